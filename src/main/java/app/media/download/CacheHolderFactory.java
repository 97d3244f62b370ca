package app.media.download;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class CacheHolderFactory implements y.c.d_2 {
	public final b0.a.a<Cache> cacheProvider;

	public CacheHolderFactory(b0.a.a<Cache> cacheProvider) {
		this.cacheProvider = cacheProvider;
	}

	/**
	 * Reads the cache provider on every get(), and each holder wraps whatever it returns.
	 */
	@Override
	public Object get() {
		return new CacheHolder(cacheProvider.get());
	}
}
