/*
 * Dagger factory that builds a new VoiceRecognizerWrapper on every get call, and with it a new
 * SpeechRecognizer, from the provided Context.
 */
package app.playback;

import android.content.Context;

public final class VoiceRecognizerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public VoiceRecognizerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new VoiceRecognizerWrapper(this.contextProvider.get());
    }
}
