/*
 * Three player display modes, Mini, Full and Floating, with no members.
 */
package app.analytics.event;

public enum PlayerMode {
    Mini,
    Full,
    Floating
}
