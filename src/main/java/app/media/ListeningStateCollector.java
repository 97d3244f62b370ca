/*
 * Reacts to each listening flag emitted for ListenedMediaObserver. When the flag is true, it
 * collects the period cache's tick flow in the observer's scope and runs StartTimerCoroutine on
 * each tick. When the flag is false, it stops the cache. The cache's started flag is the only
 * check before a new tick collection is launched.
 */
package app.media;

import app.media.utils.PeriodCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(
        f = "ListenedMediaObserver.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.norvinia.media.ListenedMediaObserver$3"
)
public final class ListeningStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Unboxed copy of the emitted value, set in create before invokeSuspend runs.
    public boolean isListening;

    public final ListenedMediaObserver observer;

    public ListeningStateCollector(ListenedMediaObserver observer, Continuation completion) {
        super(2, completion);
        this.observer = observer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each emission gets its own instance bound to the same observer. A null value fails while
        // unboxing with a NullPointerException.
        ListeningStateCollector collector = new ListeningStateCollector(this.observer, completion);
        collector.isListening = (Boolean) value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListeningStateCollector) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        if (this.isListening) {
            ListenedMediaObserver observer = this.observer;
            PeriodCache periodCache = observer.periodCache;
            // A true value while the cache reports started launches nothing new.
            if (!periodCache.getStarted()) {
                // Periodic ticks that start the timer coroutine while listening
                kotlinx.coroutines.flow.Flow ticks = periodCache.ticks();
                StartTimerCoroutine startTimer = new StartTimerCoroutine(observer, null);
                FlowKt.launchIn(FlowKt.onEach(ticks, startTimer), observer.scope);
            }
        } else {
            // stop is called on every false value, even if no tick collection was launched.
            this.observer.periodCache.stop();
        }

        return Unit.INSTANCE;
    }
}
