/*
 * Base activity that takes its dependencies from dagger.android. onCreate injects the activity
 * through the application's injector. The injected injector then serves child injection requests,
 * and the lazy view-model factory builds default ViewModels from the launching intent's extras.
 */
package app.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import dagger.android.DispatchingAndroidInjector;

import app.di.providers.ViewModelFactory2;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.android.HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;
    public dagger.Lazy<ViewModelFactory2> viewModelFactory;

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = injector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        // Throws when injection has not run yet; the throw null below is never reached and only
        // ends the method in a throw, as Java's return rules need.
        Intrinsics.throwUninitializedPropertyAccessException("injector");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intrinsics.checkNotNullParameter(this, "activity");
        Application application = getApplication();
        if (application instanceof dagger.android.HasAndroidInjector) {
            // Injection runs before super.onCreate, so the injected fields are set before any
            // creation work in the superclass can reach androidInjector or
            // getDefaultViewModelProviderFactory.
            dagger.android.AndroidInjection.inject(this);
        } else {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), dagger.android.HasAndroidInjector.class.getCanonicalName()));
        }
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        dagger.Lazy<ViewModelFactory2> lazyFactory = viewModelFactory;
        if (lazyFactory != null) {
            // The factory is resolved only on first use through dagger.Lazy; getExtras is null
            // when the intent carries no extras, and that null is passed on as is.
            ViewModelFactory2 viewModelFactory2 = lazyFactory.get();
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            return viewModelFactory2.create(this, intent.getExtras());
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }
}
