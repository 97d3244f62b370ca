/*
 * An assistant panel that inflates its own layout, sends clicks on the animation view and the
 * close button to optional callbacks, and is driven through two render overloads. Rendering a
 * State shows or collapses the panel. It animates the background between transparent and
 * colorBackground and fades the texts container and animation view, and the fade's start and end
 * call the state's callbacks. Rendering a Configuration sets the title, tip visibility, animation
 * file and play state. The last configuration is kept so the animation file is set only when it
 * changes, and a main-looper handler holds the delayed show task so that a collapse can cancel it.
 */
package com.norvinia.assistant_dialog.custom_views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import assistant.dialog.binding.TransitionStateListener
import assistant.dialog.view.AssistantDialogBinding
import com.norvinia.mobile.R
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import assistant.dialog.binding.DialogBindingFactory

class AssistantView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Lazy, so it is first built at the first use in init, which comes after the layout has been
     * inflated into this view.
     */
    private val binding: AssistantDialogBinding by lazy {
        DialogBindingFactory(this).invoke() as AssistantDialogBinding
    }

    /**
     * Null until the first render(Configuration), so that first call always sets the animation
     * file.
     */
    private var currentConfiguration: Configuration? = null

    /**
     * Holds only the delayed show task posted by render, which is why the Collapsed branch can
     * clear every callback on it.
     */
    private val showHandler = Handler(Looper.getMainLooper())

    init {
        inflate(context, R.layout.view_assistant, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        orientation = VERTICAL
        // The listeners read callbacks at click time, so callbacks assigned later still take
        // effect, and clicks while it is null do nothing.
        binding.animationView.setOnClickListener { callbacks?.onOptionsClick?.invoke() }
        binding.closeButton.setOnClickListener { callbacks?.onCancelClick?.invoke() }
    }

    fun render(state: State) {
        when (state) {
            is State.Show -> {
                binding.animationView.playAnimation()
                // Only the background and fade wait for the delay, in milliseconds; g is called at
                // once. The posted task is cancelled when a Collapsed state is rendered.
                showHandler.postDelayed({ animateBackground(state) }, state.delay)
            }
            is State.Collapsed -> {
                // Cancels a pending show so that a late fade-in cannot undo the collapse. For
                // example, with Show(delay = 300) followed 100 ms later by Collapsed, only the
                // collapse runs.
                showHandler.removeCallbacksAndMessages(null)
                animateBackground(state)
            }
        }
    }

    /** Runs the delayed part of [render] for a Show state: background and fade. */
    fun showTip(state: State) = animateBackground(state)

    /**
     * Collapsed animates from colorBackground to transparent and Show animates the other way, both
     * over state.duration milliseconds, the same duration the fade uses.
     */
    fun animateBackground(state: State) {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, if (state is State.Collapsed) R.color.colorBackground else R.color.transparent),
            ContextCompat.getColor(context, if (state is State.Collapsed) R.color.transparent else R.color.colorBackground)
        ).apply {
            duration = state.duration
            addUpdateListener { animator -> setBackgroundColor(animator.animatedValue as Int) }
            start()
        }
        val transitionSet = TransitionSet().apply {
            // Fade mode 2 while the views are hidden, 1 while they are shown
            addTransition(Fade(if (state is State.Collapsed) 2 else 1).apply {
                addTarget(binding.textsContainer)
                addTarget(binding.animationView)
                duration = state.duration
            })
            // Maps the transition's start and end to the state's startCallback and finishCallback.
            addListener(TransitionStateListener {
                when (it) {
                    TransitionStateListener.TransitionState.Start -> state.startCallback()
                    TransitionStateListener.TransitionState.End -> state.finishCallback()
                }
            })

        }
        // Must run before the visibility changes below: it captures the current state, so those
        // changes are animated by the fade and do not apply at once. INVISIBLE keeps the views'
        // space, so the layout does not shift.
        TransitionManager.beginDelayedTransition(this, transitionSet)
        binding.textsContainer.visibility = if (state is State.Collapsed) View.INVISIBLE else View.VISIBLE
        binding.animationView.visibility = if (state is State.Collapsed) View.INVISIBLE else View.VISIBLE
    }

    /**
     * For Title("Searching for", "shoes") the text becomes "Searching for shoes", with the pink
     * span over indices 14 to 19. SPAN_INCLUSIVE_EXCLUSIVE colours text inserted at the span's
     * start but not at its end.
     */
    fun render(configuration: Configuration) {
        binding.titleTextView.text = with (configuration.title) {
            if (query != null) {
                val builder = SpannableStringBuilder()
                    .append(text)
                    .append(" ")
                val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.pink))
                val start = builder.length
                builder.append(query)
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder
            } else {
                SpannableStringBuilder()
                    .append(text)
            }
        }
        // GONE removes both tip views from the layout. Only Start sets showTip to true.
        binding.tipTitleTextView.visibility = if (configuration.showTip) View.VISIBLE else View.GONE
        binding.tipTextView.visibility = if (configuration.showTip) View.VISIBLE else View.GONE
        // Compares the file names as strings. Searching and NoResults share a file, so moving
        // between them keeps the loaded animation and NoResults only pauses it.
        if (currentConfiguration?.animationFile != configuration.animationFile) {
            binding.animationView.setAnimation(configuration.animationFile)
        }
        // Animating starts playback only if it is not already running, so playback is not
        // restarted. Default matches neither branch and leaves playback as it is.
        if (configuration.animationState === Configuration.AnimationState.Animating && !binding.animationView.isAnimating) {
            binding.animationView.playAnimation()
        } else if (configuration.animationState === Configuration.AnimationState.NotAnimating) {
            binding.animationView.pauseAnimation()
        }
        currentConfiguration = configuration
    }

    var callbacks: Callbacks? = null

    data class Callbacks(
        val onOptionsClick: () -> Unit,
        val onCancelClick: () -> Unit
    )

    /**
     * duration is in milliseconds and drives both the background animator and the fade.
     */
    sealed class State {
        abstract val duration: Long
        abstract val finishCallback: () -> Unit
        abstract val startCallback: () -> Unit

        data class Show(
            val delay: Long,
            override val duration: Long,
            override val startCallback: () -> Unit,
            override val finishCallback: () -> Unit
        ) : State()

        /**
         * Has no delay, because render runs a collapse at once.
         */
        data class Collapsed(
            override val duration: Long,
            override val startCallback: () -> Unit,
            override val finishCallback: () -> Unit
        ) : State()
    }

    sealed class Configuration {
        abstract val animationFile: String
        abstract val animationState: AnimationState
        abstract val title: Title
        abstract val showTip: Boolean

        /**
         * The only configuration whose animation state is chosen by the caller.
         */
        data class Start(
            override val title: Title,
            override val animationState: AnimationState
        ) : Configuration() {
            override val animationFile: String = "Start.json"
            override val showTip: Boolean = true
        }
        data class Listening(override val title: Title) : Configuration() {
            override val animationFile: String = "Listening.json"
            override val animationState: AnimationState = AnimationState.Animating
            override val showTip: Boolean
                get() = false
        }
        data class Searching(override val title: Title) : Configuration() {
            override val animationFile: String = "Searching.json"
            override val animationState: AnimationState = AnimationState.Animating
            override val showTip: Boolean
                get() = false
        }
        data class NoResults(override val title: Title) : Configuration() {
            override val animationFile: String = "Searching.json"
            override val animationState: AnimationState = AnimationState.NotAnimating
            override val showTip: Boolean
                get() = false
        }

        /**
         * With a null query the title is just text, with no trailing space or span.
         */
        data class Title(val text: String, val query: String? = null)

        enum class AnimationState {
            Animating, NotAnimating, Default
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        @JvmField val staticValue: Int = DEFAULT_VALUE
    }
}
