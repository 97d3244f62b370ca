/*
 * Maps a Burst into a MediaItem, building a subtitle from the aired text and source name and
 * choosing one content source by a fixed order of preference.
 */
package app.ui.mapper;

import app.analytics.event.Burst;
import app.analytics.event.ContentSource;
import app.analytics.event.HlsStream;
import app.analytics.event.HlsWithAdStream;
import app.analytics.event.ImageSource;
import app.analytics.event.MediaItem;
import app.analytics.event.ProgressiveStream;
import app.interest.impl.Mapper;
import app.playback.StringResources;
import app.ui.ViewExtensionsKt;

import java.util.List;

public final class ItemMapper implements Mapper<Burst, MediaItem> {
    public final StringResources resourceProvider;

    public ItemMapper(StringResources resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override // app.interest.impl.Mapper
    public MediaItem map(Burst from) {
        String id = from.id;
        String image = from.title;
        // Example: aired text "2h ago" and source name "News" give the subtitle "2h ago | News".
        String subtitle = ViewExtensionsKt.airedText(from, this.resourceProvider) + " | " + from.sourceName;
        // First image, or null when imageUris is empty; the full list is passed on as well.
        ImageSource.Remote first = kotlin.collections.CollectionsKt.firstOrNull(from.imageUris);
        List<ImageSource.Remote> images = from.imageUris;
        String adUrl = from.adUrl;
        // Prefer the stream with ads, then the plain HLS stream, then the progressive audio file
        ContentSource contentSource = null;
        if (adUrl != null) {
            contentSource = new HlsWithAdStream(adUrl);
        } else {
            String streamUri = from.streamUri;
            if (streamUri != null) {
                contentSource = new HlsStream(streamUri);
            }
        }
        // Reached only when both adUrl and streamUri are null; audioUri is used as it is, even if
        // it is null.
        if (contentSource == null) {
            contentSource = new ProgressiveStream(from.audioUri);
        }
        // The burst title fills both text slots, and playbackWindow is copied over unchanged.
        return new MediaItem(id, image, image, subtitle, first, images, contentSource, true, from.playbackWindow);
    }
}
