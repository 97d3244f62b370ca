/*
 * Handles each media item emitted for ListenedMediaObserver by replacing the observer's current
 * media with a new MediaWithObservers. That object pairs the item with the observer's observers.
 * Nothing suspends, so the latest emission always wins.
 */
package app.media;

import app.playback.PlaybackController.QueueItem.MediaItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        f = "ListenedMediaObserver.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.norvinia.media.ListenedMediaObserver$1"
)
public final class MediaObserverFirstCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Raw emitted value. It is cast to a queue MediaItem only when the body runs, so a value of
    // another type fails there with a ClassCastException.
    public Object value;

    public final ListenedMediaObserver observer;

    public MediaObserverFirstCollector(ListenedMediaObserver observer, Continuation completion) {
        super(2, completion);
        this.observer = observer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MediaObserverFirstCollector collector = new MediaObserverFirstCollector(this.observer, completion);
        collector.value = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MediaObserverFirstCollector) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MediaItem it = (MediaItem) this.value;
        ListenedMediaObserver observer = this.observer;
        // Overwrites any earlier pairing. The observers field is read at this moment, not when the
        // collector was created.
        observer.currentMedia = new ListenedMediaObserver.MediaWithObservers(it, observer.observers);
        return Unit.INSTANCE;
    }
}
