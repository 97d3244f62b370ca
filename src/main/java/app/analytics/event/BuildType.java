/*
 * An enum of three build types: Debug, Release and Staging.
 */
package app.analytics.event;

public enum BuildType {
    Debug,
    Release,
    Staging
}
