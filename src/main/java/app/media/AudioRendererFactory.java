/*
 * Supplies ExoPlayer with renderers for audio-only playback. createRenderers builds one
 * MediaCodecAudioRenderer that decodes through Android MediaCodec and reports audio events to the
 * given listener on the given handler. The video, text and metadata outputs passed in are
 * null-checked but never connected to a renderer, so a player built with this factory renders only
 * the audio tracks of its media.
 */
package app.media;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;

public final class AudioRendererFactory implements RenderersFactory {
    public final Context context;

    public AudioRendererFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Renderer[] createRenderers(Handler handler,
                       com.google.android.exoplayer2.video.VideoRendererEventListener videoRendererEventListener,
                       com.google.android.exoplayer2.audio.AudioRendererEventListener audioRendererEventListener,
                       com.google.android.exoplayer2.text.TextOutput textRenderer,
                       com.google.android.exoplayer2.metadata.MetadataOutput metadataRendererOutput) {
        // All five arguments must be non-null, including the outputs this method then ignores. A
        // null one makes the Kotlin null check throw before any renderer is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoRendererEventListener, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioRendererEventListener, "audioListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadataRendererOutput, "<anonymous parameter 3>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textRenderer, "<anonymous parameter 4>");

        com.google.android.exoplayer2.mediacodec.MediaCodecSelector defaultSelector = com.google.android.exoplayer2.mediacodec.MediaCodecSelector.DEFAULT;
        // The method reference matches MediaCodecSelector's single method, so the decoder lookup
        // for each MIME type goes directly to MediaCodecUtil's decoder list.
        com.google.android.exoplayer2.mediacodec.MediaCodecSelector codecSelector = MediaCodecUtil::getDecoderInfos;

        // Audio-only: a single audio renderer
        return new com.google.android.exoplayer2.audio.MediaCodecAudioRenderer[] {
                new com.google.android.exoplayer2.audio.MediaCodecAudioRenderer(context, codecSelector, handler, audioRendererEventListener),
        };
    }
}
