/*
 * Sends every long click to the view model's handleLongClick, pairing the item with a PopupView
 * built around the pressed view. It returns true, so the long click counts as consumed.
 */
package app.feed;

import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemLongClickListener;

import app.dialog.model.PopupView;
import app.feed.menu.LongClickValue;

public final class ItemLongClickListener implements OnItemLongClickListener {
    public final FeedFragment $receiver;

    @Override
    public final boolean onItemLongClick(Item item, View view) {
        this.$receiver.getViewModel().handleLongClick(new LongClickValue(item, (new PopupView(view))));
        return true;
    }

    public ItemLongClickListener(final FeedFragment $receiver) {
        this.$receiver = $receiver;
    }
}
