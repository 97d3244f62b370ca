/*
 * Zero-argument function that returns the fragment it was built with; SettingsFragment wraps
 * itself in one and passes it as the first argument to ViewModelLazy for its own view model.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class FragmentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    @NotNull
    public final Fragment fragment;

    @NotNull
    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentLambda(@NotNull Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
