/*
 * Stores favorite bursts through a suspending membership check, a Flow of the full favorite list,
 * and a suspending add by id.
 */
package app.domain.repository;

import app.analytics.event.FavoriteBurst;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface FavoriteBurstStore {

    Object isFavorite(FavoriteBurst favoriteBurst, Continuation<? super Boolean> continuation);

    Flow<List<FavoriteBurst>> observeFavorites();

    Object addFavorite(String id, Continuation<? super Unit> continuation);

}
