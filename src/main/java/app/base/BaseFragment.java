package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import c0.n.c.i;

import app.di.providers.FragmentInjector;
import app.di.providers.ViewModelFactory2;

import dagger.android.DispatchingAndroidInjector;

import w.n.d0_2;

public abstract class BaseFragment extends Fragment implements y.b.c {
    public DispatchingAndroidInjector<Object> injector;

    public y.a<ViewModelFactory2> viewModelFactory;

    /**
     * The layout id goes to Fragment's constructor, which inflates it as this fragment's view.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void K(Context context) {
        i.e(context, "context");
        // Injection runs before super.K(context), so fields are set before the base call.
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
            // k goes in the same argument slot as the activity's intent extras.
            return lazyFactory.get().create(this, k);
        }
        i.j("factory");
        throw null;
    }
}
