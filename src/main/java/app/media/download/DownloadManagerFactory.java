/*
 * Builds the DownloadManager, which writes downloads into the shared cache and records their state
 * through the database provider. Requests go over OkHttp with the same User-Agent format as
 * CacheDataSourceFactory but without the ad URI resolver used for playback. A fixed pool of three
 * threads is handed to the manager's downloaders.
 */
package app.media.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.upstream.cache.Cache;

import com.google.android.exoplayer2.offline.DownloadManager;

import okhttp3.OkHttpClient;

import java.util.concurrent.Executors;

public final class DownloadManagerFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<com.google.android.exoplayer2.database.ExoDatabaseProvider> databaseProviderProvider;
	public final javax.inject.Provider<Cache> cacheProvider;
	public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

	public DownloadManagerFactory(javax.inject.Provider<Context> contextProvider,
	                              javax.inject.Provider<com.google.android.exoplayer2.database.ExoDatabaseProvider> databaseProviderProvider,
	                              javax.inject.Provider<Cache> cacheProvider,
	                              javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
		this.contextProvider = contextProvider;
		this.databaseProviderProvider = databaseProviderProvider;
		this.cacheProvider = cacheProvider;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		com.google.android.exoplayer2.database.ExoDatabaseProvider databaseProvider = databaseProviderProvider.get();
		Cache cache = cacheProvider.get();
		OkHttpClient okHttpClient = okHttpClientProvider.get();
		// A failed package lookup leaves "?" in the User-Agent instead of stopping construction.
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// With versionName V and Android release R this gives ExampleApp/V (Linux;Android R)
		// ExoPlayerLib/2.12.3.
		String userAgent = "ExampleApp/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.12.3";
		com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource.Factory dataSourceFactory = new com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource.Factory(okHttpClient).setUserAgent(userAgent);
		// The pool's three threads match the parallel-download limit set just below.
		DownloadManager downloadManager = new DownloadManager(context, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(3));
		// at most 3 parallel downloads
		downloadManager.setMaxParallelDownloads(3);
		// Each call returns a new manager with its own new thread pool.
		return downloadManager;
	}
}
