/*
 * Loads for a remote ImageSource as a Kotlin suspend call that completes with Unit.
 */
package app.interest.impl;

import app.analytics.event.ImageSource;

public interface SuspendCategoryLoader {
    Object fetchCategory(ImageSource.Remote remote, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
