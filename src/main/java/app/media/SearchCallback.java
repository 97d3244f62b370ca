/*
 * Handles prepare requests from the media session by searching or browsing a BurstSource and
 * handing the tracks found to MediaPlaybackController. A search or media-id request launches a
 * coroutine in the source's scope together with a result handler. The handler maps each
 * MediaMetadataCompat to an ExoPlayer MediaItem with the mapper and starts the list through
 * playFromList, passing on the caller's playWhenReady. Search queries other than the default are
 * saved to the source's query store before the search starts. Custom commands, Uri requests and
 * plain prepare requests are not acted on.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;

import app.media.mappers.MediaMetadataMapper;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SearchCallback implements com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.PlaybackPreparer {

    /**
     * Typed as BurstError but cast to BurstSource on every request, so any other implementation
     * fails there with ClassCastException.
     */
    public final BurstError musicSource;
    public final MediaPlaybackController mediaPlayer;
    public final MediaMetadataMapper mapper;

    public SearchCallback(BurstError musicSource, MediaPlaybackController mediaPlayer, MediaMetadataMapper mapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicSource, "musicSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.musicSource = musicSource;
        this.mediaPlayer = mediaPlayer;
        this.mapper = mapper;
    }

    @Override
    public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        String searchQuery;
        // Query choice: a non-empty query wins, then fields from non-empty extras, then the
        // default. An empty query with null extras gives Top Stories.
        if (query.length() > 0) {
            searchQuery = query;
        } else if ((extras != null) && (!extras.isEmpty())) {
            searchQuery = resolveSearchQuery(extras);
        } else {
            searchQuery = "Top Stories";
        }

        SearchResultHandler resultHandler = new SearchResultHandler(playWhenReady);
        BurstSource source = (BurstSource) musicSource;
        // A null source fails here rather than inside the coroutine.
        Objects.requireNonNull(source);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultHandler, "result");
        // The default query is not stored as a user search
        if (!kotlin.jvm.internal.Intrinsics.areEqual(searchQuery, "Top Stories")) {
            source.searchQueryStore.save(searchQuery);
        }
        // launch returns without waiting for the search. resultHandler is handed to
        // SearchBurstsCoroutine together with the query.
        kotlinx.coroutines.BuildersKt.launch(source.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchBurstsCoroutine(source, searchQuery, resultHandler, null));
    }

    @Override public boolean onCommand(Player player, com.google.android.exoplayer2.ControlDispatcher controlDispatcher, String command, Bundle extras, ResultReceiver cb) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlDispatcher, "controlDispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        // Returning false reports every custom command as unhandled.
        return false;
    }

    // Prepare/play from search and from media id
    @Override public long getSupportedPrepareActions() {
        // 101376 is 1024 + 2048 + 32768 + 65536, the PlaybackStateCompat flags for play and
        // prepare from media id and from search.
        return 101376L;
    }

    @Override public void onPrepareFromUri(Uri uri, boolean z2, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
    }

    @Override public void onPrepare(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        // The media-id path saves nothing to the query store; the id goes straight to
        // LoadChildrenCoroutine.
        ChildrenResultHandler resultHandler = new SearchCallback.ChildrenResultHandler(playWhenReady);
        BurstSource source = (BurstSource) musicSource;
        Objects.requireNonNull(source);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultHandler, "result");
        kotlinx.coroutines.BuildersKt.launch(source.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChildrenCoroutine(source, mediaId, resultHandler, null));
    }

    private String resolveSearchQuery(Bundle extras) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extras, "extras");
        String genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE);
        String artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST);
        String album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM);
        String title = extras.getString(MediaStore.EXTRA_MEDIA_TITLE);

        // Priority is title, then genre, then album, then artist; with both an artist and an album
        // present, the album is used. With none present, Top Stories is returned, which
        // onPrepareFromSearch then does not save.
        String query = null;
        if (title != null) {
            query = title;
        } else {
            if (genre != null) {
                query = genre;
            } else if (album != null) {
                query = album;
            } else if (artist != null) {
                query = artist;
            }
        }

        return query != null ? query : "Top Stories";
    }

    private final class ChildrenResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final boolean playWhenReady;

        ChildrenResultHandler(boolean playWhenReady) {
            super(1);
            this.playWhenReady = playWhenReady;
        }

        public Object invoke(Object value) {
            kotlin.Pair pair = (kotlin.Pair) value;
            // A null pair plays nothing. Otherwise first holds the metadata items, and second
            // holds a String passed as playFromList's third argument.
            if (pair != null) {
                Iterable items = (Iterable) pair.getFirst();
                // collectionSizeOrDefault sizes the list to the source's size when the source is a
                // Collection, and to 10 otherwise.
                ArrayList<com.google.android.exoplayer2.MediaItem> mediaItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (MediaMetadataCompat metadata : (Iterable<MediaMetadataCompat>) items) {
                    mediaItems.add(mapper.map(metadata));
                }
                mediaPlayer.playFromList(mediaItems, true, (String) pair.getSecond(), playWhenReady);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class SearchResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final boolean playWhenReady;

        SearchResultHandler(boolean playWhenReady) {
            super(1);
            this.playWhenReady = playWhenReady;
        }

        public Object invoke(Object value) {
            List iterable = (List) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "it");
            ArrayList<com.google.android.exoplayer2.MediaItem> mediaItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MediaMetadataCompat metadata : (Iterable<MediaMetadataCompat>) iterable) {
                mediaItems.add(mapper.map(metadata));
            }
            // Search results pass null as the third argument, unlike the media-id path, which
            // passes the pair's String.
            mediaPlayer.playFromList(mediaItems, true, null, playWhenReady);
            return kotlin.Unit.INSTANCE;
        }
    }
}
