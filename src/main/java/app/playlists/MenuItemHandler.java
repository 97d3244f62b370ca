package app.playlists;

import app.core.base.playback.PlayableItem;
import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;
import app.home.HomeHelpersKt;
import app.core.home_items.models.HomeMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Handles a chosen menu item for the PlaylistsViewModel held as receiver. Every item is logged
 * before it is acted on by type.
 */
public final class MenuItemHandler extends FunctionReferenceImpl implements Function1 {
    public Unit invoke(HomeMenuItem menuItem) {
        final PlaylistsViewModel playlistsViewModel = (PlaylistsViewModel) this.receiver;
        HomeHelpersKt.logMenuAction(playlistsViewModel.logger, menuItem, NavDestination.Playlists);

        // Only PlayItem, ShareItem, AddToPlaylistItem and ConfigureItem trigger anything. Items of
        // any other type are only logged. ConfigureItem emits UiEvent.Refresh.
        if (menuItem instanceof HomeMenuItem.PlayItem) {
            playlistsViewModel.playItem(menuItem.getPlayableItem());
        } else if (menuItem instanceof HomeMenuItem.ShareItem) {
            final PlayableItem playableItem = menuItem.getPlayableItem();
            // Share and add-to-playlist hand the item from the menu entry to ShareCoroutine and
            // AddItemCoroutine.
            d.h.a.a.o0(playlistsViewModel, null, null, new ShareCoroutine(playlistsViewModel, playableItem, null), 3, null);
        } else if (menuItem instanceof HomeMenuItem.AddToPlaylistItem) {
            final PlayableItem playableItem = menuItem.getPlayableItem();
            d.h.a.a.o0(playlistsViewModel, null, null, new AddItemCoroutine(playlistsViewModel, playableItem, null), 3, null);
        } else if (!(menuItem instanceof HomeMenuItem.ConfigureItem)) {
        } else {
            playlistsViewModel.navigationEvents.i(UiEvent.Refresh.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public MenuItemHandler(PlaylistsViewModel playlistsViewModel) {
        super(1, playlistsViewModel, PlaylistsViewModel.class, "onMenuItem", "onMenuItem(Lcom/norvinia/home_items/models/HomeMenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((HomeMenuItem) p0);
    }
}
