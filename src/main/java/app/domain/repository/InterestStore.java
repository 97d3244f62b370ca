/*
 * Keeps ListenedBurst records through a Flow of the whole list, a suspending update of one record,
 * and a suspending creation by id.
 */
package app.domain.repository;

import app.analytics.event.ListenedBurst;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface InterestStore {

    Object updateInterest(ListenedBurst interest, Continuation<? super Unit> continuation);

    Flow<List<ListenedBurst>> observeInterests();

    Object createInterest(String id, Continuation<? super Unit> continuation);

}
