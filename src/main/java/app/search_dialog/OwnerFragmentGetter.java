package app.search_dialog;

import androidx.fragment.app.Fragment;

import c0.n.c.j;

/**
 * Supplies the fragment itself as the view model owner, so the view model lives with this
 * fragment.
 */
public final class OwnerFragmentGetter extends j implements c0.n.b.a {
    public final Fragment fragment;

    public OwnerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // c0.n.b.a
    public Object b() {
        return this.fragment;
    }
}
