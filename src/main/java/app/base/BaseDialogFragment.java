package app.base;

import android.content.Context;

import c0.n.c.i;

import app.di.providers.FragmentInjector;
import app.di.providers.ViewModelFactory2;

import dagger.android.DispatchingAndroidInjector;

import w.n.d0_2;

public abstract class BaseDialogFragment extends w.k.b.c implements y.b.c {
    public DispatchingAndroidInjector<Object> injector;

    public y.a<ViewModelFactory2> viewModelFactory;

    @Override
    public void K(Context context) {
        i.e(context, "context");
        // FragmentInjector.inject(this) runs before super.K(context), so fields are set first.
        FragmentInjector.inject(this);
        super.K(context);
    }

    @Override
    public y.b.a<Object> f() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = injector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        i.j("injector");
        throw null;
    }

    @Override
    public d0_2 l() {
        y.a<ViewModelFactory2> lazyFactory = viewModelFactory;
        if (lazyFactory != null) {
            // k goes in the slot where BaseActivity passes its intent extras.
            return lazyFactory.get().create(this, k);
        }
        i.j("factory");
        throw null;
    }
}
