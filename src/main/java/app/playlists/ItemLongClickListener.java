/*
 * Turns a long press on a list item into a popup menu request. It logs the menu opening and, when
 * the item is a PlayableItem, builds menu entries from the item's source, its secondary label and
 * the screen arguments, then posts a PopupMenu on the view model's menuEvents, which
 * PlaylistListFragment observes and shows.
 */
package app.playlists;

import android.view.View;

import app.analytics.event.NavDestination;
import app.analytics.event.Playlist;
import app.dialog.model.PopupMenu;
import app.dialog.model.PopupView;
import app.home.HomeHelpersKt;
import app.feed.menu.MenuItem2;
import app.feed.PlayableItem;
import app.playback.SingleLiveEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements com.xwray.groupie.OnItemLongClickListener {
    public final PlaylistListFragment fragment;

    public ItemLongClickListener(PlaylistListFragment playlistListFragment) {
        this.fragment = playlistListFragment;
    }

    @Override
    public final boolean onItemLongClick(com.xwray.groupie.Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        PlaylistsViewModel viewModel = this.fragment.getViewModel();
        PopupView popupView = new PopupView(view);
        // Logging comes before the type check, so a long press on an item that is not playable is
        // still logged even though no menu is posted.
        HomeHelpersKt.logOpenMenu(viewModel.logger, item, NavDestination.Home);
        PlayableItem playableItem = item instanceof PlayableItem ? (PlayableItem) item : null;
        if (playableItem != null) {
            SingleLiveEvent menuEvents = viewModel.menuEvents;
            boolean areItemsAddable = viewModel.arguments.areItemsAddable;
            // Own playlists offer removal, others offer sharing when a link exists
            List list = playableItem.getSource() instanceof Playlist.Request.AsyncPersonal
                    ? kotlin.collections.CollectionsKt.listOfNotNull(new MenuItem2[]{new MenuItem2.PlayItem(playableItem), new MenuItem2.ConfigureItem(playableItem),
                    areItemsAddable ? new MenuItem2.AddToPlaylistItem(playableItem) : null})
                    : kotlin.collections.CollectionsKt.listOfNotNull(new MenuItem2[]{new MenuItem2.PlayItem(playableItem),
                    playableItem.getSecondaryLabel() != null ? new MenuItem2.ShareItem(playableItem) : null,
                    areItemsAddable ? new MenuItem2.AddToPlaylistItem(playableItem) : null});
            // listOfNotNull drops the null placeholders: a personal-playlist item with
            // areItemsAddable false yields two entries (play, configure), while any other item
            // with a null secondary label and areItemsAddable true yields play and
            // add-to-playlist.
            MenuItemHandler selectionHandler = new MenuItemHandler(viewModel);
            menuEvents.setValue(new PopupMenu<>(list, selectionHandler, popupView));
        }
        // Returns true for every item, consuming the long press even when no menu was posted.
        return true;
    }
}
