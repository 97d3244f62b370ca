/*
 * Dagger factory that resolves the injected Context on each get() and returns a new ComponentName
 * naming MusicService within that context's package.
 */
package app.media;

import android.content.ComponentName;
import android.content.Context;

import com.norvinia.media.MusicService;

public final class ComponentNameProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public ComponentNameProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new ComponentName(context, MusicService.class);
    }
}
