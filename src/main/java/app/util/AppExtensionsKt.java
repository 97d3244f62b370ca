/*
 * Static helpers for URLs, flows, advertisements, playlists, share text, results and coordinates.
 * Each one stands alone, and none keeps shared state.
 */
package app.util;

import app.domain.extensions.CombineWithLatestKt;
import app.analytics.event.Advertisement;
import app.analytics.event.Coordinates2;
import app.analytics.event.Playlist;
import app.analytics.event.ReportingData;
import app.analytics.event.Result;
import app.analytics.event.ShareTexts;
import app.analytics.event.StateHolder;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import okhttp3.HttpUrl;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class AppExtensionsKt {

    /**
     * Adds name=value only when the URL has no query parameter of that name, so an existing value
     * wins. For example, with page=2 already present, adding page=1 leaves page=2. Returns the
     * same builder for chaining.
     */
    public static final HttpUrl.Builder addQueryParamIfAbsent(HttpUrl.Builder builder, String name, String value) {
        // build() creates a full HttpUrl just to read the current query, so the builder must
        // already have a scheme and a host.
        if (builder.build().queryParameter(name) == null) {
            builder.addQueryParameter(name, value);
            Intrinsics.checkNotNullExpressionValue(builder, "addQueryParameter(name, value)");
        }
        return builder;
    }

    public static final <T, R, S> Flow<S> combineWithLatestOf(Flow<? extends T> combineWithLatestOf, Flow<? extends R> other,
            Function3<? super T, ? super R, ? super Continuation<? super S>, ? extends Object> operation) {
        Intrinsics.checkNotNullParameter(combineWithLatestOf, "$this$combineWithLatestOf");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(operation, "operation");
        // After the null checks this only forwards to CombineWithLatestKt; the casts narrow the
        // wildcard types and do not convert any values.
        Flow<S> combineWithLatest = CombineWithLatestKt.combineWithLatestOf((Flow<T>) combineWithLatestOf, (Flow<R>) other, operation);
        return combineWithLatest;
    }

    /**
     * Returns the last reporting entry's position multiplied by 1000, or null when adData, its
     * reportingData or a last element is missing. For example, a last position of 7 gives 7000.
     */
    public static final Long endPositionMs(Advertisement advertisement) {
        Intrinsics.checkNotNullParameter(advertisement, "$this$endPositionMs");
        Advertisement.AdData adData = advertisement.adData;
        Long endPosition = null;
        if (adData != null) {
            List reportingData = adData.reportingData;
            if (reportingData != null) {
                Intrinsics.checkNotNullParameter(reportingData, "$this$lastOrNull");
                // An empty list gives no end position instead of failing on index -1.
                ReportingData last = (ReportingData) (reportingData.isEmpty() ? null
                        : reportingData.get(reportingData.size() - 1));
                if (last != null) {
                    endPosition = (long) (last.position * 1000L);
                }
            }
        }
        return endPosition;
    }

    public static final boolean isUserPersonalUrl(Playlist.Request.Url url) {
        Intrinsics.checkNotNullParameter(url, "$this$isUserPersonalUrl");
        // Case-sensitive substring test: a URL containing personal but not settingsId matches, so
        // .../personal?settingsId=5 does not.
        return StringsKt.contains(url.url, "personal", false) && !StringsKt.contains(url.url, "settingsId", false);
    }

    // Bit 0 of the mask means the caller left out the context, so the default one is used.
    public static Flow observeDefault(StateHolder stateHolder, CoroutineContext context, int mask, Object obj) {
        if ((mask & 1) != 0) {
            context = Dispatchers.getDefault();
        }
        return stateHolder.observe(context);
    }

    /**
     * Fills the playlist share template, replacing <<NAME>> with the title and <<URL>> with url.
     * If url is null or the template lacks <<URL>>, the url argument itself is returned, possibly
     * null. For example, 'Hear <<NAME>> at <<URL>>' with Mix and u gives 'Hear Mix at u'.
     */
    public static final String playlistText(ShareTexts shareTexts, String playlistTitle, String url) {
        Intrinsics.checkNotNullParameter(shareTexts, "$this$playlistText");
        Intrinsics.checkNotNullParameter(playlistTitle, "playlistTitle");
        String playlist = shareTexts.playlist;
        if (url == null || !StringsKt.contains(playlist, "<<URL>>", false)) {
            playlist = null;
        }
        if (playlist != null) {
            String withName = StringsKt.replace(playlist, "<<NAME>>", playlistTitle, false);
            // This cannot fail, because playlist stays non-null only when url was non-null.
            Intrinsics.checkNotNull(url);
            url = StringsKt.replace(withName, "<<URL>>", url, false);
        }
        return url;
    }

    /**
     * Success yields its data and Failure yields null; any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final <T> T result(Result<? extends T> result) {
        Intrinsics.checkNotNullParameter(result, "$this$result");
        if (result instanceof Result.Success) {
            return (T) ((Result.Success) result).data;
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String toLocationString(Coordinates2 coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "$this$toLocationString");
        // Joins latitude and longitude with a comma and no space; for example, 52.5 and 13.4 give
        // 52.5,13.4.
        return coordinates.latitude + "," + coordinates.longitude;
    }
}
