/*
 * Turns Android SpeechRecognizer callbacks into a stream of RecognitionEvent values that callers
 * collect through results. The constructor creates the recognizer and attaches an inner listener
 * adapter. The adapter maps start of speech, partial results, final results and error codes to
 * events and offers them to a conflated broadcast channel, which results exposes as a Flow. The
 * channel is conflated, so a slow collector sees only the newest event and older ones are dropped.
 * The data-carrying events compare by value, and numeric errors become RecognitionError constants.
 */
package app.playback;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecognizerWrapper {
    public final Context context;
    /**
     * Created eagerly in the constructor, so each wrapper owns its own recognizer with the adapter
     * already attached.
     */
    public final SpeechRecognizer recognizer;
    public final kotlinx.coroutines.flow.Flow<RecognitionEvent> results;
    /**
     * Keeps only the latest event. offer replaces the held value instead of suspending, so
     * recognizer callbacks never block on slow collectors.
     */
    public final kotlinx.coroutines.channels.ConflatedBroadcastChannel<RecognitionEvent> resultChannel;

    public VoiceRecognizerWrapper(Context context) {
        this.context = context;
        SpeechRecognizer createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        // The listener is attached before the recognizer is stored, so every callback from it
        // reaches this wrapper's channel.
        createSpeechRecognizer.setRecognitionListener(new RecognitionListenerAdapter());
        this.recognizer = createSpeechRecognizer;
        this.resultChannel = new kotlinx.coroutines.channels.ConflatedBroadcastChannel<>();
        // Each collector of this Flow first gets the channel's current event, if there is one, and
        // then every later one.
        this.results = kotlinx.coroutines.flow.FlowKt.asFlow(this.resultChannel);
    }

    /**
     * Checks the context passed in, not the stored one. A null or empty value for the
     * voice_recognition_service secure setting means no service is configured, so the result is
     * false.
     */
    public final boolean isVoiceServiceAvailable(Context context) {
        CharSequence string = Settings.Secure.getString(context.getContentResolver(), "voice_recognition_service");
        if (string == null || string.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Base of the event types. Failure, partial and final results carry data and compare by value,
     * while BeginningOfSpeech and ListeningStarted are field-less singletons reached through their
     * instance fields.
     */
    public static abstract class RecognitionEvent {

        public RecognitionEvent() {
        }

        public static final class FailureEvent extends RecognitionEvent {
            public final RecognitionError error;

            public FailureEvent(RecognitionError error) {
                super();
                this.error = error;
            }

            /**
             * Equal when this is the same object, or another FailureEvent whose error matches;
             * Intrinsics.areEqual also treats two null errors as equal.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof FailureEvent) {
                        FailureEvent failureEvent = (FailureEvent) obj;
                        if (Intrinsics.areEqual(this.error, failureEvent.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * A null error hashes to 0, which stays consistent with equals treating two nulls as
             * equal.
             */
            public int hashCode() {
                RecognitionError recognitionError = this.error;
                if (recognitionError != null) {
                    return recognitionError.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Failure(error=");
                sb.append(this.error);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class PartialResultEvent extends RecognitionEvent {
            public final String partialText;

            public PartialResultEvent(String str) {
                super();
                this.partialText = str;
            }

            /**
             * Same value equality as FailureEvent, applied to the text; two events with null text
             * are equal.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PartialResultEvent) {
                        PartialResultEvent partialResultEvent = (PartialResultEvent) obj;
                        if (Intrinsics.areEqual(this.partialText, partialResultEvent.partialText)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.partialText;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PartialResult(partialResult=");
                sb.append(this.partialText);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class ResultEvent extends RecognitionEvent {
            public final String text;

            public ResultEvent(String str) {
                super();
                this.text = str;
            }

            /**
             * Value equality on the final text, null-safe in the same way as the other event
             * types.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ResultEvent) {
                        ResultEvent resultEvent = (ResultEvent) obj;
                        if (Intrinsics.areEqual(this.text, resultEvent.text)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.text;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Result(result=");
                sb.append(this.text);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class BeginningOfSpeech extends RecognitionEvent {
            /**
             * equals is not overridden, so two separately built instances are not equal; compare
             * against this shared instance.
             */
            public static final BeginningOfSpeech instance = new BeginningOfSpeech();

            public BeginningOfSpeech() {
                super();
            }
        }

        public static final class ListeningStarted extends RecognitionEvent {
            /**
             * Shared instance, for the same identity-equality reason as
             * BeginningOfSpeech.instance.
             */
            public static final ListeningStarted instance =
    new ListeningStarted();

            public ListeningStarted() {
                super();
            }
        }
    }

    /**
     * Inner class so it can reach the enclosing wrapper's channel. Only start of speech, partial
     * results, results and errors produce events; the other callbacks do nothing.
     */
    public final class RecognitionListenerAdapter implements RecognitionListener {

        public void onBeginningOfSpeech() {
            VoiceRecognizerWrapper.this.resultChannel.offer(RecognitionEvent.BeginningOfSpeech.instance);
        }

        public void onBufferReceived(byte[] bArr) {
        }

        public void onEndOfSpeech() {
        }

        public void onEvent(int eventType, Bundle bundle) {
        }

        /**
         * Codes 1 to 9 are the SpeechRecognizer error constants, matched by value. Any other code
         * is emitted as a Client failure.
         */
        public void onError(int errorCode) {
            RecognitionError error;
            switch (errorCode) {
                case 1:
                    error = RecognitionError.NetworkTimeout;
                    break;
                case 2:
                    error = RecognitionError.Network;
                    break;
                case 3:
                    error = RecognitionError.Audio;
                    break;
                case 4:
                    error = RecognitionError.Server;
                    break;
                case 5:
                    error = RecognitionError.Client;
                    break;
                case 6:
                    error = RecognitionError.SpeechTimeout;
                    break;
                case 7:
                    error = RecognitionError.NoResult;
                    break;
                case 8:
                    error = RecognitionError.RecognizerBusy;
                    break;
                case 9:
                    error = RecognitionError.Permission;
                    break;
                default:
                    error = RecognitionError.Client;
                    break;
            }
            // Every error code yields exactly one FailureEvent. NoRecognizer is never produced by
            // this switch.
            VoiceRecognizerWrapper.this.resultChannel.offer(new RecognitionEvent.FailureEvent(error));
        }

        public void onPartialResults(Bundle bundle) {
            // A partial bundle with no list, or with an empty list, is skipped and emits nothing,
            // unlike a final result.
            String partial = extractTopResult(bundle);
            if (partial != null) {
                VoiceRecognizerWrapper.this.resultChannel.offer(new RecognitionEvent.PartialResultEvent(partial));
            }
        }

        public void onReadyForSpeech(Bundle bundle) {
        }

        public void onResults(Bundle bundle) {
            String result = extractTopResult(bundle);
            // A final callback with no text is still reported, as a NoResult failure, so
            // collectors learn that the attempt ended.
            if (result == null) {
                VoiceRecognizerWrapper.this.resultChannel.offer(new RecognitionEvent.FailureEvent(RecognitionError.NoResult));
            } else {
                VoiceRecognizerWrapper.this.resultChannel.offer(new RecognitionEvent.ResultEvent(result));
            }
        }

        public void onRmsChanged(float f) {
        }

        /**
         * Returns the first candidate in the results_recognition list. A null bundle, a missing
         * list or an empty list all give null. For example, ["play jazz", "play jars"] gives "play
         * jazz".
         */
        public final String extractTopResult(Bundle bundle) {
            ArrayList<String> stringArrayList;
            String str = null;
            if (bundle != null && (stringArrayList = bundle.getStringArrayList("results_recognition")) != null) {
                str = kotlin.collections.CollectionsKt.firstOrNull(stringArrayList);
            }
            return str;
        }
    }

    /**
     * onError maps error codes to constants by name, not by ordinal, so reordering constants does
     * not change that mapping.
     */
    public enum RecognitionError {
        NetworkTimeout,
        Network,
        Audio,
        Server,
        Client,
        SpeechTimeout,
        NoResult,
        RecognizerBusy,
        Permission,
        NoRecognizer;
        /**
         * The companion holds no members.
         */
        public static final RecognitionErrorCompanion companion = new RecognitionErrorCompanion();

        private RecognitionError() {
        }

        public static final class RecognitionErrorCompanion {
            public RecognitionErrorCompanion() {
            }
        }
    }
}
