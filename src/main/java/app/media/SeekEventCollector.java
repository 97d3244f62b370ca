/*
 * Filters player media events for ListenedMediaObserver. Each emitted MediaEvent is checked, and
 * only seek events pass their position to observer.onSeek. Other event types are dropped without
 * any effect.
 */
package app.media;

import app.media.player.events.PlayerEvent;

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
        c = "com.norvinia.media.ListenedMediaObserver$4"
)
public final class SeekEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Emitted value, set in create and cast to MediaEvent in invokeSuspend. A value of another
    // type fails there with a ClassCastException.
    public Object event;

    public final ListenedMediaObserver observer;

    public SeekEventCollector(ListenedMediaObserver observer, Continuation completion) {
        super(2, completion);
        this.observer = observer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each emission runs on its own instance, and all of them share the one observer.
        SeekEventCollector collector = new SeekEventCollector(this.observer, completion);
        collector.event = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SeekEventCollector) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before the event is read.
        ResultKt.throwOnFailure($result);
        PlayerEvent.MediaEvent it = (PlayerEvent.MediaEvent) this.event;
        ListenedMediaObserver observer = this.observer;
        // Only seek events are forwarded to the observer
        if (it.type == PlayerEvent.MediaEvent.EventType.Seek) {
            observer.onSeek(it.position);
        }
        return Unit.INSTANCE;
    }
}
