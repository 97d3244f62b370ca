/*
 * Models the entries of a popup menu for a PlayableItem. Each nested subclass fixes a drawable and
 * a string resource, and the base class hands them to PopupItem through getIcon and getTitleRes.
 * It also keeps the item for whatever code handles the selection.
 */
package app.feed.menu;

import app.dialog.model.PopupItem;
import app.feed.PlayableItem;
import com.norvinia.mobile.R;

/**
 * The entries of a feed item's long-press menu, each carrying the item it acts on.
 */
public abstract class MenuItem2 implements PopupItem {
    private final PlayableItem playableItem;
    private final int icon;
    private final int titleRes;

    /**
     * Package-private, so entries come from the four nested subclasses or other code in this
     * package; the two ints are resource ids returned unchanged.
     */
    MenuItem2(PlayableItem playableItem, int icon, int titleRes) {
        this.playableItem = playableItem;
        this.icon = icon;
        this.titleRes = titleRes;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Final, so no entry can report a different item than the one it was built with.
     */
    public final PlayableItem getPlayableItem() {
        return playableItem;
    }

    public static final class PlayItem extends MenuItem2 {
        public PlayItem(PlayableItem playableItem) {
            super(playableItem, R.drawable.ic_play_arrow_black_mini, R.string.menu_play);
        }
    }

    public static final class ShareItem extends MenuItem2 {
        public ShareItem(PlayableItem playableItem) {
            super(playableItem, R.drawable.ic_share_playlist, R.string.menu_share);
        }
    }

    public static final class AddToPlaylistItem extends MenuItem2 {
        public AddToPlaylistItem(PlayableItem playableItem) {
            super(playableItem, R.drawable.ic_available_playlists, R.string.menu_add_to_playlist);
        }
    }

    public static final class ConfigureItem extends MenuItem2 {
        public ConfigureItem(PlayableItem playableItem) {
            super(playableItem, R.drawable.ic_tab_my_topics, R.string.menu_configure);
        }
    }
}
