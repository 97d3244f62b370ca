package app.core.domain.model;

import app.analytics.event.Burst;
import app.analytics.event.ImageSource;

import java.util.List;

/**
 * How a burst card shows: which of the burst's images it uses (the first or the second; none
 * for the player's cards), the subtitle (the show, else the source name) and the id of the item
 * a Back action returns to (none for bursts from the backend).
 */
public final class BurstDisplay {
    public enum ImageKind { Primary, Secondary }

    public final ImageKind imageKind;
    public final String imageUrl;
    public final String secondaryImageUrl;
    public final String subtitle;
    public final String backTargetId;

    public BurstDisplay(ImageKind imageKind, String imageUrl, String secondaryImageUrl, String subtitle, String backTargetId) {
        this.imageKind = imageKind;
        this.imageUrl = imageUrl;
        this.secondaryImageUrl = secondaryImageUrl;
        this.subtitle = subtitle;
        this.backTargetId = backTargetId;
    }

    public static BurstDisplay of(Burst burst) {
        String first = imageAt(burst, 0);
        String second = imageAt(burst, 1);
        // The player's burst card (view_playlist_card) has no image view, so no image is picked for
        // it: the card's slot for the image URL stays empty and hidden.
        ImageKind kind = null;
        String subtitle = burst.showName != null && !burst.showName.isEmpty() ? burst.showName : burst.sourceName;
        return new BurstDisplay(kind, first, second, subtitle, null);
    }

    private static String imageAt(Burst burst, int index) {
        List<ImageSource.Remote> uris = burst.imageUris;
        if (uris != null && uris.size() > index && uris.get(index) != null) {
            return uris.get(index).remoteUri;
        }
        List<String> raw = burst.rawImageUrls;
        return raw != null && raw.size() > index ? raw.get(index) : null;
    }
}
