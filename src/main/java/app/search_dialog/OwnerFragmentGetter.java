/*
 * Supplier that returns the fragment it was built with; SearchDialogFragment passes it to
 * ViewModelLazy as the first of two suppliers.
 */
package app.search_dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public OwnerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.fragment;
    }
}
