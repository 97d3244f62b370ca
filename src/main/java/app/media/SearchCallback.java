package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;

import app.media.mappers.MediaMetadataMapper;

import d.f.a.b.z0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SearchCallback implements d.f.a.b.t1.a.a.g {

    public final BurstError musicSource;
    public final MediaPlaybackController mediaPlayer;
    public final MediaMetadataMapper mapper;

    public SearchCallback(BurstError musicSource, MediaPlaybackController mediaPlayer, MediaMetadataMapper mapper) {
        c0.n.c.i.e(musicSource, "musicSource");
        c0.n.c.i.e(mediaPlayer, "mediaPlayer");
        c0.n.c.i.e(mapper, "mapper");
        this.musicSource = musicSource;
        this.mediaPlayer = mediaPlayer;
        this.mapper = mapper;
    }

    /**
     * Picks the query in this order: a non-empty query string, then fields from a non-empty extras
     * bundle, then the "Top Stories" default. The search itself runs on the source's scope, so
     * this returns before any results arrive.
     */
    @Override
    public void f(String query, boolean playWhenReady, Bundle extras) {
        c0.n.c.i.e(query, "query");
        String searchQuery;
        if (query.length() > 0) {
            searchQuery = query;
        } else if ((extras != null) && (!extras.isEmpty())) {
            searchQuery = resolveSearchQuery(extras);
        } else {
            searchQuery = "Top Stories";
        }

        SearchResultHandler resultHandler = new SearchResultHandler(playWhenReady);
        // musicSource must be a BurstMusicSource at runtime; any other BurstError implementation
        // fails here with a ClassCastException.
        BurstMusicSource source = (BurstMusicSource) musicSource;
        Objects.requireNonNull(source);
        c0.n.c.i.e(searchQuery, "query");
        c0.n.c.i.e(resultHandler, "result");
        // The default query is not stored as a user search
        if (!c0.n.c.i.a(searchQuery, "Top Stories")) {
            source.searchQueryStore.save(searchQuery);
        }
        d.h.a.a.o0(source.scope, null, null, new SearchBurstsCoroutine(source, searchQuery, resultHandler, null), 3, null);
    }

    @Override public boolean a(z0 player, d.f.a.b.e0_2 controlDispatcher, String command, Bundle extras, ResultReceiver cb) {
        c0.n.c.i.e(player, "player");
        c0.n.c.i.e(controlDispatcher, "controlDispatcher");
        c0.n.c.i.e(command, "command");
        return false;
    }

    // Prepare/play from search and from media id
    @Override public long e() {
        return 101376L;
    }

    @Override public void i(Uri uri, boolean z2, Bundle bundle) {
        c0.n.c.i.e(uri, "uri");
    }

    @Override public void c(boolean shuffleModeEnabled) {

    }

    @Override
    public void h(String mediaId, boolean playWhenReady, Bundle extras) {
        c0.n.c.i.e(mediaId, "mediaId");
        // Results from the media-id load are played through ChildrenResultHandler below.
        ChildrenResultHandler resultHandler = new SearchCallback.ChildrenResultHandler(playWhenReady);
        BurstMusicSource source = (BurstMusicSource) musicSource;
        Objects.requireNonNull(source);
        c0.n.c.i.e(resultHandler, "result");
        d.h.a.a.o0(source.scope, null, null, new LoadChildrenCoroutine(source, mediaId, resultHandler, null), 3, null);
    }

    private String resolveSearchQuery(Bundle extras) {
        c0.n.c.i.e(extras, "extras");
        String genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE);
        String artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST);
        String album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM);
        String title = extras.getString(MediaStore.EXTRA_MEDIA_TITLE);

        // Title wins over genre, genre over album, album over artist. Example: extras with both a
        // genre and an artist give the genre. With none of the four set, the default is used.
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

    private final class ChildrenResultHandler extends c0.n.c.j implements c0.n.b.l {
        private final boolean playWhenReady;

        ChildrenResultHandler(boolean playWhenReady) {
            super(1);
            this.playWhenReady = playWhenReady;
        }

        /**
         * A null pair plays nothing. Otherwise every metadata entry is mapped, and the list plays
         * with the pair's string passed as the third playFromList argument.
         */
        public Object m(Object value) {
            c0.e pair = (c0.e) value;
            if (pair != null) {
                Iterable items = (Iterable) pair.g;
                ArrayList<d.f.a.b.p0> mediaItems = new ArrayList<>(d.h.a.a.w(items, 10));
                for (MediaMetadataCompat metadata : (Iterable<MediaMetadataCompat>) items) {
                    mediaItems.add(mapper.map(metadata));
                }
                mediaPlayer.playFromList(mediaItems, true, (String) pair.h, playWhenReady);
            }
            return c0.i.a;
        }
    }

    private final class SearchResultHandler extends c0.n.c.j implements c0.n.b.l {
        private final boolean playWhenReady;

        SearchResultHandler(boolean playWhenReady) {
            super(1);
            this.playWhenReady = playWhenReady;
        }

        /**
         * Search results always play with a null third argument. An empty result list still
         * reaches playFromList, as an empty list.
         */
        public Object m(Object value) {
            List iterable = (List) value;
            c0.n.c.i.e(iterable, "it");
            ArrayList<d.f.a.b.p0> mediaItems = new ArrayList<>(d.h.a.a.w(iterable, 10));
            for (MediaMetadataCompat metadata : (Iterable<MediaMetadataCompat>) iterable) {
                mediaItems.add(mapper.map(metadata));
            }
            mediaPlayer.playFromList(mediaItems, true, null, playWhenReady);
            return c0.i.a;
        }
    }
}
