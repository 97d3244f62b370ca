/*
 * Supplies the fragment's default ViewModelProvider.Factory on demand; PlaylistListFragment passes
 * it to ViewModelLazy, so the factory is read only when invoke is called, not when the fragment is
 * constructed.
 */
package app.playlists;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class ViewModelFactoryProvider extends Lambda<Factory> implements Function0<Factory> {
    public final Fragment fragment;

    @Override
    public final Factory invoke() {
        // getDefaultViewModelProviderFactory throws IllegalStateException if the fragment is not
        // yet attached to an application.
        Factory l = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(l, "this.defaultViewModelProviderFactory");
        return l;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
