/*
 * Unwraps a PostUserPreferenceResponse to its nested preferences and delegates to
 * UserPreferenceRequestMapper, so a post response becomes InterestSettings by the same path as a
 * plain ApiUserPreference.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.PostUserPreferenceResponse;

import app.interest.impl.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class PostUserPreferenceResponseMapper implements Mapper<PostUserPreferenceResponse, app.analytics.event.InterestSettings> {
    public final UserPreferenceRequestMapper userPreferenceRequestMapper;

    public PostUserPreferenceResponseMapper(UserPreferenceRequestMapper userPreferenceRequestMapper) {
        // The string label only names the argument in the exception thrown when it is null.
        Intrinsics.checkNotNullParameter(userPreferenceRequestMapper, "toInterestSettings");
        this.userPreferenceRequestMapper = userPreferenceRequestMapper;
    }

    @Override
    public app.analytics.event.InterestSettings map(PostUserPreferenceResponse from) {
        PostUserPreferenceResponse postUserPreferenceResponse = (PostUserPreferenceResponse) from;
        Intrinsics.checkNotNullParameter(postUserPreferenceResponse, "from");
        // The value from getPreferences must be non-null, because the delegate null-checks its
        // argument and throws otherwise.
        return userPreferenceRequestMapper.map(postUserPreferenceResponse.getPreferences());
    }
}
