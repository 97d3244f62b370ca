/*
 * Builds the on-disk SimpleCache used for downloads. It lives in a downloads folder under the
 * app's external files directory, or under the internal files directory when the external one is
 * unavailable. Entries are indexed through the given database provider, and once the size cap is
 * passed the least recently used spans are evicted.
 */
package app.media.download;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class DownloadCacheFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<com.google.android.exoplayer2.database.ExoDatabaseProvider> databaseProviderProvider;

	public DownloadCacheFactory(javax.inject.Provider<Context> contextProvider,
	                            javax.inject.Provider<com.google.android.exoplayer2.database.ExoDatabaseProvider> databaseProviderProvider) {
		this.contextProvider = contextProvider;
		this.databaseProviderProvider = databaseProviderProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		com.google.android.exoplayer2.database.ExoDatabaseProvider databaseProvider = databaseProviderProvider.get();
		// prefers external storage, falls back to internal files
		File externalFilesDir = context.getExternalFilesDir(null);
		File baseDir = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
		// 200 MiB limit
		return new SimpleCache(new File(baseDir, "downloads"), new LeastRecentlyUsedCacheEvictor(209715200L), databaseProvider);
	}
}
