/*
 * Two platform kinds, Mobile and Sdk, with no extra data.
 */
package app.analytics.event;

public enum Platform {
    Mobile,
    Sdk
}
