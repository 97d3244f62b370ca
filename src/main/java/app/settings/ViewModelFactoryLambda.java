/*
 * Supplies the ViewModelProvider.Factory for a ViewModelLazy. Selectors 0 and 1 both return the
 * wrapped fragment's default view-model factory after checking it is not null, and any other
 * selector throws NullPointerException. SettingsFragment uses 0 for its screen model and 1 for
 * PlaybackViewModel.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class ViewModelFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int selector;
    /**
     * Typed Object but cast to Fragment on each call, so anything else throws ClassCastException
     * at that point, not at construction.
     */
    public final Object fragment;

    @Override
    public final Object invoke() {
        int selector = this.selector;
        if (selector == 0) {
            androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "this.defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        } else if (selector == 1) {
            androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "this.defaultViewModelProviderFactory");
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
