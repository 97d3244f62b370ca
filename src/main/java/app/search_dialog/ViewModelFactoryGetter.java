package app.search_dialog;

import androidx.fragment.app.Fragment;

import c0.n.c.i;
import c0.n.c.j;

import w.n.d0_2;

/**
 * Called lazily on first view model access; returns the factory from l(), named in the message as
 * the default view model provider factory.
 */
public final class ViewModelFactoryGetter extends j implements c0.n.b.a {
    public final Fragment fragment;

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // c0.n.b.a
    public Object b() {
        d0_2 factory = this.fragment.l();
        i.d(factory, "this.defaultViewModelProviderFactory");
        return factory;
    }
}
