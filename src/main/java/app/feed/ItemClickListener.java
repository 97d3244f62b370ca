/*
 * Turns a click on a feed item into a play request on the fragment's view model. Clicks on any
 * item that is not a FeedItem are ignored, though the view model is still fetched first.
 */
package app.feed;

import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.feed.FeedItem;

public final class ItemClickListener implements OnItemClickListener {
    public final FeedFragment $receiver;

    @Override
    public final void onItemClick(Item item, View view) {
        FeedViewModel viewModel = this.$receiver.getViewModel();
        if (item instanceof FeedItem) {
            viewModel.requestPlay((FeedItem) item);
        }
    }

    public ItemClickListener(FeedFragment $receiver) {
        this.$receiver = $receiver;
    }
}
