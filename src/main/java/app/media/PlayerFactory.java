/*
 * Builds a fresh SimpleExoPlayer for dependency injection on each get call. It resolves the
 * context, the analytics collector and the media source factory from their providers at that
 * moment. newExoPlayer assembles the player from those three values, and get then applies audio
 * attributes for music playback before returning it.
 */
package app.media;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerFactory implements Factory<SimpleExoPlayer> {

    /**
     * The providers are read on every get, so each player receives whatever they hand out at that
     * time.
     */
    public final Provider<Context> context;
    public final Provider<AnalyticsCollector> analyticsCollector;
    public final Provider<MediaSourceFactory> mediaSourceFactory;

    public PlayerFactory(Provider<Context> context,
                         Provider<AnalyticsCollector> analyticsCollector,
                         Provider<MediaSourceFactory> factory) {
        super();
        this.context = context;
        this.analyticsCollector = analyticsCollector;
        this.mediaSourceFactory = factory;
    }

    @Override
    public SimpleExoPlayer get() {
        SimpleExoPlayer player = newExoPlayer(context.get(), analyticsCollector.get(), mediaSourceFactory.get());

        /*
         * Setting audio attributes, automatically taking care of gaining the audio focus.
         */
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();

        // Applied after build, so every player returned carries the music content type and media
        // usage.
        player.setAudioAttributes(audioAttributes, true);

        return player;
    }

    private SimpleExoPlayer newExoPlayer(Context context,
                                         AnalyticsCollector analyticsCollector,
                                         MediaSourceFactory mediaSourceFactory
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsCollector, "analyticsCollector");
        Intrinsics.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");

        // Renderers come from AudioRendererFactory. No extractors are given because the supplied
        // media source factory replaces the builder's default one.
        RenderersFactory factory = new AudioRendererFactory(context);
        SimpleExoPlayer build = new SimpleExoPlayer.Builder(context, factory, ExtractorsFactory.EMPTY)
                .setMediaSourceFactory(mediaSourceFactory)
                .setAnalyticsCollector(analyticsCollector)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "SimpleExoPlayer.Builder(\u2026          )\n            }");
        return build;
    }
}
