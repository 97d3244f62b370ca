/*
 * Zero-argument lambda that returns the fragment's default ViewModelProvider.Factory, fetched
 * again on each invoke. RecentlyPlayedFragment passes it to ViewModelLazy as the factory producer,
 * and a null factory fails the not-null check.
 */
package app.recentlyplayed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentlyPlayedViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
        return factory;
    }

    public RecentlyPlayedViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
