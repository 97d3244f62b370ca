/*
 * Supplies ViewModelLazy with the fragment's default view-model factory, read from the fragment
 * each time invoke runs.
 */
package app.assistant.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws if the fragment returns null instead of a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
        return factory;
    }
}
