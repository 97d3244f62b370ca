package app.media.download;

import android.net.Uri;

import java.util.Map;

/**
 * Has no fields, so the single shared INSTANCE can serve every caller.
 */
public final class AudioExtractorsFactory implements d.f.a.b.u1.k {
	public static final AudioExtractorsFactory INSTANCE = new AudioExtractorsFactory();

	/**
	 * Every call returns a fresh one-element array, so callers never share extractor instances.
	 */
	@Override
	public final d.f.a.b.u1.g[] a() {
		return new d.f.a.b.u1.g[]{new d.f.a.b.u1.s.f()};
	}

	@Override
	public d.f.a.b.u1.g[] b(Uri uri, Map map) {
		return d.f.a.b.u1.j.a(this, uri, map);
	}
}
