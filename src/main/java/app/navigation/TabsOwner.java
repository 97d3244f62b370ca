package app.navigation;

/**
 * Selects a bottom tab by its menu item id.
 */
public interface TabsOwner {
    void selectTab(int itemId);
}
