package app.settings;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the fragment itself, making it the owner of view models created through this lambda.
 */
public final class FragmentLambda extends c0.n.c.j implements c0.n.b.a {
    @NotNull
    public final Fragment fragment;

    @NotNull
    @Override
    public Object b() {
        return this.fragment;
    }

    public FragmentLambda(@NotNull Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
