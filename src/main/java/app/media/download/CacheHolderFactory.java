/*
 * Creates a new CacheHolder around the Cache from its provider on each get call, so the holders
 * share whatever Cache instance that provider returns.
 */
package app.media.download;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class CacheHolderFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<Cache> cacheProvider;

	public CacheHolderFactory(javax.inject.Provider<Cache> cacheProvider) {
		this.cacheProvider = cacheProvider;
	}

	@Override
	public Object get() {
		return new CacheHolder(cacheProvider.get());
	}
}
