/*
 * Passes each list of feed items to the FeedFragment's adapter, which applies it asynchronously
 * through updateAsync; the stored receiver must be a FeedFragment for the cast in invoke to
 * succeed.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FeedConfigurationHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ((FeedFragment) this.receiver).adapter.updateAsync(list, true, null);
        return Unit.INSTANCE;
    }

    public FeedConfigurationHandler(FeedFragment $receiver) {
        super(1, $receiver, FeedFragment.class, "onFeedConfiguration", "onFeedConfiguration(Ljava/util/List;)V", 0);
    }
}
