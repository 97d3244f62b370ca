package app.settings;

import androidx.fragment.app.Fragment;

import w.n.d0_2;

/**
 * Returns the fragment's default view model factory. Selectors 0 and 1 behave the same, and any
 * other selector throws NullPointerException.
 */
public final class ViewModelFactoryLambda extends c0.n.c.j implements c0.n.b.a {
    public final int selector;
    public final Object fragment;

    @Override
    public final Object b() {
        int selector = this.selector;
        if (selector == 0) {
            d0_2 defaultViewModelProviderFactory = ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
            c0.n.c.i.d(defaultViewModelProviderFactory, "this.defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        } else if (selector == 1) {
            d0_2 defaultViewModelProviderFactory = ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
            c0.n.c.i.d(defaultViewModelProviderFactory, "this.defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        } else {
            throw null;
        }
    }

    public ViewModelFactoryLambda(int selector, Object fragment) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }
}
