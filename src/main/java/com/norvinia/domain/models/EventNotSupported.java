/*
 * Checked exception with one fixed message, returned by getMessage; the private constructor means
 * only this class can create one.
 */
package com.norvinia.domain.models;

public final class EventNotSupported extends Exception {

    public static final String MESSAGE = "This event is not supported by app.";

    static {
        new EventNotSupported();
    }

    private EventNotSupported() {
    }

    @Override
    public String getMessage() {
        return MESSAGE;
    }
}
