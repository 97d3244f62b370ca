/*
 * Callback that receives any Throwable reported through onError.
 */
package app.interest.impl;

public interface ErrorHandler {
    void onError(Throwable throwable);
}
