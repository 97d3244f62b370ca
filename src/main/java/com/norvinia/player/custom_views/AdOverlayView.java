/*
 * Shows a themed overlay with ad text, a Lottie animation and a skip button, driven entirely by
 * Configuration objects passed to setConfiguration or render. Each configuration applies its theme
 * only when the theme reference changes. It then sets the text, starts or pauses the animation
 * according to isPlaying, and shows or hides the skip button. While isPlaying holds, a handler
 * loop refreshes the text once a second from the configuration's currentText supplier. Each new
 * configuration and each detach from the window clears that loop first, so an old refresh chain is
 * not left running beside a new one.
 */
package com.norvinia.player.custom_views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norvinia.mobile.R;

import app.dialog.DialogUtilsKt;
import app.player.playlist.AdOverlayClickListener;
import app.player.playlist.AdOverlayViewBinder;
import app.player.playlist.PlayerTheme;
import app.player.ui.binding.EmptyStateBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view that is displayed on top of media player to show ads. It provides ad text and possibility to skip it
 */
public final class AdOverlayView extends ConstraintLayout {
    /**
     * Resolved on the first getBinding() call by the AdOverlayViewBinder initializer; every later
     * read returns that same binding instance.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new AdOverlayViewBinder(this));
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view. In this class only the text-refresh runnables are posted to it, which lets
     * removeCallbacksAndMessages(null) clear them all at once.
     */
    public final Handler handler = new Handler();
    /**
     * Last applied configuration, null until setConfiguration first runs. setConfiguration reads
     * it to detect a theme change, and the refresh runnable reads it when it fires instead of
     * capturing it.
     */
    public AdOverlayView.Configuration configuration;
    
    /**
     * Creates the overlay view.
     *
     * @param context The context
     * @param attributes The attributes
     */
    public AdOverlayView(Context context, AttributeSet attributes) {
        super(context, attributes, 0);
        
        // The layout is inflated with this view as its root, so its children become the overlay's
        // own content.
        inflate(context, R.layout.view_ad_overlay, this);
        setBackground(context.getDrawable(R.color.colorBackground));
        
        // Registered once for the life of the view; setConfiguration only toggles the button's
        // visibility and never replaces this listener.
        getBinding().skipAdButton.setOnClickListener(new AdOverlayClickListener(this));
        if (configuration != null) {
            setConfiguration(configuration);
        }
    }
    
    /**
     * Static route to the private binding, used by the text-refresh runnable below.
     */
    public static final EmptyStateBinding getBindingOf(AdOverlayView view) {
        return view.getBinding();
    }
    
    private EmptyStateBinding getBinding() {
        return (EmptyStateBinding)this.binding.getValue();
    }
    
    /**
     * Applies the background, one text color shared by the message and the skip button, and the
     * skip button's background drawable. It is called only from setConfiguration, and only when
     * the theme reference changes.
     */
    private void setTheme(PlayerTheme theme) {
        EmptyStateBinding binding = getBinding();
        
        setBackgroundResource(theme.backgroundColor);
        Context context = getContext();
        int color = DialogUtilsKt.getColor(context, theme.textColor);
        binding.textTextView.setTextColor(color);
        binding.skipAdButton.setTextColor(color);
        
        Button skipAdButton = binding.skipAdButton;
        skipAdButton.setBackground(getContext().getDrawable(theme.skipButtonBackground));
    }
    
    /**
     * Sets a configuration
     *
     * @param newConfiguration Object with all the information needed to setup the overlay properly
     */
    /** The name the player fragment's renderer uses. */
    public final void render(AdOverlayView.Configuration configuration) {
      // Has the same effect as calling setConfiguration directly, because render only forwards to
      // it.
      setConfiguration(configuration);
    }

    /**
     * Applies a configuration in a fixed order: theme, stored field, text, animation state, skip
     * button, then a restart of the text loop. The argument must not be null, because its fields
     * are read without a check.
     */
    public final void setConfiguration(AdOverlayView.Configuration newConfiguration) {
        AdOverlayView.Configuration current = this.configuration;
        PlayerTheme currentTheme = current != null ? current.playerTheme : null;
        PlayerTheme playerTheme = newConfiguration.playerTheme;
        // Themes are compared by reference, so an equal but distinct theme object is applied
        // again. A null theme keeps whatever was applied before: if the previous theme is A and
        // the new one is null, A stays. This works only because the old configuration is read
        // before it is overwritten below.
        if (currentTheme != playerTheme && playerTheme != null) {
            setTheme(playerTheme);
        }
        
        // Stored before the loop restarts, because startTextCycle and its runnable read this field
        // rather than the argument.
        this.configuration = newConfiguration;
        EmptyStateBinding binding = getBinding();
        TextView textTextView = binding.textTextView;
        textTextView.setText(newConfiguration.text);
        
        // The animation is started only when it is not already running, so repeated playing
        // configurations leave a running animation untouched.
        if (newConfiguration.isPlaying) {
            LottieAnimationView animationView = binding.animationView;
            if (!animationView.isAnimating()) {
                animationView = binding.animationView;
                // Start the animation now, or once the view gets shown
                if (animationView.isShown()) {
                    animationView.playAnimation();
                } else {
                    animationView.playAnimation();
                }
            }
        }
        
        // A non-playing configuration pauses a running animation instead of cancelling it, so it
        // can resume from where it stopped.
        if (!newConfiguration.isPlaying) {
            LottieAnimationView animationView = binding.animationView;
            if (animationView.isAnimating()) {
                binding.animationView.pauseAnimation();
            }
        }
        
        View skipAdButton = binding.skipAdButton;
        skipAdButton.setVisibility(newConfiguration.isSkipButtonVisible ? View.VISIBLE : View.GONE);
        // Clearing every pending callback before startTextCycle keeps an earlier configuration's
        // refresh chain from running beside the new one. Without this step, each call would add
        // another once-a-second update.
        this.handler.removeCallbacksAndMessages(null);
        this.startTextCycle();
    }
    
    /**
     * Starts the text cycle: while playing, the text is refreshed every second.
     */
    public final void startTextCycle() {
        // Reads the stored configuration rather than a parameter, so the loop ends by itself once
        // the stored configuration is null or has isPlaying false.
        AdOverlayView.Configuration current = this.configuration;
        if (current != null && current.isPlaying) {
            // Each run reschedules itself through startTextCycle, which checks isPlaying again. A
            // run at 1 s with the ad still playing posts the next one for 2 s; once a paused
            // configuration is stored, no further run is posted.
            this.handler.postDelayed((Runnable)(new Runnable() {
                @Override
                public final void run() {
                    TextView textTextView = getBindingOf(AdOverlayView.this).textTextView;
                    // Fetched when the runnable fires, so the supplier of whatever configuration
                    // is current at that moment is used.
                    AdOverlayView.Configuration config = AdOverlayView.this.configuration;
                    String text;
                    if (config != null) {
                        Function0<String> currentText = config.currentText;
                        if (currentText != null) {
                            text = currentText.invoke();
                            textTextView.setText(text);
                            AdOverlayView.this.startTextCycle();
                            return;
                        }
                    }
                    
                    // When the playing configuration has no currentText supplier, the text is
                    // cleared on every tick, and the loop continues as long as isPlaying stays
                    // true.
                    text = null;
                    textTextView.setText(text);
                    AdOverlayView.this.startTextCycle();
                }
            }), 1000L);
        }
        
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending refresh runnable, which holds a reference to this view, so the loop
        // stops once the view leaves the window. A later setConfiguration starts it again.
        this.handler.removeCallbacksAndMessages(null);
    }
    
    /**
     * Configuration.
     *
     * @param text Text.
     * @param isPlaying True when is playing.
     * @param isSkipButtonVisible True when is skip button visible.
     * @param currentText Current text.
     * @param skipCallback Skip callback.
     * @param playerTheme Player theme.
     */
    public static final class Configuration {
        /**
         * Shown at once by setConfiguration. During playback it is replaced each second by the
         * value from currentText.
         */
        public final String text;
        public final boolean isPlaying;
        public final boolean isSkipButtonVisible;
        /**
         * Polled once a second while isPlaying is true; if it is null, each refresh clears the
         * text.
         */
        public final Function0<String> currentText;
        public final Function0<Unit> skipCallback;
        /**
         * Null keeps the theme already applied instead of resetting it.
         */
        public final PlayerTheme playerTheme;
        
        public Configuration(String text, boolean isPlaying, boolean isSkipButtonVisible, Function0<String> currentText, Function0<Unit> skipCallback, PlayerTheme playerTheme) {
            this.text = text;
            this.isPlaying = isPlaying;
            this.isSkipButtonVisible = isSkipButtonVisible;
            this.currentText = currentText;
            this.skipCallback = skipCallback;
            this.playerTheme = playerTheme;
        }
    
        @Override
        public boolean equals(Object other) {
            // Compares all six fields. The flags are compared directly; text, callbacks and theme
            // go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
            // equals.
            boolean result;
            if (other != this) {
                check: {
                    if (other instanceof Configuration) {
                        Configuration that = (Configuration)other;
                        if (Intrinsics.areEqual(this.text, that.text)) {
                            boolean same;
                            if (this.isPlaying == that.isPlaying) {
                                same = true;
                            } else {
                                same = false;
                            }
    
                            if (same) {
                                if (this.isSkipButtonVisible == that.isSkipButtonVisible) {
                                    same = true;
                                } else {
                                    same = false;
                                }
    
                                if (same && Intrinsics.areEqual(this.currentText, that.currentText) && Intrinsics.areEqual(this.skipCallback, that.skipCallback) && Intrinsics.areEqual(this.playerTheme, that.playerTheme)) {
                                    result = true;
                                    break check;
                                }
                            }
                        }
                    }
    
                    result = false;
                }
            } else {
                result = true;
            }
    
            return result;
        }
    
        @Override
        public int hashCode() {
            // Folds the fields in declaration order with the multiply-by-31 step, counting a
            // boolean as 1 or 0 and a null as 0. Example: with text null, isPlaying true and the
            // rest false or null, the steps give 0, 31, 961, 29791 and 923521, so the hash is
            // 923521.
            String text = this.text;
            int result;
            if (text != null) {
                result = text.hashCode();
            } else {
                result = 0;
            }
    
            result *= 31;
            result = (result + (this.isPlaying ? 1 : 0)) * 31;
            result = (result + (this.isSkipButtonVisible ? 1 : 0)) * 31;
            Function0<String> currentText = this.currentText;
            result = (result + (currentText != null ? currentText.hashCode() : 0)) * 31;
            Function0<Unit> skipCallback = this.skipCallback;
            result = (result + (skipCallback != null ? skipCallback.hashCode() : 0)) * 31;
            PlayerTheme playerTheme = this.playerTheme;
            return result + (playerTheme != null ? playerTheme.hashCode() : 0);
        }
    
        @Override
        public String toString() {
            return "Configuration(text=" + this.text + ", isPlaying=" + this.isPlaying + ", isSkipButtonVisible=" + this.isSkipButtonVisible + ", currentText=" + this.currentText + ", skipCallback=" + this.skipCallback + ", playerTheme=" + this.playerTheme + ")";
        }
    }
}
