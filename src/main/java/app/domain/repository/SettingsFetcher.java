/*
 * Fetches Coordinates2 in a single suspending call.
 */
package app.domain.repository;

import app.analytics.event.Coordinates2;

import kotlin.coroutines.Continuation;

public interface SettingsFetcher {
    Object fetch(Continuation<? super Coordinates2> continuation);
}
