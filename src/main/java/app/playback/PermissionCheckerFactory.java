package app.playback;

import android.content.Context;

/**
 * Creates a new checker on each get(), bound to the Context the provider returns then.
 */
public final class PermissionCheckerFactory implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public PermissionCheckerFactory(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new PermissionChecker(this.contextProvider.get());
    }

}
