/*
 * Loads a share URL for a Burst in one suspending call, with the outcome wrapped in Result.
 */
package app.domain.repository;

import app.analytics.event.Burst;
import app.analytics.event.BurstShareUrl;
import app.analytics.event.Result;

import kotlin.coroutines.Continuation;

public interface DetailStore {
    Object loadDetails(Burst burst, Continuation<? super Result<BurstShareUrl>> continuation);
}
