/*
 * A coroutine body that logs one scroll event. It captures a ScrollEventLogger, the event and the
 * current item list, and runs ScrollEventLogger.logScrollEvent on them. Any Exception goes to the
 * logger's eventLogger.showFailure instead of escaping. create copies the captured values into a
 * fresh instance for a new completion; invoke runs the body directly, and invokeSuspend runs it
 * after checking the resumed result.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norvinia.feed.ScrollEventLogger$log$2", f = "ScrollEventLogger.kt", l = {}, m = "invokeSuspend")
public final class LogScrollContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ScrollEventLogger scrollEventLogger;
  public final ScrollEventListener.ScrollEvent event;
  public final List items;

  public LogScrollContinuation(ScrollEventLogger scrollEventLogger, ScrollEventListener.ScrollEvent event, List items, Continuation completion) {
    super(2, completion);
    this.scrollEventLogger = scrollEventLogger;
    this.event = event;
    this.items = items;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new LogScrollContinuation(this.scrollEventLogger, this.event, this.items, completion);
  }

  @Override public final Object invoke(Object scope, Object completion) {
    Continuation c = (Continuation) completion;
    ScrollEventLogger scrollEventLogger = this.scrollEventLogger;
    ScrollEventListener.ScrollEvent event = this.event;
    List items = this.items;
    c.getContext();
    Unit result = Unit.INSTANCE;
    // Checking a plain Unit value never throws, so this call does not change the path taken.
    kotlin.ResultKt.throwOnFailure(result);
    try {
      ScrollEventLogger.logScrollEvent(scrollEventLogger, event, items);
    } catch(Exception ex) {
      scrollEventLogger.eventLogger.showFailure(ex);
    }
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, so logging is skipped in that case.
    kotlin.ResultKt.throwOnFailure(result);
    try {
      ScrollEventLogger.logScrollEvent(this.scrollEventLogger, this.event, this.items);
    } catch(Exception ex) {
      this.scrollEventLogger.eventLogger.showFailure(ex);
    }
    return Unit.INSTANCE;
  }
}
