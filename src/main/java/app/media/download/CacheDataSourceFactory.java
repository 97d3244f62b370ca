package app.media.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import d.f.a.b.d2.x_2;
import d.f.a.b.z1.q;

import d0.w_2;

import app.media.AdUriResolver;

/**
 * Every get() builds a new factory chain; only the cache, resolver and client come from providers.
 */
public final class CacheDataSourceFactory implements y.c.d_2 {
	public final b0.a.a<Context> contextProvider;
	public final b0.a.a<Cache> cacheProvider;
	public final b0.a.a<AdUriResolver> resolverProvider;
	public final b0.a.a<w_2> okHttpClientProvider;

	public CacheDataSourceFactory(b0.a.a<Context> contextProvider,
	                              b0.a.a<Cache> cacheProvider,
	                              b0.a.a<AdUriResolver> resolverProvider,
	                              b0.a.a<w_2> okHttpClientProvider) {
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
		w_2 okHttpClient = okHttpClientProvider.get();
		// The shared singleton is used because the class holds no state.
		AudioExtractorsFactory extractorsFactory = AudioExtractorsFactory.INSTANCE;
		// If the package lookup throws, "?" stays in the user agent.
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Keep this string in step with DownloadManagerFactory, which builds the same one.
		String userAgent = "ExampleApp/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.12.3";
		d.f.a.b.t1.b.b httpDataSourceFactory = new d.f.a.b.t1.b.b(okHttpClient, userAgent);
		x_2.a resolvingFactory = new x_2.a(httpDataSourceFactory, resolver);
		// The cache, the resolver-wrapped HTTP factory and a file source are all set on this one
		// factory before it is handed to q.
		d.f.a.b.d2.c0.c.c_2 cacheFactory = new d.f.a.b.d2.c0.c.c_2();
		cacheFactory.a_4 = cache;
		cacheFactory.d_5 = resolvingFactory;
		cacheFactory.b = new FileDataSource.a();
		// ignore the cache on error
		cacheFactory.e = 2;
		return new q(cacheFactory, extractorsFactory);
	}
}
