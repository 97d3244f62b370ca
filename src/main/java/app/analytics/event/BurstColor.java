package app.analytics.event;

/**
 * The sixteen card gradients a burst can get (from its id's hash); the player maps each ordinal to
 * a top and bottom colour pair.
 */
public enum BurstColor {
    First, Second, Third, Fourth, Fifth, Sixth, Seventh, Eighth,
    Ninth, Tenth, Eleventh, Twelfth, Thirteenth, Fourteenth, Fifteenth, Sixteenth
}
