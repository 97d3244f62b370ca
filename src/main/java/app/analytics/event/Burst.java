/*
 * Holds one burst as an immutable value: its id, title, creation time, two duration forms,
 * favorite flag, source and show names, playlist id, stream, audio and share URIs, image lists,
 * color, keywords, playback window, and ad and call-to-action data. The constructor first stores
 * the 23 given fields, then builds display from this, copies four of its values into fields of
 * their own, and builds link last. copy$default makes a changed copy through a bit mask, and the
 * new instance derives those fields again. equals, hashCode and toString cover only the 23 given
 * fields and never the derived ones.
 */
package app.analytics.event;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Burst {
    public final Advertisement advertisement;
    public final String adUrl;
    public final String audioUri;
    public final String category;
    public final BurstColor color;
    /**
     * A threetenbp ZonedDateTime, whose equals also compares offset and zone, so the same instant
     * in two zones makes two bursts unequal.
     */
    public final org.threeten.bp.ZonedDateTime creationDate;
    public final CtaData ctaData;
    /**
     * Stored apart from durationInMs; the constructor does not check that the two agree.
     */
    public final double duration;
    public final long durationInMs;
    /**
     * List equality runs element by element in order, so the same images in another order make two
     * bursts unequal.
     */
    public final List<ImageSource.Remote> imageUris;
    public final String id;
    public final List<String> keywords;
    public final String network;
    public final PlaybackWindow playbackWindow;
    /**
     * A primitive long, so it cannot be null; equals compares it with == and hashCode folds its
     * bits.
     */
    public final long playlistId;
    public final List<String> rawImageUrls;
    public final String showName;
    public final String sourceName;
    public final BurstSource source;
    public final String streamUri;
    public final String title;
    /**
     * Part of equals, so one burst in its favorited and unfavorited states compares unequal.
     */
    public final boolean isFavorite;
    public final String shareUri;
    // How the player shows the burst, derived from the fields above: card image, subtitle,
    // call-to-action link, and the ids a card's Back action compares with.
    public final app.core.domain.model.BurstDisplay display;
    /**
     * Copied from display.imageUrl during construction; like secondaryImageUrl and subtitle, it is
     * left out of equals and hashCode.
     */
    public final String imageUrl;
    public final String secondaryImageUrl;
    public final String subtitle;
    /**
     * Built by Link.of(this) only after display and the fields copied from it are set.
     */
    public final app.core.domain.model.Link link;
    /**
     * Always equal to id, since the constructor sets both from the same argument.
     */
    public final String originalId;
    /**
     * Taken from display.backTargetId.
     */
    public final String relatedId;

    /**
     * The argument order differs from the field declaration order, and copy$default's mask bits
     * follow this argument order, not the fields.
     */
    public Burst(String id, String title, org.threeten.bp.ZonedDateTime creationDate, double duration, boolean isFavorite, long durationInMs, String sourceName, String category, long playlistId, String showName, String streamUri, String audioUri, List<ImageSource.Remote> imageUris, List<String> rawImageUrls, BurstSource source, String shareUri, BurstColor color, List<String> keywords, String network, PlaybackWindow playbackWindow, String adUrl, Advertisement advertisement, CtaData ctaData) {
        // The 23 arguments are stored unchanged, and none is checked for null.
        this.id = id;
        this.title = title;
        this.creationDate = creationDate;
        this.duration = duration;
        this.isFavorite = isFavorite;
        this.durationInMs = durationInMs;
        this.sourceName = sourceName;
        this.category = category;
        this.playlistId = playlistId;
        this.showName = showName;
        this.streamUri = streamUri;
        this.audioUri = audioUri;
        this.imageUris = imageUris;
        this.rawImageUrls = rawImageUrls;
        this.source = source;
        this.shareUri = shareUri;
        this.color = color;
        this.keywords = keywords;
        this.network = network;
        this.playbackWindow = playbackWindow;
        this.adUrl = adUrl;
        this.advertisement = advertisement;
        this.ctaData = ctaData;
        // All 23 argument fields are assigned before this call, and the four lines after it read
        // its result, so the call must stay between them.
        this.display = app.core.domain.model.BurstDisplay.of(this);
        this.imageUrl = display.imageUrl;
        this.secondaryImageUrl = display.secondaryImageUrl;
        this.subtitle = display.subtitle;
        // Runs after display and its four copies are set, so those fields already hold values when
        // Link.of receives this.
        this.link = app.core.domain.model.Link.of(this);
        this.originalId = id;
        this.relatedId = display.backTargetId;
    }

    // Each field whose bit is not set is taken from the arguments;
    // each field whose bit is set keeps the value of burst.
    public static Burst copy$default(Burst burst, String id, String title, org.threeten.bp.ZonedDateTime creationDate, double duration, boolean isFavorite, long durationInMs, String sourceName, String category, long playlistId, String showName, String streamUri, String audioUri, List imageUris, List rawImageUrls, BurstSource source, String shareUri, BurstColor color, List keywords, String network, PlaybackWindow playbackWindow, String adUrl, Advertisement advertisement, CtaData ctaData, int mask) {
        // Bits follow the constructor arguments, from 1 for id, doubling each time, up to 4194304
        // for ctaData. For example, mask 4194303 sets every bit except ctaData's, so only the
        // ctaData argument is used and every other value comes from burst.
        Advertisement newAdvertisement;
        CtaData newCtaData;
        String newId = (mask & 1) != 0 ? burst.id : id;
        String newTitle = (mask & 2) != 0 ? burst.title : title;
        org.threeten.bp.ZonedDateTime newCreationDate = (mask & 4) != 0 ? burst.creationDate : creationDate;
        double newDuration = (mask & 8) != 0 ? burst.duration : duration;
        boolean newIsFavorite = (mask & 16) != 0 ? burst.isFavorite : isFavorite;
        long newDurationInMs = (mask & 32) != 0 ? burst.durationInMs : durationInMs;
        String newSourceName = (mask & 64) != 0 ? burst.sourceName : sourceName;
        String newCategory = (mask & 128) != 0 ? burst.category : category;
        long newPlaylistId = (mask & 256) != 0 ? burst.playlistId : playlistId;
        String newShowName = (mask & 512) != 0 ? burst.showName : showName;
        String newStreamUri = (mask & 1024) != 0 ? burst.streamUri : streamUri;
        String newAudioUri = (mask & 2048) != 0 ? burst.audioUri : audioUri;
        List newImageUris = (mask & 4096) != 0 ? burst.imageUris : imageUris;
        List newRawImageUrls = (mask & 8192) != 0 ? burst.rawImageUrls : rawImageUrls;
        BurstSource newSource = (mask & 16384) != 0 ? burst.source : source;
        String newShareUri = (mask & 32768) != 0 ? burst.shareUri : shareUri;
        BurstColor newColor = (mask & 65536) != 0 ? burst.color : color;
        List newKeywords = (mask & 131072) != 0 ? burst.keywords : keywords;
        String newNetwork = (mask & 262144) != 0 ? burst.network : network;
        PlaybackWindow newPlaybackWindow = (mask & 524288) != 0 ? burst.playbackWindow : playbackWindow;
        String newAdUrl = (mask & 1048576) != 0 ? burst.adUrl : adUrl;
        // Follows the same rule as the ternaries above, only written as if/else.
        if ((mask & 2097152) != 0) {
            newAdvertisement = burst.advertisement;
        } else {
            newAdvertisement = advertisement;
        }
        if ((mask & 4194304) != 0) {
            newCtaData = burst.ctaData;
        } else {
            newCtaData = ctaData;
        }
        // The new Burst computes display, link and their copied fields again from the chosen
        // values instead of reusing those of burst.
        return new Burst(newId, newTitle, newCreationDate, newDuration, newIsFavorite, newDurationInMs, newSourceName, newCategory, newPlaylistId, newShowName, newStreamUri, newAudioUri, newImageUris, newRawImageUrls, newSource, newShareUri, newColor, newKeywords, newNetwork, newPlaybackWindow, newAdUrl, newAdvertisement, newCtaData);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the 23 given fields in constructor order; the derived fields are left out.
        StringBuilder builder = new StringBuilder("Burst(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", durationInMs=");
        builder.append(this.durationInMs);
        builder.append(", sourceName=");
        builder.append(this.sourceName);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", playlistId=");
        builder.append(this.playlistId);
        builder.append(", showName=");
        builder.append(this.showName);
        builder.append(", streamUri=");
        builder.append(this.streamUri);
        builder.append(", audioUri=");
        builder.append(this.audioUri);
        builder.append(", imageUris=");
        builder.append(this.imageUris);
        builder.append(", rawImageUrls=");
        builder.append(this.rawImageUrls);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", shareUri=");
        builder.append(this.shareUri);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", keywords=");
        builder.append(this.keywords);
        builder.append(", network=");
        builder.append(this.network);
        builder.append(", playbackWindow=");
        builder.append(this.playbackWindow);
        builder.append(", adUrl=");
        builder.append(this.adUrl);
        builder.append(", advertisement=");
        builder.append(this.advertisement);
        builder.append(", ctaData=");
        builder.append(this.ctaData);
        builder.append(")");
        return builder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String id = this.id;
        int ctaDataHash = 0;
        // Folds the fields in constructor order: each step adds one field's hash to the running
        // total and multiplies by 31, with a null field counting as 0, so equal bursts under
        // equals always hash alike.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        org.threeten.bp.ZonedDateTime creationDate = this.creationDate;
        int creationDateHash = (titleHash + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        // Hashes the double through its raw bits, folding the high half into the low half, which
        // matches Double.compare in equals: NaN hashes like NaN, and 0.0 and -0.0 differ.
        long durationBits = Double.doubleToLongBits(this.duration);
        int durationHash = (creationDateHash + ((int) (durationBits ^ (durationBits >>> 32)))) * 31;
        boolean isFavorite = this.isFavorite;
        int favoriteValue = isFavorite ? 1 : 0;
        long durationInMs = this.durationInMs;
        // isFavorite adds 1 or 0 and is multiplied by 31 before the folded bits of durationInMs
        // are added, keeping both in the same chain.
        int durationInMsHash = (((durationHash + favoriteValue) * 31) + ((int) (durationInMs ^ (durationInMs >>> 32)))) * 31;
        String sourceName = this.sourceName;
        int sourceNameHash = (durationInMsHash + (sourceName != null ? sourceName.hashCode() : 0)) * 31;
        String category = this.category;
        int categoryHash = (sourceNameHash + (category != null ? category.hashCode() : 0)) * 31;
        long playlistId = this.playlistId;
        // Shifting before the XOR yields the same folded value as the order used for durationInMs.
        int playlistIdHash = (categoryHash + ((int) ((playlistId >>> 32) ^ playlistId))) * 31;
        String showName = this.showName;
        int showNameHash = (playlistIdHash + (showName != null ? showName.hashCode() : 0)) * 31;
        String streamUri = this.streamUri;
        int streamUriHash = (showNameHash + (streamUri != null ? streamUri.hashCode() : 0)) * 31;
        String audioUri = this.audioUri;
        int audioUriHash = (streamUriHash + (audioUri != null ? audioUri.hashCode() : 0)) * 31;
        List<ImageSource.Remote> imageUris = this.imageUris;
        int imageUrisHash = (audioUriHash + (imageUris != null ? imageUris.hashCode() : 0)) * 31;
        List<String> rawImageUrls = this.rawImageUrls;
        int rawImageUrlsHash = (imageUrisHash + (rawImageUrls != null ? rawImageUrls.hashCode() : 0)) * 31;
        BurstSource source = this.source;
        int sourceHash = (rawImageUrlsHash + (source != null ? source.hashCode() : 0)) * 31;
        String shareUri = this.shareUri;
        int shareUriHash = (sourceHash + (shareUri != null ? shareUri.hashCode() : 0)) * 31;
        BurstColor color = this.color;
        int colorHash = (shareUriHash + (color != null ? color.hashCode() : 0)) * 31;
        List<String> keywords = this.keywords;
        int keywordsHash = (colorHash + (keywords != null ? keywords.hashCode() : 0)) * 31;
        String network = this.network;
        int networkHash = (keywordsHash + (network != null ? network.hashCode() : 0)) * 31;
        PlaybackWindow playbackWindow = this.playbackWindow;
        int playbackWindowHash = (networkHash + (playbackWindow != null ? playbackWindow.hashCode() : 0)) * 31;
        String adUrl = this.adUrl;
        int adUrlHash = (playbackWindowHash + (adUrl != null ? adUrl.hashCode() : 0)) * 31;
        Advertisement advertisement = this.advertisement;
        int advertisementHash = (adUrlHash + (advertisement != null ? advertisement.hashCode() : 0)) * 31;
        CtaData ctaData = this.ctaData;
        if (ctaData != null) {
            ctaDataHash = ctaData.hashCode();
        }
        // ctaData is added last without a final multiply; if every other field contributed 0, the
        // hash would equal ctaData's hash.
        return advertisementHash + ctaDataHash;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same reference returns true at once, without field checks.
        if (this != obj) {
            if (obj instanceof Burst) {
                Burst burst = (Burst) obj;
                // Compares the 23 given fields: duration uses Double.compare, the longs and the
                // boolean use ==, and the rest use areEqual, so null matches only null; display,
                // link, relatedId and the other derived fields are not compared.
                if (Intrinsics.areEqual(this.id, burst.id) && Intrinsics.areEqual(this.title, burst.title) && Intrinsics.areEqual(this.creationDate, burst.creationDate) && Double.compare(this.duration, burst.duration) == 0 && this.isFavorite == burst.isFavorite && this.durationInMs == burst.durationInMs && Intrinsics.areEqual(this.sourceName, burst.sourceName) && Intrinsics.areEqual(this.category, burst.category) && this.playlistId == burst.playlistId && Intrinsics.areEqual(this.showName, burst.showName) && Intrinsics.areEqual(this.streamUri, burst.streamUri) && Intrinsics.areEqual(this.audioUri, burst.audioUri) && Intrinsics.areEqual(this.imageUris, burst.imageUris) && Intrinsics.areEqual(this.rawImageUrls, burst.rawImageUrls) && Intrinsics.areEqual(this.source, burst.source) && Intrinsics.areEqual(this.shareUri, burst.shareUri) && Intrinsics.areEqual(this.color, burst.color) && Intrinsics.areEqual(this.keywords, burst.keywords) && Intrinsics.areEqual(this.network, burst.network) && Intrinsics.areEqual(this.playbackWindow, burst.playbackWindow) && Intrinsics.areEqual(this.adUrl, burst.adUrl) && Intrinsics.areEqual(this.advertisement, burst.advertisement) && Intrinsics.areEqual(this.ctaData, burst.ctaData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
