/*
 * Supplier that returns the fragment's default ViewModelProvider.Factory; SearchDialogFragment
 * passes it to ViewModelLazy together with the owner getter.
 */
package app.search_dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws with the quoted expression text if the fragment reports no default factory.
        Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
        return factory;
    }
}
