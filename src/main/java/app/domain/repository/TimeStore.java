/*
 * Maps a ZonedDateTime to Coordinates2 synchronously and refreshes its data through a suspending
 * call.
 */
package app.domain.repository;

import app.analytics.event.Coordinates2;

import org.threeten.bp.ZonedDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TimeStore {

    Coordinates2 resolveZone(ZonedDateTime zonedDateTime);

    Object refresh(Continuation<? super Unit> continuation);
}
