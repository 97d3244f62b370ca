package app.playback;

import android.content.Context;

/**
 * Every get() returns a new StringResources bound to whatever context the provider gives.
 */
public final class StringResourcesFactory implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public StringResourcesFactory(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new StringResources(this.contextProvider.get());
    }
}
