/*
 * Drives a voice assistant dialog: the init block subscribes to the recognizer's result channel
 * and turns each recognition event into a new content configuration, a play request or a
 * dismissal. Content, toolbar, collapse animation and close requests leave through LiveData fields
 * that a view observes, and each content write in this class is skipped once dismissed is true.
 * startListening and showNoResults feed the same channel, so their outcomes arrive through the
 * collector rather than directly. dismiss cancels the play job and the recognizer, then asks the
 * view to collapse, and closeSignal fires 100 ms after the second lambda given to Collapsed runs.
 */
package app.assistant.dialog

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.lifecycle.MutableLiveData
import app.analytics.event.AppDispatchers
import app.analytics.event.NavDestination
import app.analytics.event.PlayRequest
import app.analytics.event.Playlist
import app.analytics.event.UiEvent
import app.analytics.event.ViewBase
import app.base.ScopedViewModel
import app.interest.impl.ItemActionsView
import app.interest.impl.UuidGenerator
import app.playback.PlayRequestHandler
import app.playback.SingleLiveEvent
import app.playback.StringResources
import app.playback.VoiceRecognizerWrapper
import app.playback.VoiceRecognizerWrapper.RecognitionError
import app.playback.VoiceRecognizerWrapper.RecognitionEvent
import com.norvinia.assistant_dialog.custom_views.AssistantView
import com.norvinia.mobile.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AssistantViewModel(
    appDispatchers: AppDispatchers,
    @JvmField val resourceProvider: StringResources,
    private val appSpeechRecognizer: VoiceRecognizerWrapper,
    private val logger: ItemActionsView,
    private val playRequestHandler: PlayRequestHandler,
    @JvmField val navigationEventBus: SingleLiveEvent<ViewBase>,
    private val uuidProvider: UuidGenerator
) : ScopedViewModel(appDispatchers) {
    /**
     * Guards the content writes; it becomes true only when the view invokes the first lambda
     * passed to Collapsed in dismiss, and from then on it also makes dismiss return at once.
     */
    var dismissed = false

    @JvmField
    val dismissAnimation = MutableLiveData<AssistantView.State>()
    @JvmField
    val toolbarState = MutableLiveData<AssistantView.Callbacks>()
    /**
     * This class sets it to Start, Listening, Searching or NoResults, each carrying a title and an
     * optional quoted subtitle.
     */
    @JvmField
    val contentState = MutableLiveData<AssistantView.Configuration>()
    /**
     * Emitted by CloseDelayCoroutine 100 ms after the collapse's second lambda launches it.
     */
    @JvmField
    val closeSignal = MutableLiveData<Unit>()

    /**
     * Nothing in this class assigns it; while it is null, recognized queries still show Searching
     * but no play request is sent and no logger calls are made.
     */
    var session: NavDestination? = null

    /**
     * Job of the last play request; a new request starts only when this is null or no longer
     * active.
     */
    private var speechJob: Job? = null

    init {
        // Starting content is written before the subscription is opened, so the prompt title is in
        // place before any event can arrive.
        AssistantView.Configuration.Start(
            AssistantView.Configuration.Title(
                resourceProvider.getString(R.string.assistant_ask_me_anything),
                null
            ),
            AssistantView.Configuration.AnimationState.Default
        ).let {
            if (!dismissed) {
                contentState.value = it
            }
        }
        // Options does nothing; cancel goes through dismiss so it gets the same job and recognizer
        // teardown.
        toolbarState.value = AssistantView.Callbacks(
            onOptionsClick = {},
            onCancelClick = { dismiss() }
        )

        // Events are handled one at a time in arrival order, and return@collect skips only the
        // rest of the current event.
        launch {
            appSpeechRecognizer.resultChannel.openSubscription()
                .receiveAsFlow()
                .collect { event ->
                    if (event == RecognitionEvent.BeginningOfSpeech.instance) {
                        // Each new utterance first clears the session's item in the logger.
                        session?.let {
                            logger.removeItem(it)
                        }
                        // After showNoResults, the no-results message stays on screen when speech
                        // begins and is replaced only by the first partial result.
                        if (contentState.value is AssistantView.Configuration.NoResults) {
                            return@collect
                        } else {
                            AssistantView.Configuration.Listening(
                                AssistantView.Configuration.Title(
                                    "",
                                    null
                                )
                            ).let {
                                if (!dismissed) {
                                    contentState.value = it
                                }
                            }
                        }
                    } else if (event is RecognitionEvent.PartialResultEvent) {
                        // Partial text replaces the title on every update, so the transcript grows
                        // as the user speaks.
                        AssistantView.Configuration.Listening(
                            AssistantView.Configuration.Title(
                                event.partialText
                            )
                        ).let {
                            if (!dismissed) {
                                contentState.value = it
                            }
                        }
                    } else if (event is RecognitionEvent.ResultEvent) {
                        // A final result with null text is ignored; otherwise the query is shown
                        // quoted under the searching title, e.g. jazz becomes "jazz".
                        event.text?.let { query ->
                            logger.showBanner(query)
                            AssistantView.Configuration.Searching(
                                AssistantView.Configuration.Title(
                                    resourceProvider.getString(R.string.assistant_searching),
                                    "\"$query\""
                                )
                            ).let {
                                if (!dismissed) {
                                    contentState.value = it
                                }
                            }
                            session?.let { ui ->
                                logger.addToPlaylist(ui, query)


                                val req = PlayRequest(
                                    Playlist.Request.VoiceSearch(query),
                                    false,
                                    ui,
                                    uuidProvider.generateUuid(), null, 16
                                )
                                // A result arriving while speechJob is still active shows
                                // Searching but sends no new request.
                                if (speechJob?.isActive != true) {
                                    speechJob = playRequestHandler.handle(req)

                                    // Each started request adds its own subscription, matched by
                                    // equality with req; it runs in the view model scope rather
                                    // than in speechJob, so cancelling speechJob does not stop it.
                                    playRequestHandler.requests
                                        .filter { it.playRequest == req }
                                        .onEach(LoadDataCoroutine(this@AssistantViewModel, req, null) as suspend (app.dialog.model.PlaybackState) -> Unit)
                                        .launchIn(this@AssistantViewModel)
                                }
                            }
                        }
                    } else if (event is RecognitionEvent.FailureEvent) {
                        // Errors are told apart by their position in RecognitionError
                        val configuration = when (event.error.ordinal) {
                            // These two errors close the dialog directly, with no error message
                            // shown.
                            5, 6 -> {
                                dismiss()
                                return@collect
                            }
                            // This error leaves the content unchanged and, when a session exists,
                            // posts PlaybackStarted for it on the navigation bus.
                            8 -> {
                                session?.let {
                                    navigationEventBus.value = UiEvent.PlaybackStarted(it)
                                }
                                return@collect
                            }
                            else -> {
                                // Remaining errors reuse the Searching layout with the generic
                                // error title, or the no-recognizer title when the ordinal is 9.
                                AssistantView.Configuration.Searching(
                                    AssistantView.Configuration.Title(
                                        if (event.error.ordinal != 9) resourceProvider.getString(R.string.assistant_error)
                                        else resourceProvider.getString(R.string.assistant_no_recognizer_error),
                                        null
                                    )
                                )
                            }
                        }
                        // Launched separately so the collector keeps receiving events while
                        // dismissAfterDelay runs.
                        this@AssistantViewModel.launch { dismissAfterDelay(this@AssistantViewModel, configuration) }
                    }
                }
        }
    }

    /**
     * The recognizer is stopped and destroyed only when the voice service is available, the same
     * check startListening and dismiss use; the result channel is cancelled in every case.
     */
    override fun onCleared() {
        super.onCleared()
        if (appSpeechRecognizer.isVoiceServiceAvailable(appSpeechRecognizer.context)) {
            appSpeechRecognizer.recognizer.stopListening()
            appSpeechRecognizer.recognizer.destroy()
        }
        appSpeechRecognizer.resultChannel.cancel()
    }

    /**
     * Teardown runs in order: play job, then recognizer with cancel before stopListening, then the
     * collapse request. onDismissed runs right after the close delay is launched, so it comes
     * before closeSignal.
     */
    fun dismiss(onDismissed: (() -> Unit)? = null) {
        if (dismissed) return
        speechJob?.cancel()
        if (appSpeechRecognizer.isVoiceServiceAvailable(appSpeechRecognizer.context)) {
            appSpeechRecognizer.recognizer.cancel()
            appSpeechRecognizer.recognizer.stopListening()
        }
        dismissAnimation.value =
            AssistantView.State.Collapsed(500, { dismissed = true }, {
                launch { CloseDelayCoroutine(this@AssistantViewModel).run() }
                onDismissed?.invoke()
            })
    }

    /**
     * Listening restarts first, then the no-results message with the quoted query is shown; the
     * BeginningOfSpeech branch keeps it until partial text arrives.
     */
    fun showNoResults(query: String) {
        startListening()
        AssistantView.Configuration.NoResults(
            AssistantView.Configuration.Title(
                resourceProvider.getString(R.string.assistant_no_results),
                "\"$query\""
            )
        ).let {
            if (!dismissed) {
                contentState.value = it
            }
        }
    }

    /**
     * Without a voice service no recognizer call is made, and a NoRecognizer failure is pushed
     * into the same channel so the collector's failure branch shows the error. Otherwise
     * recognition asks for partial results in US English and ListeningStarted is announced.
     */
    fun startListening() {
        if (!appSpeechRecognizer.isVoiceServiceAvailable(appSpeechRecognizer.context)) {
            appSpeechRecognizer.resultChannel.offer(RecognitionEvent.FailureEvent(RecognitionError.NoRecognizer))
        } else {
            appSpeechRecognizer.recognizer.startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            )
            appSpeechRecognizer.resultChannel.offer(RecognitionEvent.ListeningStarted.instance)
        }
    }
}
