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
import w.u.c
import w.u.n

class AssistantView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: AssistantDialogBinding by lazy {
        AssistantDialogBinding.bind(this)
    }

    private var currentConfiguration: Configuration? = null

    init {
        inflate(context, R.layout.view_assistant, this)
        setBackgroundColor(w.h.d.a.b(context, R.color.transparent))
        orientation = VERTICAL
        // Clicks before callbacks is set do nothing.
        binding.animationView.setOnClickListener { callbacks?.onAnimationView?.invoke() }
        binding.closeButton.setOnClickListener { callbacks?.onCloseButton?.invoke() }
    }

    fun showState(state: ViewState) {
        when (state) {
            is ViewState.Expanded -> {
                binding.animationView.g()
                // Only the background and fade wait for the delay, in milliseconds; g is called at
                // once. The posted task is never cancelled.
                Handler(Looper.getMainLooper()).postDelayed({ animateBackground(state) }, state.delay)
            }
            is ViewState.Collapsed -> animateBackground(state)
        }
    }

    fun animateBackground(state: ViewState) {
        // Collapsed fades colorBackground to transparent; Expanded does the reverse.
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            w.h.d.a.b(context, if (state is ViewState.Collapsed) R.color.colorBackground else R.color.transparent),
            w.h.d.a.b(context, if (state is ViewState.Collapsed) R.color.transparent else R.color.colorBackground)
        ).apply {
            duration = state.duration
            addUpdateListener { animator -> setBackgroundColor(animator.animatedValue as Int) }
            start()
        }
        val transitionSet = n().apply {
            // Fade mode 2 while the views are hidden, 1 while they are shown
            L(c(if (state is ViewState.Collapsed) 2 else 1).apply {
                l.add(binding.textsContainer)
                l.add(binding.animationView)
                i = state.duration
            })
            // The start and finish callbacks are tied to the fade, not to the colour animator,
            // though both use the same duration.
            K(TransitionStateListener {
                when (it) {
                    TransitionStateListener.TransitionState.Start -> state.startCallback()
                    TransitionStateListener.TransitionState.End -> state.finishCallback()
                }
            })

        }
        // Keep this before the two visibility changes below; both views are targets of the fade in
        // the set.
        w.u.l.a(this, transitionSet)
        // INVISIBLE rather than GONE keeps the space the views take in the layout.
        binding.textsContainer.visibility = if (state is ViewState.Collapsed) View.INVISIBLE else View.VISIBLE
        binding.animationView.visibility = if (state is ViewState.Collapsed) View.INVISIBLE else View.VISIBLE
    }

    fun bindConfiguration(configuration: Configuration) {
        binding.titleTextView.text = with (configuration.title) {
            if (query != null) {
                val builder = SpannableStringBuilder()
                    .append(text)
                    .append(" ")
                val span = ForegroundColorSpan(w.h.d.a.b(context, R.color.pink))
                val start = builder.length
                builder.append(query)
                // For text "Playing" and query "jazz", the builder is "Playing " (length 8), so
                // the pink span covers 8 to 12. Text inserted at the span start takes the colour;
                // text at its end does not.
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder
            } else {
                SpannableStringBuilder()
                    .append(text)
            }
        }
        binding.tipTitleTextView.visibility = if (configuration.showTip) View.VISIBLE else View.GONE
        binding.tipTextView.visibility = if (configuration.showTip) View.VISIBLE else View.GONE
        // The animation is set only when the file name changes, so Searching and NoResults, which
        // share "Searching.json", do not reload it. On the first call currentConfiguration is
        // null, so it is always set.
        if (currentConfiguration?.animationFile != configuration.animationFile) {
            binding.animationView.setAnimation(configuration.animationFile)
        }
        // Default matches neither branch, so a Start configuration carrying Default leaves the
        // animation as it was.
        if (configuration.animationState === Configuration.AnimationState.Animating && !binding.animationView.e()) {
            binding.animationView.g()
        } else if (configuration.animationState === Configuration.AnimationState.NotAnimating) {
            binding.animationView.f()
        }
        currentConfiguration = configuration
    }

    var callbacks: Callbacks? = null

    data class Callbacks(
        val onAnimationView: () -> Unit,
        val onCloseButton: () -> Unit
    )

    sealed class ViewState {
        abstract val duration: Long
        abstract val finishCallback: () -> Unit
        abstract val startCallback: () -> Unit

        data class Expanded(
            val delay: Long,
            override val duration: Long,
            override val startCallback: () -> Unit,
            override val finishCallback: () -> Unit
        ) : ViewState()

        data class Collapsed(
            override val duration: Long,
            override val startCallback: () -> Unit,
            override val finishCallback: () -> Unit
        ) : ViewState()
    }

    sealed class Configuration {
        abstract val animationFile: String
        abstract val animationState: AnimationState
        abstract val title: Title
        abstract val showTip: Boolean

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

        data class Title(val text: String, val query: String? = null)

        enum class AnimationState {
            Animating, NotAnimating, Default
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
