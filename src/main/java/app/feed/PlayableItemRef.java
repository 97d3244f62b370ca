/*
 * A function bound to a FeedViewModel that casts its argument to PlayableItem and passes it to
 * requestPlay. Invoking it therefore logs the item and publishes a PlayRequest.
 */
package app.feed;

import app.feed.PlayableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayableItemRef extends FunctionReferenceImpl implements Function1 {
  public PlayableItemRef(FeedViewModel viewModel) {
    super(1, viewModel, FeedViewModel.class, "onPlayableItem", "onPlayableItem(Lcom/norvinia/base/utils/PlayableItem;)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    PlayableItem item = (PlayableItem) p1;
    ((FeedViewModel) this.receiver).requestPlay(item);
    return Unit.INSTANCE;
  }
}
