/*
 * Static helpers that connect the app's media types with ExoPlayer and the support media library.
 * URLs are sorted into stream kinds, and each kind maps to a MIME type. Metadata is read by its
 * standard key strings to build browsable items, and timelines are flattened into ordered lists of
 * ids.
 */
package app.media;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.Timeline;

import app.analytics.event.ContentSource;
import app.analytics.event.HlsStream;
import app.analytics.event.HlsWithAdStream;
import app.analytics.event.ProgressiveStream;
import app.ui.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaUtilsKt {

    /**
     * Sorts by a case-sensitive suffix of the whole URI string. "song.mp3" gives ProgressiveStream
     * and "list.m3u8" gives HlsStream. Anything else, including "song.MP3" or a suffix followed by
     * a query, gives HlsWithAdStream.
     */
    public static final ContentSource createMediaSource(ContentSource.Companion companion, Uri uri) {
        Intrinsics.checkNotNullParameter(companion, "$this$create");
        Intrinsics.checkNotNullParameter(uri, "uri");

        String url = uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
        Intrinsics.checkNotNullParameter(url, "url");

        return StringsKt.endsWith(url, ".mp3", false)
                ? new ProgressiveStream(url)
                : StringsKt.endsWith(url, ".m3u8", false)
                ? new HlsStream(url)
                : new HlsWithAdStream(url);
    }

    public static final String getMediaId(MediaMetadataCompat metadataCompat) {
        Intrinsics.checkNotNullParameter(metadataCompat, "$this$id");
        return metadataCompat.getString("android.media.metadata.MEDIA_ID");
    }

    /**
     * Progressive streams map to MPEG audio and both HLS kinds map to the HLS playlist type. Any
     * other ContentSource subtype throws NoWhenBranchMatchedException.
     */
    public static final String getMimeType(ContentSource mediaSource) {
        Intrinsics.checkNotNullParameter(mediaSource, "$this$mimeType");

        if (mediaSource instanceof ProgressiveStream) {
            return "audio/mpeg";
        } else if (!(mediaSource instanceof HlsStream) && !(mediaSource instanceof HlsWithAdStream)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return "application/x-mpegURL";
        }
    }

    /**
     * A null value leaves the builder untouched. Either way the same builder is returned, so calls
     * can be chained.
     */
    public static final MediaMetadataCompat.Builder putLongIfNotNull(MediaMetadataCompat.Builder builder, String key, Long value) {
        Intrinsics.checkNotNullParameter(builder, "$this$putLong");
        Intrinsics.checkNotNullParameter(key, "key");
        if (value != null) {
            builder.putLong(key, value);
            Intrinsics.checkNotNullExpressionValue(builder, "putLong(key, value)");
        }

        return builder;
    }

    /**
     * Walks the windows from the first index, in shuffle or natural order, until the timeline
     * returns -1. An empty timeline yields an empty list.
     */
    public static final List<String> getMediaIds(Timeline $this$tags, boolean shuffle) {
        Intrinsics.checkNotNullParameter($this$tags, "$this$tags");
        List<String> destination = new ArrayList<>();
        Timeline.Window window = new Timeline.Window();

        for (int windowIndex = $this$tags.getFirstWindowIndex(shuffle);
             windowIndex != -1;
             windowIndex = $this$tags.getNextWindowIndex(windowIndex, 0, shuffle)) {
            String mediaId = $this$tags.getWindow(windowIndex, window).mediaItem.mediaId;
            Intrinsics.checkNotNullExpressionValue(mediaId, "getWindow(windowIndex, window).mediaItem.mediaId");
            destination.add(mediaId);
        }

        // Returns a read-only copy instead of the working list.
        return CollectionsKt.toList(destination);
    }

    public static final MediaBrowserCompat.MediaItem toMediaItem(MediaMetadataCompat $this$toMediaItem, String mediaId) {
        Intrinsics.checkNotNullParameter($this$toMediaItem, "$this$toMediaItem");

        String title = $this$toMediaItem.getString("android.media.metadata.TITLE");
        String subtitle = $this$toMediaItem.getString("android.media.metadata.DISPLAY_SUBTITLE");
        String description = $this$toMediaItem.getString("android.media.metadata.DISPLAY_DESCRIPTION");

        String iconUri = $this$toMediaItem.getString("android.media.metadata.DISPLAY_ICON_URI");
        // A missing metadata string stays null, so the description carries no icon or media URI.
        Uri parsedIconUri = iconUri != null
                ? ViewExtensionsKt.parseUriOrEmpty(iconUri)
                : null;

        String mediaUri = $this$toMediaItem.getString("android.media.metadata.MEDIA_URI");
        Uri parsedMediaUri = mediaUri != null
                ? ViewExtensionsKt.parseUriOrEmpty(mediaUri)
                : null;

        MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(description)
                .setIconUri(parsedIconUri).setMediaUri(parsedMediaUri).build();

        Intrinsics.checkNotNullParameter($this$toMediaItem, "$this$flag");
        // Flags are stored as a long in the metadata bundle and default to 0 when missing. The
        // cast keeps only the low 32 bits.
        int flag = (int) $this$toMediaItem.getBundle().getLong("com.norvinia.media.extensions.METADATA_KEY_MEDIAITEM_FLAGS", 0L);

        return new MediaBrowserCompat.MediaItem(descriptionCompat, flag);
    }
}
