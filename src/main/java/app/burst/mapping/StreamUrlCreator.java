/*
 * Builds query parts for stream URLs. addIfEnabled conditionally appends an "options" parameter.
 * topicParam derives a "p-playlist_NNN" identifier. showNameParam derives a show or source tag.
 * The constructor keeps the feature flags and wraps the settings store so the user id is reachable
 * through userStore.
 */
package app.burst.mapping;

import com.norvinia.data.network.models.BurstsResponse;

import app.analytics.event.Playlist;
import app.interest.api.FeatureFlags;
import app.interest.api.SettingsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

import java.util.regex.Pattern;

public final class StreamUrlCreator {

    public final FeatureFlags introPreferences;
    public final UserPreferencesWrapper userStore;

    public StreamUrlCreator(final FeatureFlags introPreferences,
                            final SettingsStore userPreferences) {
        Intrinsics.checkNotNullParameter(introPreferences, "introPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.introPreferences = introPreferences;
        this.userStore = new UserPreferencesWrapper(userPreferences);
    }

    /**
     * Adds the parameter only when the condition is true and the value is non-null. It returns the
     * same builder for chaining. Repeated calls append further "options" values rather than
     * replacing one.
     */
    public final HttpUrl.Builder addIfEnabled(final HttpUrl.Builder builder,
                                                  final boolean condition,
                                                  final String queryParameter) {
        if (condition && queryParameter != null) {
            builder.addQueryParameter("options", queryParameter);
        }
        return builder;
    }

    public final String topicParam(final Playlist.Request burstRequest, final BurstsResponse burstsResponse) {
        String playlistId = null;
        // Personal async requests take the id from the response's stream URL, not from the
        // request.
        if (burstRequest instanceof Playlist.Request.AsyncPersonal) {
            final String streamURL = burstsResponse.getContentURLs().getStreamURL();
            if (streamURL != null) {
                // The first match wins. "/p-playlist_0421/" yields "p-playlist_042", because only
                // three digits are taken. A URL with no match leaves the result null.
                final Pattern pattern = Pattern.compile("(p-playlist_)+[0-9][0-9][0-9]");
                final java.util.regex.Matcher match = pattern.matcher(streamURL);
                if (match.find()) {
                    playlistId = match.group();
                }
            }
        } else {
            final String requestedId = burstRequest.getPlaylistId();
            // Only the first page (index 0) with an id of at most three characters that parses as
            // an integer gets a topic. Anything else returns null.
            if (requestedId != null && (burstsResponse.getIndex() == 0) && (!(burstRequest instanceof Playlist.Request.AsyncPersonal)) && requestedId.length() <= 3) {
                final Integer intOrNull = StringsKt.toIntOrNull(requestedId);
                if (intOrNull != null) {
                    // Left-pad the requested id with zeros to three characters
                    final StringBuilder builder = new StringBuilder(3);
                    // Pads to three characters. For example, "7" becomes "007", giving
                    // "p-playlist_007", and "123" is used unchanged.
                    for (int count = requestedId.length(); count < 3; count++) {
                        builder.append('0');
                    }
                    builder.append(requestedId);
                    final String zeroPaddedString = builder.toString();
                    playlistId = "p-playlist_".concat(zeroPaddedString);
                }
            }
        }
        return playlistId;
    }

    /**
     * An exact "Podcast" source type gives "tp-source-" plus the source id, for example
     * "tp-source-12". Any other type gives "tp-show-" plus the show id. A null id becomes the text
     * "null" through string concatenation.
     */
    public final String showNameParam(final BurstsResponse burstsResponse) {
        return Intrinsics.areEqual(burstsResponse.getSource().getSourceType(), "Podcast")
                ? "tp-source-" + burstsResponse.getSource().getSourceId()
                : "tp-show-" + burstsResponse.getSource().getShowId();
    }

}
