package app.media;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import d.f.a.b.d1;
import d.f.a.b.g1;

public final class AudioRendererFactory implements g1 {
    public final Context context;

    public AudioRendererFactory(Context context) {
        this.context = context;
    }

    /**
     * The video, metadata and text outputs are accepted but never used, so the player gets no
     * renderer for them. Only the audio listener is wired up.
     */
    @Override
    public final d1[] a(Handler handler,
                       d.f.a.b.f2.e videoRendererEventListener,
                       d.f.a.b.o1.p audioRendererEventListener,
                       d.f.a.b.a2.c metadataRendererOutput,
                       d.f.a.b.w1.b textRenderer) {
        c0.n.c.i.e(handler, "handler");
        c0.n.c.i.e(videoRendererEventListener, "<anonymous parameter 1>");
        c0.n.c.i.e(audioRendererEventListener, "audioListener");
        c0.n.c.i.e(metadataRendererOutput, "<anonymous parameter 3>");
        c0.n.c.i.e(textRenderer, "<anonymous parameter 4>");

        int defaultSelector = d.f.a.b.v1.j.a;
        // Codec lookup goes through MediaCodecUtil.e for the single audio renderer.
        d.f.a.b.v1.j codecSelector = MediaCodecUtil::e;

        // Audio-only: a single audio renderer
        return new d.f.a.b.o1.x_2[] {
                new d.f.a.b.o1.x_2(context, codecSelector, handler, audioRendererEventListener),
        };
    }
}
