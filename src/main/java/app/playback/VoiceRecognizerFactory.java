package app.playback;

import android.content.Context;

/**
 * Every get() creates a new wrapper, and with it a new SpeechRecognizer; nothing is cached.
 */
public final class VoiceRecognizerFactory implements y.c.d_2 {
    public final b0.a.a<Context> contextProvider;

    public VoiceRecognizerFactory(b0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new VoiceRecognizerWrapper(this.contextProvider.get());
    }
}
