/*
 * Holds one shared User built from two fixed strings when the class loads.
 */
package app.analytics.event;

public final class AutomotiveSettings {
    public static final User defaultUser = new User("default_Automotive_Settings", "automotive");
}
