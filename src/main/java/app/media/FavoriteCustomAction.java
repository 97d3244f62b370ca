/*
 * Offers media session clients a "Like" button through MediaSessionConnector and reports presses
 * to two callbacks supplied by the caller. When the connector asks getCustomAction for the button,
 * it queries isFavorite with the current item's media id and picks a filled or outlined heart
 * icon. onCustomAction passes that same id to onFavoriteChange and leaves the change itself to the
 * callback. Both methods read the id from the player's current MediaItem, so they share no state
 * beyond the two functions and the constant strings.
 */
package app.media;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.norvinia.mobile.R;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCustomAction implements MediaSessionConnector.CustomActionProvider {

    /**
     * Answers whether a media id counts as a favourite. It only chooses the icon and is never
     * called from onCustomAction.
     */
    public final Function1<String, Boolean> isFavorite;
    /**
     * Receives the current media id each time the action is pressed.
     */
    public final Function1<String, Unit> onFavoriteChange;
    public final String actionName;
    public final String label;

    /**
     * Both callbacks must be non-null, or the null check throws at once. The casts only drop the
     * wildcard, because both functions are only ever called with String arguments.
     */
    public FavoriteCustomAction(Function1<? super String, Boolean> isFavorite,
                         Function1<? super String, Unit> onFavoriteChange) {
        super();
        Intrinsics.checkNotNullParameter(isFavorite, "isFavorite");
        Intrinsics.checkNotNullParameter(onFavoriteChange, "onFavoriteChange");

        this.isFavorite = (Function1<String, Boolean>) isFavorite;
        this.onFavoriteChange = (Function1<String, Unit>) onFavoriteChange;

        // Action id the session advertises to clients. onCustomAction does not compare the
        // incoming action with it.
        actionName = "com.norvinia.mobile.services.music_service.CustomAction";
        label = "Like";
    }

    @Override
    public void onCustomAction(Player player,
                               ControlDispatcher controlDispatcher,
                               String action,
                               Bundle extras) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(controlDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(action, "action");
        // With no current item there is no id, so the press is ignored and the callback is not
        // called.
        MediaItem mediaItem = player.getCurrentMediaItem();

        String mediaId = mediaItem != null
                ? mediaItem.mediaId
                : null;

        if (mediaId != null) {
            onFavoriteChange.invoke(mediaId);
        }
    }

    @Override
    public PlaybackStateCompat.CustomAction getCustomAction(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");

        MediaItem mediaItem = player.getCurrentMediaItem();
        String mediaId = mediaItem != null
                ? mediaItem.mediaId
                : null;

        String action = actionName;
        String name = label;
        int icon;
        // Example: current id "42" with isFavorite("42") returning true gives the filled icon.
        // With no current item the predicate is skipped and the border icon is shown.
        if (mediaId != null && isFavorite.invoke(mediaId)) {
            icon = R.drawable.ic_favorite_full_pink;
        } else {
            icon = R.drawable.ic_favorite_border_pink;
        }

        // Same validation as the CustomAction builder

        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException(
                    "You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }

        if (icon == 0) {
            throw new IllegalArgumentException(
                    "You must specify an icon resource id to build a CustomAction");
        }

        PlaybackStateCompat.CustomAction customAction = new PlaybackStateCompat.CustomAction.Builder(action,
                name, icon).build();
        Intrinsics.checkNotNullExpressionValue(customAction, "PlaybackStateCompat.Cust…   )\n            .build()");

        return customAction;
    }
}
