/*
 * Reports two separate booleans, isActive and isVisible, for implementations to supply.
 */
package app.interest.impl;

public interface FlagChecker {

    boolean isActive();

    boolean isVisible();
}
