/*
 * Two-valued choice between a Cards and a List mode, nothing more.
 */
package app.player;

public enum ViewMode {
    Cards,
    List
}
