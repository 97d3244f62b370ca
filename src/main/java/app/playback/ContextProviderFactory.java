package app.playback;

import android.content.Context;

/**
 * Builds a new DeviceTypeProvider on every get(), reading both providers at that moment.
 */
public final class ContextProviderFactory implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;
    public final b0.a.a<ContextHolder> configProvider;

    public ContextProviderFactory(b0.a.a<Context> contextProvider, b0.a.a<ContextHolder> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new DeviceTypeProvider(contextProvider.get(), configProvider.get());
    }

}
