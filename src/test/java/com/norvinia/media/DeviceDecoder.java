package com.norvinia.media;

import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.nio.ByteBuffer;

/**
 * The device's MP3 decoder, as Robolectric's MediaCodec shadow is given one: each MPEG-1 Layer III frame of
 * the stand-in backend's audio (silence) comes out as its 1152 silent 16-bit PCM samples.
 */
public final class DeviceDecoder {
    private static final int SAMPLES_PER_FRAME = 1152;

    private DeviceDecoder() {
    }

    public static void install() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_MPEG,
                new ShadowMediaCodec.CodecConfig(4096, SAMPLES_PER_FRAME * 2, DeviceDecoder::decode));
    }

    private static void decode(ByteBuffer in, ByteBuffer out) {
        int samples = in.remaining() > 0 ? SAMPLES_PER_FRAME : 0;
        in.position(in.limit());
        for (int i = 0; i < samples; i++) out.putShort((short) 0);
    }
}
