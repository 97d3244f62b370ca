package app.core.player.share;

import java.util.List;

/**
 * The share choices the player offers for an anchor view: each item carries its label and action.
 */
public final class ShareMenu {
    public final Object anchor;
    public final List<?> items;

    public ShareMenu(Object anchor, List<?> items) {
        this.anchor = anchor;
        this.items = items;
    }
}
