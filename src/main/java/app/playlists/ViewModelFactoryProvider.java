package app.playlists;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.n.d0_2;

/**
 * Factory supplier for ViewModelLazy, read from the fragment on each call.
 */
public final class ViewModelFactoryProvider extends Lambda<d0_2> implements Function0<d0_2> {
    public final Fragment fragment;

    @Override
    public final d0_2 invoke() {
        d0_2 l = this.fragment.l();
        // Throws NullPointerException if the fragment returns null instead of a factory.
        Intrinsics.checkNotNullExpressionValue(l, "this.defaultViewModelProviderFactory");
        return l;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
