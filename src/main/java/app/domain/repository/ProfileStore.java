/*
 * Declares profile and interest-settings operations as suspending calls that return Result. It
 * also offers two Flows, one for the current InterestSettings and one for the PopularTag list.
 */
package app.domain.repository;

import app.analytics.event.DownloadMode;
import app.analytics.event.HlsWithAdStream;
import app.analytics.event.InterestSettings;
import app.analytics.event.PlayerEvent;
import app.analytics.event.PopularTag;
import app.analytics.event.PromoteData;
import app.analytics.event.ReportingData;
import app.analytics.event.Result;
import app.analytics.event.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ProfileStore {
    Object findUser(String id, Continuation<? super Result<User>> continuation);

    Object addUser(ReportingData reportingData, Continuation<? super Result<Unit>> continuation);

    /**
     * Takes a long value and a DownloadMode along with the user and id.
     */
    Object setUserLimit(User user, String id, long value, DownloadMode mode, Continuation<? super Result<Unit>> continuation);

    Object getUserSettings(HlsWithAdStream stream, Continuation<? super Result<PromoteData>> continuation);

    Object deleteUser(User user, String id, Continuation<? super Result<Unit>> continuation);

    /**
     * fetchUser, updateUser and getCurrentUser all resolve to InterestSettings rather than a User;
     * only findUser yields a User.
     */
    Object fetchUser(User user, Continuation<? super Result<InterestSettings>> continuation);

    Object updateUser(User user, InterestSettings interestSettings, Continuation<? super Result<InterestSettings>> continuation);

    Flow<InterestSettings> observeCurrentUser();

    Object updateProfile(String id, PlayerEvent event, Continuation<? super Result<Unit>> continuation);

    /**
     * Flow counterpart of getUsers, which loads the same PopularTag list once.
     */
    Flow<List<PopularTag>> observeUsers();

    Object getUsers(Continuation<? super Result<? extends List<PopularTag>>> continuation);

    Object removeUser(User user, String id, Continuation<? super Result<Unit>> continuation);

    Object getCurrentUser(Continuation<? super Result<InterestSettings>> continuation);
}
