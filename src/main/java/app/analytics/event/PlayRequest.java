/*
 * Immutable description of a request to start playback: what to play, whether to show a loading
 * state, where navigation came from, the player session and an optional payload. The constructor
 * takes a bit mask that replaces two arguments with defaults before anything is stored.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class PlayRequest {
    public final NavDestination from;
    public final Object payload;
    public final String playerSessionId;
    public final Playlist.Request request;
    public final boolean showLoading;

    /**
     * The int mask selects defaults: bit 2 forces showLoading to true and bit 16 forces payload to
     * null, whatever was passed, and any other bits are ignored. With mask 18 both defaults apply;
     * with mask 0 both arguments are kept.
     */
    public PlayRequest(Playlist.Request request, boolean showLoading, NavDestination from, String playerSessionId, Object payload, int mask) {
        showLoading = (mask & 2) != 0 ? true : showLoading;
        payload = (mask & 16) != 0 ? null : payload;
        // These checks run after the defaults are applied; request, from and playerSessionId are
        // required, while payload may be null.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(playerSessionId, "playerSessionId");
        this.request = request;
        this.showLoading = showLoading;
        this.from = from;
        this.playerSessionId = playerSessionId;
        this.payload = payload;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayRequest) {
                PlayRequest playRequest = (PlayRequest) obj;
                // The payload is compared with its own equals, which for a plain Object may mean
                // identity.
                if (Intrinsics.areEqual(this.request, playRequest.request) && this.showLoading == playRequest.showLoading && Intrinsics.areEqual(this.from, playRequest.from) && Intrinsics.areEqual(this.playerSessionId, playRequest.playerSessionId) && Intrinsics.areEqual(this.payload, playRequest.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Playlist.Request request = this.request;
        int payloadHash = 0;
        int result = (request != null ? request.hashCode() : 0) * 31;
        boolean showLoading = this.showLoading;
        if (showLoading) {
            showLoading = true;
        }
        // showLoading adds 1 or 0 to the 31-multiplier chain.
        int result2 = (result + (showLoading ? 1 : 0)) * 31;
        NavDestination from = this.from;
        int result3 = (result2 + (from != null ? from.hashCode() : 0)) * 31;
        String playerSessionId = this.playerSessionId;
        int result4 = (result3 + (playerSessionId != null ? playerSessionId.hashCode() : 0)) * 31;
        Object payload = this.payload;
        if (payload != null) {
            payloadHash = payload.hashCode();
        }
        return result4 + payloadHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlayRequest(request=");
        sb.append(this.request);
        sb.append(", showLoading=");
        sb.append(this.showLoading);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", playerSessionId=");
        sb.append(this.playerSessionId);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
