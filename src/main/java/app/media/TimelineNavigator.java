package app.media;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import d.f.a.b.k1;
import d.f.a.b.z0;

public final class TimelineNavigator extends d.f.a.b.t1.a.b {

    public final k1.c window = new k1.c();

    public TimelineNavigator(MediaSessionCompat mediaSession) {
        super(mediaSession);
        c0.n.c.i.e(mediaSession, "mediaSession");
    }

    /**
     * Returns 0 when the timeline is empty or player.f() is true. Skip-to-item is offered only
     * when timeline.p() exceeds 1. Next is also offered when the current window's i flag is set,
     * even without a following item.
     */
    @Override
    public long k(z0 player) {
        c0.n.c.i.e(player, "player");

        boolean enableSkipTo = false;
        boolean enablePrevious = false;
        boolean enableNext = false;

        k1 timeline = player.H();
        c0.n.c.i.d(timeline, "player.currentTimeline");

        if (!timeline.q() && !player.f()) {
            timeline.n(player.O(), this.window);

            enableSkipTo = timeline.p() > 1;
            enablePrevious = player.hasPrevious();
            enableNext = this.window.i || player.hasNext();
        }

        long actions = 0;

        // 4096: skip to queue item, 16: skip to previous, 32: skip to next
        if (enableSkipTo) {
            actions = 4096L;
        }

        if (enablePrevious) {
            actions |= 16L;
        }

        if (enableNext) {
            actions |= 32L;
        }

        return actions;
    }

    @Override
    public MediaDescriptionCompat n(z0 player, int windowIndex) {
        c0.n.c.i.e(player, "player");
        k1 timeline = player.H();
        d.f.a.b.p0.e playbackProperties = timeline.o(windowIndex, this.window, 0L).c.b;
        Object tag = playbackProperties != null ? playbackProperties.h : null;

        MediaMetadataCompat metadata = tag instanceof MediaMetadataCompat ? (MediaMetadataCompat) tag : null;

        MediaDescriptionCompat description = metadata != null ? metadata.b() : null;
        if (description == null) {
            description = new MediaDescriptionCompat.Builder().build();
            c0.n.c.i.d(description, "MediaDescriptionCompat.Builder().build()");
        }

        return description;
    }
}
