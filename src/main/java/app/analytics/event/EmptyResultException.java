/*
 * A Throwable with one shared instance, Instance, created when the class loads.
 */
package app.analytics.event;

public final class EmptyResultException extends Throwable {
    public static final EmptyResultException Instance = new EmptyResultException();
}
