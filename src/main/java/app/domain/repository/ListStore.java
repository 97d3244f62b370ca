/*
 * Keeps PlayHistoryItem entries, observed as a Flow of the list and added one at a time by a
 * suspending insert.
 */
package app.domain.repository;

import app.analytics.event.PlayHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ListStore {

    Flow<List<PlayHistoryItem>> observeItems();

    Object insertItem(PlayHistoryItem interests, Continuation<? super Unit> continuation);

}
