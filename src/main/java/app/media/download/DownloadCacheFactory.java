package app.media.download;

import android.content.Context;

import d.f.a.b.d2.c0.p;
import d.f.a.b.d2.c0.r;

import java.io.File;

/**
 * Each get() builds a new cache over the same directory. The limit is 200 × 1024 × 1024 =
 * 209715200 bytes.
 */
public final class DownloadCacheFactory implements y.c.d_2 {
	public final b0.a.a<Context> contextProvider;
	public final b0.a.a<d.f.a.b.p1.b> databaseProviderProvider;

	public DownloadCacheFactory(b0.a.a<Context> contextProvider,
	                            b0.a.a<d.f.a.b.p1.b> databaseProviderProvider) {
		this.contextProvider = contextProvider;
		this.databaseProviderProvider = databaseProviderProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		d.f.a.b.p1.b databaseProvider = databaseProviderProvider.get();
		// prefers external storage, falls back to internal files
		File externalFilesDir = context.getExternalFilesDir(null);
		// getExternalFilesDir can return null. If storage availability changes between runs,
		// "downloads" resolves under a different base directory.
		File baseDir = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
		// 200 MiB limit
		return new r(new File(baseDir, "downloads"), new p(209715200L), databaseProvider);
	}
}
