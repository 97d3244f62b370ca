/*
 * Callback that selects a bottom item by its index.
 */
package app.navigation;

public interface ProgressListener {
    void selectBottomItem(int index);
}
