package app.search_dialog;

import c0.i;
import c0.n.b.l;
import c0.n.c.j;

/**
 * The emitted value is ignored; every loading event calls A0(false, false) on the fragment.
 */
public final class HideDialogCallback extends j implements l {
    public final SearchDialogFragment fragment;

    public HideDialogCallback(SearchDialogFragment searchDialogFragment) {
        super(1);
        this.fragment = searchDialogFragment;
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        this.fragment.A0(false, false);
        return i.a;
    }
}
