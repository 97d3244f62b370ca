/*
 * Runs one of a card's callbacks, chosen by the action code, with holder and item kept as Object
 * and cast per case. Codes 0 and 3 read the card from the view holder's current item. Codes 1 and
 * 2 use the item captured when the listener was made. Codes 2 and 3 hand the callback the holder's
 * adapter position.
 */
package app.player.playlist;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One listener class for all card buttons: 0 rewind, 1 keep listening, 2 like, 3 action button
public final class PlaylistCardClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object item;

    public PlaylistCardClickListener(int action, Object holder, Object item) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PlaylistCardItem cardItem;
        switch (this.action) {
            case 0:
                ((PlaylistCardItem) ((com.xwray.groupie.GroupieViewHolder) this.holder).getItem()).rewindButtonCallback.invoke();
                return;
            case 1:
                ((PlaylistCardItem) this.item).keepListeningButtonCallback.invoke();
                return;
            case 2:
                ((PlaylistCardItem) this.item).likeCallback.invoke(((com.xwray.groupie.viewbinding.GroupieViewHolder) this.holder).getAdapterPosition());
                return;
            case 3:
                cardItem = (PlaylistCardItem) ((com.xwray.groupie.GroupieViewHolder) this.holder).getItem();
                PlaylistCardItem.ActionButton actionButton = cardItem.actionButton;
                // A card with no action button, or one whose callback is null, makes the tap do
                // nothing.
                if (actionButton != null) {
                    Function1<Integer, Unit> callback = actionButton.callback;
                    if (callback != null) {
                        callback.invoke(((com.xwray.groupie.viewbinding.GroupieViewHolder) this.holder).getAdapterPosition());
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
