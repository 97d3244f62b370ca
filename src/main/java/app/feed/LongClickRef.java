/*
 * A function bound to a FeedViewModel that hands each LongClickValue it receives to
 * handleLongClick and returns Unit. The name and signature passed to super are kept as reference
 * metadata.
 */
package app.feed;

import app.feed.menu.LongClickValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongClickRef extends FunctionReferenceImpl implements Function1 {

  public LongClickRef(FeedViewModel viewModel) {
    super(1, viewModel, FeedViewModel.class, "onLongClick", "onLongClick(Lcom/norvinia/home_items/models/LongClickValue;)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    ((FeedViewModel) this.receiver).handleLongClick((LongClickValue) p1);
    return Unit.INSTANCE;
  }
}
