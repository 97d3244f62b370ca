package app.media.download;

import android.content.Context;

/**
 * Builds a new instance on every get(); any sharing depends on how the provider is scoped.
 */
public final class DatabaseProviderFactory implements y.c.d_2 {
	public final b0.a.a<Context> contextProvider;

	public DatabaseProviderFactory(b0.a.a<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		return new d.f.a.b.p1.b(context);
	}
}
