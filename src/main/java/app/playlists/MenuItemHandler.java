/*
 * Routes a chosen playlist menu item to the right view model action, after first logging it
 * against the Playlists destination. It reads the view model from the function reference's
 * receiver. Play is handled at once, share and add-to-playlist run as coroutines in the view
 * model's scope, and configure posts a Refresh navigation event.
 */
package app.playlists;

import app.feed.PlayableItem;
import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;
import app.home.HomeHelpersKt;
import app.feed.menu.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MenuItemHandler extends FunctionReferenceImpl implements Function1 {
    public Unit invoke(MenuItem2 menuItem) {
        final PlaylistsViewModel playlistsViewModel = (PlaylistsViewModel) this.receiver;
        // Logging happens before the type checks, so every item is recorded, including ones no
        // branch acts on.
        HomeHelpersKt.logMenuAction(playlistsViewModel.logger, menuItem, NavDestination.Playlists);

        if (menuItem instanceof MenuItem2.PlayItem) {
            playlistsViewModel.playItem(menuItem.getPlayableItem());
        } else if (menuItem instanceof MenuItem2.ShareItem) {
            final PlayableItem playableItem = menuItem.getPlayableItem();
            // The item is read into a final local before launch, so the coroutine works on that
            // item and not on a later read of menuItem.
            kotlinx.coroutines.BuildersKt.launch(playlistsViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShareCoroutineKt.shareCoroutine(playlistsViewModel, playableItem, continuation));
        } else if (menuItem instanceof MenuItem2.AddToPlaylistItem) {
            final PlayableItem playableItem = menuItem.getPlayableItem();
            kotlinx.coroutines.BuildersKt.launch(playlistsViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddItemCoroutineKt.addItemCoroutine(playlistsViewModel, playableItem, continuation));
        } else if (!(menuItem instanceof MenuItem2.ConfigureItem)) {
        } else {
            // Only a ConfigureItem reaches this line; any other unmatched item falls into the
            // empty branch above and is only logged.
            playlistsViewModel.navigationEvents.setValue(UiEvent.Refresh.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public MenuItemHandler(PlaylistsViewModel playlistsViewModel) {
        // Binds the view model as the receiver that invoke reads, with arity 1 and a name and
        // signature describing the referenced method.
        super(1, playlistsViewModel, PlaylistsViewModel.class, "onMenuItem", "onMenuItem(Lcom/norvinia/home_items/models/HomeMenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A bridge from the untyped Function1 call: an argument that is not a MenuItem2 makes the
        // cast throw ClassCastException.
        return invoke((MenuItem2) p0);
    }
}
