package app.feed.menu;

import app.dialog.model.PopupView;

import com.xwray.groupie.Item;

/**
 * A long-clicked list item and the view its popup menu anchors to.
 */
public final class LongClickValue {
    public final Item<?> item;
    public final PopupView popupView;

    public LongClickValue(Item<?> item, PopupView popupView) {
        this.item = item;
        this.popupView = popupView;
    }
}
