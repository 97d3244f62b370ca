/*
 * Builds a progressive media source factory on each get call; its reads are served from the given
 * cache when possible and from the network otherwise. Network requests pass through the
 * AdUriResolver, which resolves each request before OkHttp sends it with an app-specific
 * User-Agent. Cached spans are read back from files, and parsing is limited to MP3 through
 * AudioExtractorsFactory.
 */
package app.media.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;

import okhttp3.OkHttpClient;

import app.media.AdUriResolver;

public final class CacheDataSourceFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<Cache> cacheProvider;
	public final javax.inject.Provider<AdUriResolver> resolverProvider;
	public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

	public CacheDataSourceFactory(javax.inject.Provider<Context> contextProvider,
	                              javax.inject.Provider<Cache> cacheProvider,
	                              javax.inject.Provider<AdUriResolver> resolverProvider,
	                              javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
		this.contextProvider = contextProvider;
		this.cacheProvider = cacheProvider;
		this.resolverProvider = resolverProvider;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		Cache cache = cacheProvider.get();
		AdUriResolver resolver = resolverProvider.get();
		OkHttpClient okHttpClient = okHttpClientProvider.get();
		AudioExtractorsFactory extractorsFactory = AudioExtractorsFactory.INSTANCE;
		// Stays "?" when the package lookup fails, so the User-Agent is still built.
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// With versionName V and Android release R, the header reads ExampleApp/V (Linux;Android
		// R) ExoPlayerLib/2.12.3, the same format DownloadManagerFactory builds.
		String userAgent = "ExampleApp/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.12.3";
		OkHttpDataSource.Factory httpDataSourceFactory = new OkHttpDataSource.Factory(okHttpClient).setUserAgent(userAgent);
		// The resolver sits upstream of the cache, so only data the cache cannot supply is fetched
		// through the resolver and OkHttp.
		ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpDataSourceFactory, resolver);
		com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory();
		cacheFactory.setCache(cache);
		cacheFactory.setUpstreamDataSourceFactory(resolvingFactory);
		// Cached data is read straight from the cache files through a plain file data source.
		cacheFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
		// ignore the cache on error
		cacheFactory.setFlags(2);
		// A new factory is returned on each call; nothing is kept in this class.
		return new ProgressiveMediaSource.Factory(cacheFactory, extractorsFactory);
	}
}
