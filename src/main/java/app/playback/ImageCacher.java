/*
 * Asks ImageLoader to preload a remote image as a suspending call. fetchCategory switches to the
 * I/O dispatcher from AppDispatchers and passes the stored Context and the source to the loader.
 * It completes with Unit whether or not the load succeeded.
 */
package app.playback;

import android.content.Context;

import app.analytics.event.AppDispatchers;
import app.analytics.event.ImageSource;
import app.interest.impl.SuspendCategoryLoader;
import image.ImageLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

public final class ImageCacher implements SuspendCategoryLoader {
    public final Context context;
    public final AppDispatchers appDispatchers;

    public ImageCacher(Context context, AppDispatchers appDispatchers) {
        this.context = context;
        this.appDispatchers = appDispatchers;
    }

    @Override
    public Object fetchCategory(ImageSource.Remote source, Continuation<? super Unit> continuation) {
        // Loads the image on the dispatcher; failures are ignored.
        Object result = BuildersKt.<Unit>withContext(appDispatchers.ioDispatcher, (scope, completion) -> {
            try {
                ImageLoader.INSTANCE.preloadImage(context, source);
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
        }, continuation);
        // withContext returns the suspension marker when it has to wait, and handing it back lets
        // the caller's continuation resume later. Otherwise the work has already finished and Unit
        // is returned directly.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
