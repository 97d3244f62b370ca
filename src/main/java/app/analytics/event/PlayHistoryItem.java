/*
 * Immutable record of one playlist in the play history: its id and name, optional artwork, the
 * time it was played, the request needed to play it again, an optional gradient and share link,
 * and whether the user added it. Equality and hashing cover all eight fields, so two plays of the
 * same playlist at different times are distinct entries.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;

public final class PlayHistoryItem {
    public final boolean addedByUser;
    /**
     * Despite its name, this field holds an ImageSource rather than a string, and it may be null.
     */
    public final ImageSource imageUrl;
    public final String name;
    public final String playlistId;
    public final Playlist.Request request;
    public final String shareUrl;
    public final VerticalGradient verticalGradient;
    public final ZonedDateTime zonedDateTime;

    /**
     * playlistId, name, zonedDateTime and request are required and fail fast if null; imageUrl,
     * verticalGradient and shareUrl may be null.
     */
    public PlayHistoryItem(String playlistId, String name, ImageSource imageUrl, ZonedDateTime zonedDateTime, Playlist.Request request, VerticalGradient verticalGradient, String shareUrl, boolean addedByUser) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(zonedDateTime, "zonedDateTime");
        Intrinsics.checkNotNullParameter(request, "request");
        this.playlistId = playlistId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.zonedDateTime = zonedDateTime;
        this.request = request;
        this.verticalGradient = verticalGradient;
        this.shareUrl = shareUrl;
        this.addedByUser = addedByUser;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayHistoryItem) {
                PlayHistoryItem playHistoryItem = (PlayHistoryItem) obj;
                // Each component is compared with its own equals, so matching is only as strict as
                // ImageSource, Playlist.Request and VerticalGradient define it; zonedDateTime must
                // match in zone as well as in instant.
                if (Intrinsics.areEqual(this.playlistId, playHistoryItem.playlistId) && Intrinsics.areEqual(this.name, playHistoryItem.name) && Intrinsics.areEqual(this.imageUrl, playHistoryItem.imageUrl) && Intrinsics.areEqual(this.zonedDateTime, playHistoryItem.zonedDateTime) && Intrinsics.areEqual(this.request, playHistoryItem.request) && Intrinsics.areEqual(this.verticalGradient, playHistoryItem.verticalGradient) && Intrinsics.areEqual(this.shareUrl, playHistoryItem.shareUrl) && this.addedByUser == playHistoryItem.addedByUser) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String playlistId = this.playlistId;
        int shareUrlHash = 0;
        // Uses the 31-multiplier chain in constructor order; each nullable field adds 0 when
        // absent.
        int result = (playlistId != null ? playlistId.hashCode() : 0) * 31;
        String name = this.name;
        int result2 = (result + (name != null ? name.hashCode() : 0)) * 31;
        ImageSource imageUrl = this.imageUrl;
        int result3 = (result2 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        ZonedDateTime zonedDateTime = this.zonedDateTime;
        int result4 = (result3 + (zonedDateTime != null ? zonedDateTime.hashCode() : 0)) * 31;
        Playlist.Request request = this.request;
        int result5 = (result4 + (request != null ? request.hashCode() : 0)) * 31;
        VerticalGradient verticalGradient = this.verticalGradient;
        int result6 = (result5 + (verticalGradient != null ? verticalGradient.hashCode() : 0)) * 31;
        String shareUrl = this.shareUrl;
        if (shareUrl != null) {
            shareUrlHash = shareUrl.hashCode();
        }
        int result7 = (result6 + shareUrlHash) * 31;
        boolean addedByUser = this.addedByUser;
        // The flag adds 1 when true and 0 when false, not the 1231 or 1237 that Boolean.hashCode
        // gives.
        return result7 + (addedByUser ? 1 : 0);
    }

    /**
     * Prints all fields in constructor order; absent values appear as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayHistoryItem(playlistId=");
        sb.append(this.playlistId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", zonedDateTime=");
        sb.append(this.zonedDateTime);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", verticalGradient=");
        sb.append(this.verticalGradient);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", addedByUser=");
        sb.append(this.addedByUser);
        sb.append(")");
        return sb.toString();
    }
}
