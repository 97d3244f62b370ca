package app.analytics.event;

/**
 * Whether the media service's home (browse root) shows the home sections or leaves them dismissed.
 */
public enum ServiceHomeConfiguration {
    Shown,
    Dismissed
}
