/*
 * Looks up the HomeSection list for a SectionState in one suspending call, with success or failure
 * carried in Result.
 */
package app.domain.repository;

import app.analytics.event.HomeSection;
import app.analytics.event.Result;
import app.analytics.event.SectionState;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FeedStore {
    Object searchFeed(SectionState state, Continuation<? super Result<? extends List<HomeSection>>> continuation);
}
