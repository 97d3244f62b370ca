/*
 * Stateless static helpers used by feed items and screens. Two turn model values into view-side
 * values, two act on views, and two route menu events to ItemActionsView logging. None of them
 * keeps state between calls, so they can be called in any order.
 */
package app.home;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.event.Alignment;
import app.analytics.event.NavDestination;
import app.interest.impl.ItemActionsView;
import app.dialog.DialogUtilsKt;
import app.playback.PlaybackController;
import app.playback.VoiceSettings;
import app.feed.vertical.Theme;
import app.feed.menu.MenuItem2;

import com.xwray.groupie.Item;

import kotlin.NoWhenBranchMatchedException;

public final class HomeHelpersKt {

    // Derives the control flags from the session state and its available actions.
    public static final PlaybackController.PlaybackState toControlState(PlaybackStateCompat toControlState, boolean z) {
        // State codes are PlaybackStateCompat's: 3 is playing, 2 is paused and 6 is buffering.
        // Action bits are 2 pause, 4 play, 512 play/pause, 16 skip to previous and 32 skip to
        // next.
        int state = toControlState.getState();
        long j = toControlState.getActions();
        // The second flag is set in any of those three states. The play/pause bit also counts as
        // pause while playing or buffering, and as play while paused. For example, state 3 with
        // actions 512|32 gives z, true, true, true, false, false.
        return new PlaybackController.PlaybackState(z, state == 6 || state == 3 || state == 2, (2 & j) != 0 || ((512 & j) != 0 && ((state == 6) || (state == 3))), (32 & j) != 0, (16 & j) != 0, (4 & j) != 0 || ((512 & j) != 0 && state == 2));
    }

    public static final int getFirstVisiblePosition(RecyclerView getFirstVisiblePosition) {
        RecyclerView.LayoutManager layoutManager = getFirstVisiblePosition.getLayoutManager();
        // Any other manager type, or none at all, yields 0. A LinearLayoutManager with no visible
        // item returns RecyclerView.NO_POSITION, which is -1.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            return linearLayoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }

    public static final void setThemeColor(TextView setThemeColor, Theme theme) {
        Intrinsics.checkNotNullParameter(setThemeColor, "$this$applyTheme");
        // A null theme leaves the current text color unchanged. Otherwise the theme's color
        // resource is resolved against the view's own context.
        if (theme != null) {
            int colorRes = theme.colorRes;
            Context context = setThemeColor.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            setThemeColor.setTextColor(DialogUtilsKt.getColor(context, colorRes));
        }
    }

    public static final int toIntValue(Alignment toIntValue) {
        Intrinsics.checkNotNullParameter(toIntValue, "$this$intValue");
        // Maps ordinal 0 to 4, 1 to 3 and 2 to 2. Any further constant throws
        // NoWhenBranchMatchedException, so a new Alignment value needs its own branch here.
        int ordinal = toIntValue.ordinal();
        if (ordinal == 0) {
            return 4;
        }
        if (ordinal == 1) {
            return 3;
        }
        if (ordinal == 2) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final void logMenuAction(ItemActionsView logMenuAction, MenuItem2 homeMenuItem, NavDestination screen) {
        ItemActionsView.ItemAction menuAction;
        Intrinsics.checkNotNullParameter(logMenuAction, "$this$logMenuAction");
        Intrinsics.checkNotNullParameter(homeMenuItem, "homeMenuItem");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(homeMenuItem, "$this$menuAction");
        // Each of the four MenuItem2 kinds maps to one ItemAction; any other subtype throws
        // NoWhenBranchMatchedException before anything is logged.
        if (homeMenuItem instanceof MenuItem2.PlayItem) {
            menuAction = ItemActionsView.ItemAction.Play;
        } else if (homeMenuItem instanceof MenuItem2.ShareItem) {
            menuAction = ItemActionsView.ItemAction.Share;
        } else if (homeMenuItem instanceof MenuItem2.AddToPlaylistItem) {
            menuAction = ItemActionsView.ItemAction.Add;
        } else if (homeMenuItem instanceof MenuItem2.ConfigureItem) {
            menuAction = ItemActionsView.ItemAction.Configure;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The subtitle and primary label come from the menu item's playable item and are logged
        // with the action and screen.
        String subtitle = homeMenuItem.getPlayableItem().getSubtitle();
        String primaryLabel = homeMenuItem.getPlayableItem().getPrimaryLabel();
        logMenuAction.logItemAction(menuAction, screen, subtitle, primaryLabel);
    }

    public static final void logOpenMenu(ItemActionsView logOpenMenu, Item<?> item, NavDestination screen) {
        Intrinsics.checkNotNullParameter(logOpenMenu, "$this$logOpenMenu");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Items that are not VoiceSettings are skipped without logging. For a VoiceSettings item,
        // its subtitle and primary label go to renamePlaylist along with the screen.
        VoiceSettings voiceSettings = (VoiceSettings) (!(item instanceof VoiceSettings) ? null : item);
        if (voiceSettings != null) {
            logOpenMenu.renamePlaylist(screen, voiceSettings.getSubtitle(), voiceSettings.getPrimaryLabel());
        }
    }
}
