/*
 * The two states a connection can be in: connected or disconnected.
 */
package app.dialog.model;

public enum ConnectionState {
    Connected,
    Disconnected
}
