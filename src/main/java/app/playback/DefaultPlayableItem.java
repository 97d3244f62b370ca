/*
 * Immutable value object for one playable entry. Its nine fields are set once in the constructor,
 * read through the VoiceSettings accessors, and all used by equals, hashCode and toString. Each
 * accessor returns a single stored field unchanged, and the pairing is fixed here rather than by
 * name: getIconResId returns playlistIndex and getMaxLength returns sectionIndex. Equality is by
 * value across every field and tolerates nulls in the references, so two items built from the same
 * values are interchangeable as map keys or for change checks.
 */
package app.playback;

import app.analytics.event.Playlist;
import app.analytics.event.VerticalGradient;
import app.dialog.model.ImageSource;

public final class DefaultPlayableItem implements VoiceSettings {
    public final String playlistId;
    public final Playlist.Request playlistRequest;
    public final String text;
    public final ImageSource imageUrl;
    public final String shareUrl;
    public final String sectionTitle;
    public final int sectionIndex;
    public final int playlistIndex;
    public final VerticalGradient verticalGradient;

    public DefaultPlayableItem(String playlistId, Playlist.Request playlistRequest, String text, ImageSource imageUrl,
            String shareUrl, String sectionTitle, int sectionIndex, int playlistIndex,
            VerticalGradient verticalGradient) {
        this.playlistId = playlistId;
        this.playlistRequest = playlistRequest;
        this.text = text;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
        this.sectionTitle = sectionTitle;
        this.sectionIndex = sectionIndex;
        this.playlistIndex = playlistIndex;
        this.verticalGradient = verticalGradient;
    }

    /**
     * The primary label is the text field, and the secondary label below is shareUrl.
     */
    @Override
    public String getPrimaryLabel() {
        return text;
    }

    @Override
    public String getSecondaryLabel() {
        return shareUrl;
    }

    @Override
    public int getIconResId() {
        return playlistIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only DefaultPlayableItem itself and the check
        // stays symmetric.
        if (!(o instanceof DefaultPlayableItem)) {
            return false;
        }
        DefaultPlayableItem other = (DefaultPlayableItem) o;
        // Objects.equals lets any reference field be null on either side, and the two ints compare
        // directly.
        return java.util.Objects.equals(playlistId, other.playlistId)
                && java.util.Objects.equals(playlistRequest, other.playlistRequest)
                && java.util.Objects.equals(text, other.text)
                && java.util.Objects.equals(imageUrl, other.imageUrl)
                && java.util.Objects.equals(shareUrl, other.shareUrl)
                && java.util.Objects.equals(sectionTitle, other.sectionTitle)
                && sectionIndex == other.sectionIndex && playlistIndex == other.playlistIndex
                && java.util.Objects.equals(verticalGradient, other.verticalGradient);
    }

    @Override
    public VerticalGradient getPlaybackState() {
        return verticalGradient;
    }

    @Override
    public int hashCode() {
        // Null references count as 0, and the fields fold in the same order as equals with
        // multiplier 31. With every reference null, sectionIndex 2 and playlistIndex 3, the last
        // three steps give 2, 65 and 2015.
        int result = playlistId != null ? playlistId.hashCode() : 0;
        result = 31 * result + (playlistRequest != null ? playlistRequest.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
        result = 31 * result + sectionIndex;
        result = 31 * result + playlistIndex;
        result = 31 * result + (verticalGradient != null ? verticalGradient.hashCode() : 0);
        return result;
    }

    @Override
    public Playlist.Request getSource() {
        return playlistRequest;
    }

    @Override
    public String getSubtitle() {
        return sectionTitle;
    }

    @Override
    public ImageSource getPlayerConfig() {
        return imageUrl;
    }

    @Override
    public int getMaxLength() {
        return sectionIndex;
    }

    @Override
    public String getDescription() {
        return playlistId;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, and null fields print as null.
        return new StringBuilder("DefaultPlayableItem(playlistId=").append(playlistId).append(", playlistRequest=")
                .append(playlistRequest).append(", text=").append(text).append(", imageUrl=").append(imageUrl)
                .append(", shareUrl=").append(shareUrl).append(", sectionTitle=").append(sectionTitle)
                .append(", sectionIndex=").append(sectionIndex).append(", playlistIndex=").append(playlistIndex)
                .append(", verticalGradient=").append(verticalGradient).append(")").toString();
    }
}
