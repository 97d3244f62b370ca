/*
 * Renders a compact player: a show name with a bold title, a progress bar, next, previous and
 * play-pause buttons, an optional action button, a logo, and an ad overlay with text and a skip
 * button. All state arrives through immutable Configuration objects passed to setConfiguration. It
 * compares each one with the previous configuration so that unchanged show-name text and theme are
 * not rebuilt. One handler drives two timed jobs: a progress updater posted 100 ms after a playing
 * configuration arrives, and an ad text refresh every second through AdTextUpdater. Each new
 * configuration and each detach from the window clears both before anything is posted again.
 */
package com.norvinia.player.custom_views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvinia.mobile.R;

import app.analytics.event.ColorSpec;
import app.dialog.DialogUtilsKt;
import app.player.playlist.MiniPlayerProgressUpdater;
import app.player.playlist.MiniPlayerViewBinder;
import app.player.playlist.NoOpClickListener;
import app.player.playlist.PlayerTheme;
import app.player.ui.binding.PlaybackInfoBinding;
import app.ui.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.player.custom_views.MiniPlayerButtonListener;

/**
 * A 'mini player' surface that shows what is currently playing, progress, basic controls and an ad overlay.
 */
public final class MiniPlayerView extends LinearLayout {
    /**
     * Last applied configuration, null until setConfiguration first runs. setConfiguration
     * compares against it before overwriting it, and scheduleAdTextUpdate reads it to decide
     * whether to keep refreshing.
     */
    public Configuration configuration = null;
    /**
     * Built on the first getBinding() call by the MiniPlayerViewBinder initializer and reused
     * after that.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new MiniPlayerViewBinder(this));
    /**
     * Posts to the looper of the thread that constructs the view. In this file it carries the
     * progress updater and AdTextUpdater runnables, so removeCallbacksAndMessages(null) clears
     * both jobs together.
     */
    public final Handler handler = new Handler();
    
    /**
     * Creates the view and wires up its buttons.
     *
     * @param context The context
     * @param attributes The attributes
     */
    public MiniPlayerView(Context context, AttributeSet attributes) {
        super(context, attributes, 0);
        // The layout's children are attached directly to this LinearLayout, whose vertical
        // orientation stacks them.
        inflate(context, R.layout.view_player_mini, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackground(context.getDrawable(R.color.colorBackground));
        PlaybackInfoBinding binding = getBinding();
        // Setting a click listener makes the container clickable, so taps on it go to this
        // listener instead of passing to views beneath the mini player.
        binding.containerView.setOnClickListener(NoOpClickListener.INSTANCE);
        // The first argument selects the button the listener serves
        binding.nextButton.setOnClickListener(new MiniPlayerButtonListener(0, this, context));
        binding.previousButton.setOnClickListener(new MiniPlayerButtonListener(1, this, context));
        binding.playPauseButton.setOnClickListener(new MiniPlayerButtonListener(2, this, context));
        binding.skipAdButton.setOnClickListener(new MiniPlayerButtonListener(3, this, context));
        // Next and previous get a default tint here until a theme arrives. setTheme replaces it
        // with the theme's color list, and only then does the play-pause button get a tint.
        ImageButton nextButton = binding.nextButton;
        nextButton.setImageTintList(ContextCompat.getColorStateList(context, R.color.button_color));
        ImageButton previousButton = binding.previousButton;
        previousButton.setImageTintList(ContextCompat.getColorStateList(context, R.color.button_color));
        // Registered even when no action button is configured; setConfiguration only shows or
        // hides the button and changes its text.
        binding.actionButton.setOnClickListener(new MiniPlayerButtonListener(4, this, context));
        TextView showNameTextView = binding.showNameTextView;
        // Selected so that a long show name can scroll
        showNameTextView.setSelected(true);
        Configuration current = this.configuration;
        if (current != null) {
            setConfiguration(current);
        }
    }
    
    /**
     * Static accessor for the private binding, used by AdTextUpdater to reach the ad overlay text
     * view.
     */
    public static final PlaybackInfoBinding getBindingOf(MiniPlayerView view) {
        return view.getBinding();
    }
    
    /**
     * Applies the theme's background, text color and tint across the view, the ad overlay and the
     * three playback buttons. It is called only from setConfiguration, and only when the theme
     * reference changes.
     */
    private void setTheme(PlayerTheme theme) {
        PlaybackInfoBinding binding = getBinding();
        
        this.setBackgroundResource(theme.backgroundColor);
    
        Context context = getContext();
        int color = DialogUtilsKt.getColor(context, theme.textColor);
        binding.showNameTextView.setTextColor(color);
        // The ad overlay gets the same background resource as the whole view.
        binding.adOverlayView.setBackgroundResource(theme.backgroundColor);
        binding.adOverlayTextTextView.setTextColor(color);
        binding.skipAdButton.setTextColor(color);
        
        
        Button skipAdButton = binding.skipAdButton;
        skipAdButton.setBackground(getContext().getDrawable(theme.skipButtonBackground));
        
        // One ColorStateList from the theme tints the play-pause, next and previous icons alike,
        // replacing the constructor's button_color tint.
        ColorStateList colorStateList = theme.getColorStateList(getContext());
        ImageButton playPauseButton = binding.playPauseButton;
        playPauseButton.setImageTintList(colorStateList);
        
        ImageButton nextButton = binding.nextButton;
        nextButton.setImageTintList(colorStateList);
        ImageButton previousButton = binding.previousButton;
        previousButton.setImageTintList(colorStateList);
    }
    
    /**
     *
     * @param newConfiguration Object with all the information needed to setup the player surface properly.
     */
    public final void setConfiguration(MiniPlayerView.Configuration newConfiguration) {
        // The previous configuration is read first because the show name and the theme are rebuilt
        // only when they differ from it. The argument must not be null, because its fields are
        // read without a check.
        MiniPlayerView.Configuration current = this.configuration;
        // The show name is rebuilt on the first configuration, or when the title or subtitle
        // changes. Both are compared with Intrinsics.areEqual, so two nulls count as unchanged.
        if (current == null || !Intrinsics.areEqual(current.title, newConfiguration.title) || !Intrinsics.areEqual(current.subtitle, newConfiguration.subtitle)) {
            TextView showNameTextView = this.getBinding().showNameTextView;
            String title = newConfiguration.title;
            String subtitle = newConfiguration.subtitle;
            SpannableStringBuilder showName;
            // Both parts are required; if either the title or the subtitle is null, the view shows
            // empty text instead of a partial name.
            if (title != null && subtitle != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                // Example: title "News" and subtitle "Episode 3" give "News, Episode 3", with bold
                // over the first six characters, "News, ". titleStart is 0 because the builder is
                // still empty.
                int titleStart = builder.length();
                builder.append(title + ", ");
                // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold from spreading over the subtitle, which
                // is appended at the span's end.
                builder.setSpan(boldSpan, titleStart, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                showName = builder.append(subtitle);
            } else {
                showName = new SpannableStringBuilder();
            }
    
            showNameTextView.setText(showName);
        }
        
        MiniPlayerView.Configuration previous = this.configuration;
        PlayerTheme currentTheme = previous != null ? previous.theme : null;
        PlayerTheme theme = newConfiguration.theme;
        // Compared by reference, so a null theme keeps the current styling, and a distinct but
        // equal theme object is applied again.
        if (currentTheme != theme && theme != null) {
            this.setTheme(theme);
        }
        
        // Stored before the timers restart, because scheduleAdTextUpdate reads this field rather
        // than the argument.
        this.configuration = newConfiguration;
        // Clears both the progress updater and any pending AdTextUpdater before either is posted
        // again, so this call leaves at most one of each queued.
        this.handler.removeCallbacksAndMessages(null);
        MiniPlayerView.Configuration updated = this.configuration;
        if (updated != null && updated.isPlaying) {
            // The progress updater receives the whole configuration and runs 100 ms later. A
            // paused configuration leaves no progress update queued.
            this.handler.postDelayed(new MiniPlayerProgressUpdater(updated, this), 100L);
        }
        
        // Posts an AdTextUpdater for one second later, but only while playing with the overlay
        // visible. The text for right now is set further down.
        this.scheduleAdTextUpdate();
        PlaybackInfoBinding binding = getBinding();
        ProgressBar progressBar = binding.progressBar;
        // Only the bar's maximum is set here; this method never sets the bar's current progress.
        progressBar.setMax(newConfiguration.maxProgress);
        ColorSpec color = newConfiguration.progressColor;
        Context context = this.getContext();
        // The ColorSpec is resolved to a color int against this view's context and wrapped in a
        // single-color state list, so the tint is the same in every state.
        ColorStateList progressTint = ColorStateList.valueOf(ViewExtensionsKt.colorInt(color, context));
        progressBar = binding.progressBar;
        progressBar.setProgressTintList(progressTint);
        ImageButton button = binding.nextButton;
        button.setEnabled(newConfiguration.isNextEnabled);
        button = binding.previousButton;
        button.setEnabled(newConfiguration.isPreviousEnabled);
        // While playing, the button shows the pause icon; otherwise it shows the play icon.
        int playPauseIcon = newConfiguration.isPlaying ? R.drawable.ic_pause_black_mini : R.drawable.ic_play_arrow_black_mini;
        binding.playPauseButton.setImageDrawable(getContext().getDrawable(playPauseIcon));
        View actionButtonView = binding.actionButton;
        // A null actionButton hides the button. Its text is updated only when a button is present,
        // so a hidden button keeps its old label.
        actionButtonView.setVisibility(newConfiguration.actionButton != null ? View.VISIBLE : View.GONE);
        ActionButton actionButton = newConfiguration.actionButton;
        if (actionButton != null) {
            Button actionButtonWidget = binding.actionButton;
            actionButtonWidget.setText(actionButton.text);
        }
        
        TextView adOverlayTextTextView = binding.adOverlayTextTextView;
        // The ad text is read at once on every call, even when the overlay is hidden, so
        // adOverlayTextCallback must not be null. The one-second AdTextUpdater refreshes it after
        // that.
        adOverlayTextTextView.setText(newConfiguration.adOverlayTextCallback.invoke());
        View skipAdButton = binding.skipAdButton;
        skipAdButton.setVisibility(newConfiguration.isSkipButtonVisible ? View.VISIBLE : View.GONE);
        View adOverlayView = binding.adOverlayView;
        // GONE rather than INVISIBLE, so a hidden overlay, skip button or logo takes no space in
        // the layout.
        adOverlayView.setVisibility(newConfiguration.isAdOverlayVisible ? View.VISIBLE : View.GONE);
        View logoImageView = binding.logoImageView;
        logoImageView.setVisibility(newConfiguration.isLogoVisible ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Schedules update of Ad text.
     */
    public final void scheduleAdTextUpdate() {
        // Called from setConfiguration and from AdTextUpdater.run. The one-second loop therefore
        // continues only while the current configuration is both playing and showing the overlay.
        // A configuration that drops either condition ends it, because setConfiguration also
        // clears the pending run.
        MiniPlayerView.Configuration current = this.configuration;
        if (current != null && current.isPlaying && current.isAdOverlayVisible) {
            // The updater captures this configuration, so its run uses this configuration's text
            // callback.
            this.handler.postDelayed((Runnable)(new AdTextUpdater(current, this)), 1000L);
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both queued jobs, so runnables holding this view stop firing once it leaves the
        // window. A later setConfiguration restarts them.
        this.handler.removeCallbacksAndMessages(null);
    }
    
    private PlaybackInfoBinding getBinding() {
        return (PlaybackInfoBinding)this.binding.getValue();
    }

    
    public final static class Control {
        /**
         * The four playback callbacks grouped as a unit. Equality and hashing cover all four, so
         * Configuration.equals depends on them too.
         */
        public final Function0<Unit> nextCallback;
        public final Function0<Unit> previousCallback;
        public final Function0<Unit> skipCallback;
        public final Function0<Unit> playPauseCallback;
        
        public Control(Function0<Unit> nextCallback, Function0<Unit> previousCallback, Function0<Unit> skipCallback, Function0<Unit> playPauseCallback) {
            this.nextCallback = nextCallback;
            this.previousCallback = previousCallback;
            this.skipCallback = skipCallback;
            this.playPauseCallback = playPauseCallback;
        }
        
        @Override
        public boolean equals(Object other) {
            // Equal only when all four callbacks match under Intrinsics.areEqual, with two nulls
            // counting as equal.
            boolean result;
            if (other != this) {
                check: {
                    if (other instanceof Control) {
                        Control that = (Control)other;
                        if (Intrinsics.areEqual(nextCallback, that.nextCallback) && Intrinsics.areEqual(previousCallback, that.previousCallback) && Intrinsics.areEqual(skipCallback, that.skipCallback) && Intrinsics.areEqual(playPauseCallback, that.playPauseCallback)) {
                            result = true;
                            break check;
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
            Function0<Unit> callback = this.nextCallback;
            // Same multiply-by-31 fold over the four callbacks; with all four null the hash is 0.
            int result = (callback != null ? callback.hashCode() : 0) * 31;
            callback = this.previousCallback;
            result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
            callback = this.skipCallback;
            result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
            callback = this.playPauseCallback;
            return result + (callback != null ? callback.hashCode() : 0);
        }
        
        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("Control(nextCallback=").append(nextCallback).append(", previousCallback=").append(previousCallback).append(", skipCallback=").append(skipCallback).append(", playPauseCallback=").append(playPauseCallback).append(")");
            return builder.toString();
        }

    }
    
    public final static class Configuration {
        /**
         * setConfiguration reads every field except currentProgress and control. Those two travel
         * only inside the whole configuration handed to the progress updater and AdTextUpdater.
         */
        public final String title;
        public final String subtitle;
        public final boolean isPlaying;
        public final boolean isNextEnabled;
        public final boolean isPreviousEnabled;
        /**
         * Supplier of the current progress; setConfiguration itself never calls it.
         */
        public final Function0<Integer> currentProgress;
        /**
         * Called directly by setConfiguration, and once a second by AdTextUpdater while playing
         * with the overlay visible; it must not be null.
         */
        public final Function0<String> adOverlayTextCallback;
        public final boolean isSkipButtonVisible;
        public final boolean isAdOverlayVisible;
        public final boolean isLogoVisible;
        /**
         * Passed to ProgressBar.setMax as the bar's upper bound.
         */
        public final int maxProgress;
        /**
         * Null keeps the theme already applied.
         */
        public final PlayerTheme theme;
        public final ColorSpec progressColor;
        /**
         * Null hides the action button.
         */
        public final MiniPlayerView.ActionButton actionButton;
        public final Control control;
        
        /**
         * Configuration.
         *
         * @param title Title.
         * @param subtitle Subtitle.
         * @param isPlaying True when is playing..
         * @param isNextEnabled True when is next enable.
         * @param isPreviousEnabled True when is previous enable.
         * @param currentProgress Current progress.
         * @param adOverlayTextCallback Ad overlay text callback.
         * @param isSkipButtonVisible True when skip button is visible.
         * @param isAdOverlayVisible True when Ad overlay is visible.
         * @param isLogoVisible True when is logo visible.
         * @param maxProgress Max progress.
         * @param theme Theme.
         * @param progressColor Progress color.
         * @param actionButton Action button.
         * @param control Control.
         */
        public Configuration(String title, String subtitle, boolean isPlaying, boolean isNextEnabled, boolean isPreviousEnabled, Function0<Integer> currentProgress, Function0<String> adOverlayTextCallback, boolean isSkipButtonVisible, boolean isAdOverlayVisible, boolean isLogoVisible, int maxProgress, PlayerTheme theme, ColorSpec progressColor, ActionButton actionButton, Control control) {
            this.title = title;
            this.subtitle = subtitle;
            this.isPlaying = isPlaying;
            this.isNextEnabled = isNextEnabled;
            this.isPreviousEnabled = isPreviousEnabled;
            this.currentProgress = currentProgress;
            this.adOverlayTextCallback = adOverlayTextCallback;
            this.isSkipButtonVisible = isSkipButtonVisible;
            this.isAdOverlayVisible = isAdOverlayVisible;
            this.isLogoVisible = isLogoVisible;
            this.maxProgress = maxProgress;
            this.theme = theme;
            this.progressColor = progressColor;
            this.actionButton = actionButton;
            this.control = control;
        }

    
        /**
         * Copies a configuration; for every bit set in {@code mask} the field is taken from {@code source}
         * instead of the matching argument.
         */
        public static MiniPlayerView.Configuration copy$default(MiniPlayerView.Configuration source, String title, String subtitle, boolean isPlaying, boolean isNextEnabled, boolean isPreviousEnabled, Function0 currentProgress, Function0 adOverlayTextCallback, boolean isSkipButtonVisible, boolean isAdOverlayVisible, boolean isLogoVisible, int maxProgress, PlayerTheme theme, ColorSpec progressColor, ActionButton actionButton, Control control, int mask) {
            // Example: mask 0x804 has bits 0x4 and 0x800 set, so isPlaying and theme come from
            // source and every other field comes from the arguments. Mask 0 takes every argument
            // as passed, and 0x7FFF copies source field for field.
            String newTitle = (mask & 1) != 0 ? source.title : title;
            String newSubtitle = (mask & 2) != 0 ? source.subtitle : subtitle;
            boolean newIsPlaying = (mask & 4) != 0 ? source.isPlaying : isPlaying;
            boolean newIsNextEnabled = (mask & 8) != 0 ? source.isNextEnabled : isNextEnabled;
            boolean newIsPreviousEnabled = (mask & 0x10) != 0 ? source.isPreviousEnabled : isPreviousEnabled;
            Function0<Integer> newCurrentProgress;
            if ((mask & 0x20) != 0) {
                newCurrentProgress = source.currentProgress;
            } else {
                newCurrentProgress = currentProgress;
            }
            Function0<String> newAdOverlayTextCallback;
            if ((mask & 0x40) != 0) {
                newAdOverlayTextCallback = source.adOverlayTextCallback;
            } else {
                newAdOverlayTextCallback = adOverlayTextCallback;
            }
            boolean newIsSkipButtonVisible = (mask & 0x80) != 0 ? source.isSkipButtonVisible : isSkipButtonVisible;
            boolean newIsAdOverlayVisible = (mask & 0x100) != 0 ? source.isAdOverlayVisible : isAdOverlayVisible;
            boolean newIsLogoVisible = (mask & 0x200) != 0 ? source.isLogoVisible : isLogoVisible;
            int newMaxProgress = (mask & 0x400) != 0 ? source.maxProgress : maxProgress;
            PlayerTheme newTheme = (mask & 0x800) != 0 ? source.theme : theme;
            ColorSpec newProgressColor;
            if ((mask & 0x1000) != 0) {
                newProgressColor = source.progressColor;
            } else {
                newProgressColor = progressColor;
            }
            ActionButton newActionButton = (mask & 0x2000) != 0 ? source.actionButton : actionButton;
            Control newControl;
            if ((mask & 0x4000) != 0) {
                newControl = source.control;
            } else {
                newControl = control;
            }
            // Always builds a new instance; source is only read.
            return new MiniPlayerView.Configuration(newTitle, newSubtitle, newIsPlaying, newIsNextEnabled, newIsPreviousEnabled, newCurrentProgress, newAdOverlayTextCallback, newIsSkipButtonVisible, newIsAdOverlayVisible, newIsLogoVisible, newMaxProgress, newTheme, newProgressColor, newActionButton, newControl);
        }

    
        @Override
        public boolean equals(Object other) {
            // Compares all fifteen fields: the flags and maxProgress directly, the rest with
            // Intrinsics.areEqual. Because ActionButton and Control define their own equals,
            // configurations built from equal parts compare equal.
            boolean result;
            if (other != this) {
                check: {
                    if (other instanceof MiniPlayerView.Configuration) {
                        MiniPlayerView.Configuration that = (MiniPlayerView.Configuration)other;
                        if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(subtitle, that.subtitle)) {
                            boolean same;
                            if (isPlaying == that.isPlaying) {
                                same = true;
                            } else {
                                same = false;
                            }
                        
                            if (same) {
                            
                                if (isNextEnabled == that.isNextEnabled) {
                                    same = true;
                                } else {
                                    same = false;
                                }
                            
                                if (same) {
                                
                                    if (isPreviousEnabled == that.isPreviousEnabled) {
                                        same = true;
                                    } else {
                                        same = false;
                                    }
                                
                                    if (same && Intrinsics.areEqual(currentProgress, that.currentProgress) && Intrinsics.areEqual(adOverlayTextCallback, that.adOverlayTextCallback)) {
                                    
                                        if (isSkipButtonVisible == that.isSkipButtonVisible) {
                                            same = true;
                                        } else {
                                            same = false;
                                        }
                                    
                                        if (same) {
                                        
                                            if (isAdOverlayVisible == that.isAdOverlayVisible) {
                                                same = true;
                                            } else {
                                                same = false;
                                            }
                                        
                                            if (same) {
                                            
                                                if (isLogoVisible == that.isLogoVisible) {
                                                    same = true;
                                                } else {
                                                    same = false;
                                                }
                                            
                                                if (same && maxProgress == that.maxProgress && Intrinsics.areEqual(theme, that.theme) && Intrinsics.areEqual(progressColor, that.progressColor) && Intrinsics.areEqual(actionButton, that.actionButton) && Intrinsics.areEqual(control, that.control)) {
                                                    result = true;
                                                    break check;
                                                }
                                            }
                                        }
                                    }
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
            // The same 31-based fold over all fifteen fields in declaration order, so equal
            // configurations give equal hashes. maxProgress is added as its raw int value.
            String title = this.title;
            int result = (title != null ? title.hashCode() : 0) * 31;
            String subtitle = this.subtitle;
            result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
            result = (result + (this.isPlaying ? 1 : 0)) * 31;
            result = (result + (this.isNextEnabled ? 1 : 0)) * 31;
            result = (result + (this.isPreviousEnabled ? 1 : 0)) * 31;
            Function0<Integer> currentProgress = this.currentProgress;
            result = (result + (currentProgress != null ? currentProgress.hashCode() : 0)) * 31;
            Function0<String> adOverlayTextCallback = this.adOverlayTextCallback;
            result = (result + (adOverlayTextCallback != null ? adOverlayTextCallback.hashCode() : 0)) * 31;
            result = (result + (this.isSkipButtonVisible ? 1 : 0)) * 31;
            result = (result + (this.isAdOverlayVisible ? 1 : 0)) * 31;
            result = ((result + (this.isLogoVisible ? 1 : 0)) * 31 + this.maxProgress) * 31;
            PlayerTheme theme = this.theme;
            result = (result + (theme != null ? theme.hashCode() : 0)) * 31;
            ColorSpec progressColor = this.progressColor;
            result = (result + (progressColor != null ? progressColor.hashCode() : 0)) * 31;
            MiniPlayerView.ActionButton actionButton = this.actionButton;
            result = (result + (actionButton != null ? actionButton.hashCode() : 0)) * 31;
            Control control = this.control;
            return result + (control != null ? control.hashCode() : 0);
        }

    
        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("Configuration(title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", isPlaying=").append(this.isPlaying).append(", isNextEnabled=").append(this.isNextEnabled).append(", isPreviousEnabled=").append(this.isPreviousEnabled).append(", currentProgress=").append(this.currentProgress).append(", adOverlayTextCallback=").append(this.adOverlayTextCallback).append(", isSkipButtonVisible=").append(this.isSkipButtonVisible).append(", isAdOverlayVisible=").append(this.isAdOverlayVisible).append(", isLogoVisible=").append(this.isLogoVisible).append(", maxProgress=").append(maxProgress).append(", theme=").append(this.theme).append(", progressColor=").append(this.progressColor).append(", actionButton=").append(this.actionButton).append(", control=").append(this.control).append(")");
            return builder.toString();
        }

    }
    
    public static final class ActionButton {
        /**
         * setConfiguration reads only this label; the callback is not read anywhere in this file.
         */
        public final String text;
        public final Function0<Unit> callback;
        
        public ActionButton(String text, Function0<Unit> callback) {
            this.text = text;
            this.callback = callback;
        }

    
        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("ActionButton(text=").append(this.text).append(", callback=").append(this.callback).append(")");
            return builder.toString();
        }

    
        @Override
        public int hashCode() {
            // Example: text "A" hashes to 65, so the result is 65 * 31 = 2015, plus the callback's
            // hash when a callback is present.
            int callbackHash = 0;
            String text = this.text;
            int result;
            if (text != null) {
                result = text.hashCode();
            } else {
                result = 0;
            }

            result *= 31;
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callbackHash = callback.hashCode();
            }

            result += callbackHash;
            return result;
        }

    
        @Override
        public boolean equals(Object other) {
            // Equal when both the text and the callback match under Intrinsics.areEqual, with two
            // nulls counting as equal.
            boolean result;
            if (other != this) {
                check: {
                    if (other instanceof MiniPlayerView.ActionButton) {
                        MiniPlayerView.ActionButton that = (MiniPlayerView.ActionButton)other;
                        if (Intrinsics.areEqual(text, that.text) && Intrinsics.areEqual(callback, that.callback)) {
                            result = true;
                            break check;
                        }
                    }

                    result = false;
                }
            } else {
                result = true;
            }

            return result;
        }

    }

}
