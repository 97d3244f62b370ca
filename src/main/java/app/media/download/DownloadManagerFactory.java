package app.media.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.upstream.cache.Cache;

import d.f.a.b.x1.l;

import d0.w_2;

import java.util.concurrent.Executors;

/**
 * Each get() builds a new manager with its own pool of three threads.
 */
public final class DownloadManagerFactory implements y.c.d_2 {
	public final b0.a.a<Context> contextProvider;
	public final b0.a.a<d.f.a.b.p1.b> databaseProviderProvider;
	public final b0.a.a<Cache> cacheProvider;
	public final b0.a.a<w_2> okHttpClientProvider;

	public DownloadManagerFactory(b0.a.a<Context> contextProvider,
	                              b0.a.a<d.f.a.b.p1.b> databaseProviderProvider,
	                              b0.a.a<Cache> cacheProvider,
	                              b0.a.a<w_2> okHttpClientProvider) {
		this.contextProvider = contextProvider;
		this.databaseProviderProvider = databaseProviderProvider;
		this.cacheProvider = cacheProvider;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		d.f.a.b.p1.b databaseProvider = databaseProviderProvider.get();
		Cache cache = cacheProvider.get();
		w_2 okHttpClient = okHttpClientProvider.get();
		// If the package lookup throws, "?" stays in the user agent.
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Keep this string in step with CacheDataSourceFactory, which builds the same one.
		String userAgent = "ExampleApp/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.12.3";
		d.f.a.b.t1.b.b dataSourceFactory = new d.f.a.b.t1.b.b(okHttpClient, userAgent);
		// The three-thread pool matches the value of 3 set below.
		l downloadManager = new l(context, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(3));
		// at most 3 parallel downloads
		d.f.a.b.c2.j.b(true);
		// Only a changed value bumps the counter and posts message 4 carrying the new value.
		if (downloadManager.j_2 != 3) {
			downloadManager.j_2 = 3;
			downloadManager.f++;
			downloadManager.c.obtainMessage(4, 3, 0).sendToTarget();
		}
		return downloadManager;
	}
}
