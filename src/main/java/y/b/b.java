/*
 * Builds the injector lazily with double-checked locking on this instance, so only one thread at a
 * time runs construction, and later calls skip the lock once g_2 is set; onCreate triggers the
 * build eagerly.
 */
package y.b;

import android.app.Application;

import com.norvinia.app.Norvinia;

import app.di.AppComponent;

import dagger.android.DispatchingAndroidInjector;

/**
 * Application that injects itself on creation and exposes the resulting injector.
 */
public abstract class b extends Application implements dagger.android.HasAndroidInjector {
	public volatile DispatchingAndroidInjector<Object> g_2;

	@Override
	public void onCreate() {
		super.onCreate();
		a();
	}

	public final void a() {
		if (g_2 == null) {
			synchronized (this) {
				if (g_2 == null) {
					// The cast throws ClassCastException unless this instance is a Norvinia.
					Norvinia norvinia = (Norvinia) this;
					new AppComponent(norvinia, null).a(this);
					// g_2 must have been set by the call above; otherwise startup fails here.
					if (g_2 == null) {
						throw new IllegalStateException(
								"The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
					}
				}
			}
		}
	}

	@Override
	public dagger.android.AndroidInjector<Object> androidInjector() {
		a();
		return g_2;
	}
}
