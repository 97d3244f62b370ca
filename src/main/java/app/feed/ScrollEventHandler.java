/*
 * Handles each scroll event from ScrollEventListener by launching a coroutine on the
 * FeedViewModel, which serves as the coroutine scope, with an empty context and default start. The
 * coroutine runs onScrollEvent for that event; invoke returns Unit right away without waiting for
 * it to finish.
 */
package app.feed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScrollEventHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        ScrollEventListener.ScrollEvent event = (ScrollEventListener.ScrollEvent) o;
        FeedViewModel viewModel = (FeedViewModel) this.receiver;
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ScrollEventCoroutineKt.onScrollEvent(viewModel, event, continuation));
        return Unit.INSTANCE;
    }

    public ScrollEventHandler(FeedViewModel $receiver) {
        super(1, $receiver, FeedViewModel.class, "onScrollEvent", "onScrollEvent(Lcom/norvinia/feed/EventScrollListener$Event;)V", 0);
    }
}
