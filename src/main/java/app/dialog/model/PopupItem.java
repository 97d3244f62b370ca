/*
 * Supplies the icon and the title string resource shown for one popup menu row.
 */
package app.dialog.model;

public interface PopupItem {
    int getIcon();

    int getTitleRes();
}
