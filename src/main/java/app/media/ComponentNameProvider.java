package app.media;

import android.content.ComponentName;
import android.content.Context;

import com.norvinia.media.MusicService;

public final class ComponentNameProvider implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public ComponentNameProvider(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Names MusicService within the package of the context supplied when get() is called.
        Context context = contextProvider.get();
        c0.n.c.i.e(context, "context");
        return new ComponentName(context, MusicService.class);
    }
}
