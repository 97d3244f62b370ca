/*
 * Offers media sessions a "Rewind" action that restarts the current item. getCustomAction
 * describes the button with a fixed id, label and icon. onCustomAction seeks the player to
 * position 0 whenever a custom action is routed to this provider.
 */
package app.media;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.norvinia.mobile.R;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import kotlin.jvm.internal.Intrinsics;

public final class RewindCustomAction implements MediaSessionConnector.CustomActionProvider {

    private static final String ACTION = "com.norvinia.mobile.services.music_service.RewindAction";
    private static final String LABEL = "Rewind";

    @Override
    public void onCustomAction(Player player, ControlDispatcher controlDispatcher, String action, Bundle extras) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(controlDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(action, "action");
        // Seeks within the current item, not to the first item of the queue. The action string and
        // the extras are not checked.
        player.seekTo(0L);
    }

    @Override
    public PlaybackStateCompat.CustomAction getCustomAction(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");

        String action = ACTION;
        String name = LABEL;
        // The icon is a fixed resource, so unlike the favourite action there is no zero-id check
        // here.
        int icon = R.drawable.ic_rewind_big;

        // Same validation as the CustomAction builder

        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException(
                    "You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }

        PlaybackStateCompat.CustomAction customAction = new PlaybackStateCompat.CustomAction.Builder(action, name, icon).build();

        Intrinsics.checkNotNullExpressionValue(customAction, "PlaybackStateCompat.Cust…le.ic_rewind_big).build()");
        return customAction;
    }
}
