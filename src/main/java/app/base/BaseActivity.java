package app.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import c0.n.c.i;

import dagger.android.DispatchingAndroidInjector;

import app.di.providers.ViewModelFactory2;

import w.b.c.h;
import w.n.d0_2;

public abstract class BaseActivity extends h implements y.b.c {
    public DispatchingAndroidInjector<Object> injector;
    public y.a<ViewModelFactory2> viewModelFactory;

    @Override
    public y.b.a<Object> f() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = injector;
        // Never returns null: an unassigned injector ends in throw null.
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        i.j("injector");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        i.e(this, "activity");
        Application application = getApplication();
        // The application must implement y.b.c; otherwise creation stops with a RuntimeException
        // naming both types. This runs before super.onCreate(bundle).
        if (application instanceof y.b.c) {
            d.h.a.a.i0(this, (y.b.c) application);
        } else {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), y.b.c.class.getCanonicalName()));
        }
        super.onCreate(bundle);
    }

    @Override
    public d0_2 q() {
        y.a<ViewModelFactory2> lazyFactory = viewModelFactory;
        if (lazyFactory != null) {
            ViewModelFactory2 viewModelFactory2 = lazyFactory.get();
            Intent intent = getIntent();
            i.d(intent, "intent");
            // getExtras() is null when the intent carries no extras, so the factory must accept a
            // null bundle.
            return viewModelFactory2.create(this, intent.getExtras());
        }
        i.j("factory");
        throw null;
    }
}
