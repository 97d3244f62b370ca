package app.playback;

import android.content.Context;

/**
 * Returns a new launcher on each get(), bound to the Context supplied at that moment.
 */
public final class ExternalIntentLauncherFactory implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public ExternalIntentLauncherFactory(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ExternalIntentLauncher(this.contextProvider.get());
    }

}
