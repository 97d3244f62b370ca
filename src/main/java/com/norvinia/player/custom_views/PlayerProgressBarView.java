/*
 * Shows a seek bar with current-time and duration labels, driven by immutable Configuration
 * values. A caller passes each new Configuration to setConfiguration (or render). That method
 * reruns the theme only when the theme reference changes, then sets seekability, labels, maximum,
 * tints and the progress read from the configuration's functions. While isPlaying is true, a
 * PlayerProgressBarUpdater is posted on the shared handler 100 ms later. setConfiguration,
 * onAttachedToWindow and onDetachedFromWindow each clear that handler's queue, and only the first
 * two post again. Control groups two callbacks, one taking no argument and one taking an Integer,
 * and travels inside each Configuration.
 */
package com.norvinia.player.custom_views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvinia.mobile.R;

import app.analytics.event.ColorSpec;
import app.dialog.DialogUtilsKt;
import app.player.ui.binding.SeekBarBinding;
import app.player.playlist.PlayerProgressBarSeekListener;
import app.player.playlist.PlayerProgressBarUpdater;
import app.player.playlist.PlayerProgressBarViewBinder;
import app.player.playlist.PlayerTheme;
import app.player.playlist.ProgressLabelFormatter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

/**
 * Horizontal LinearLayout whose configuration stays null until the first setConfiguration;
 * onAttachedToWindow and setConfiguration both check for that null before reading it.
 */
public final class PlayerProgressBarView extends LinearLayout {
  /**
   * Resolved on the first getBinding call; the constructor inflates the layout before making that
   * call.
   */
  public final Lazy binding;
  
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * the view. Attach, detach and setConfiguration each clear all of its pending messages.
   */
  public final Handler handler;
  
  /**
   * Last applied configuration; its theme is compared with the next one so unchanged themes are
   * not reapplied.
   */
  public PlayerProgressBarView.Configuration configuration;
  
  /**
   * Casts the lazily created binding; the first call runs PlayerProgressBarViewBinder.
   */
  private final SeekBarBinding getBinding() {
    return (SeekBarBinding)this.binding.getValue();
  }
  
  // Gives the view's listeners access to the private binding.
  public static final SeekBarBinding access$getBinding(PlayerProgressBarView view) {
    return view.getBinding();
  }
  
  /**
   * Colours both time labels with theme.textColor and the seek bar's unfilled track with
   * theme.buttonTextColor, each resolved through getColor against this view's context. The filled
   * track and thumb are tinted separately from progressColor in setConfiguration.
   */
  private final void setTheme(PlayerTheme theme) {
    SeekBarBinding bar = getBinding();
    TextView textView = bar.durationText;
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    textView.setTextColor(DialogUtilsKt.getColor(context, theme.textColor));
    textView = bar.currentTimeText;
    context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    textView.setTextColor(DialogUtilsKt.getColor(context, theme.textColor));
    SeekBar seekBar = bar.seekBar;
    Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
    context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(DialogUtilsKt.getColor(context, theme.buttonTextColor)));
  }
  
  /**
   * Reinstalls the label formatter removed on detach, and restarts the delayed updates if the
   * stored configuration is playing.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    getBinding().seekBar.setProgressText(new ProgressLabelFormatter(this));
    // Dropping queued work first means an attach after an earlier post leaves only the newly
    // posted updater pending.
    this.handler.removeCallbacksAndMessages(null);
    // Before any setConfiguration the configuration is null, so nothing is posted; with isPlaying
    // false, updates stay stopped.
    if (this.configuration != null && this.configuration.isPlaying)
      this.handler.postDelayed(new PlayerProgressBarUpdater(this.configuration, this), 100L); 
  }
  
  @Override
  public void onDetachedFromWindow() {
    // Detaching drops the label formatter and every pending update, so nothing posted here runs
    // against a detached view. The constructor and onAttachedToWindow install the formatter, and
    // onAttachedToWindow restarts the updates.
    getBinding().seekBar.setProgressText(null);
    this.handler.removeCallbacksAndMessages(null);
    super.onDetachedFromWindow();
  }
  
  /** The name the player fragment's renderer uses. */
  public final void render(PlayerProgressBarView.Configuration configuration) {
    setConfiguration(configuration);
  }

  /**
   * Applies the whole configuration on each call. Only the theme is compared with the previous
   * one, so passing the same configuration again redoes every other view update.
   */
  public final void setConfiguration(PlayerProgressBarView.Configuration newConfiguration) {
    Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
    PlayerTheme oldTheme = null;
    PlayerProgressBarView.Configuration configuration = this.configuration;
    if (configuration != null)
      oldTheme = configuration.theme; 
    PlayerTheme newTheme = newConfiguration.theme;
    // Reference comparison, not equals: a distinct but equal theme object still reruns setTheme,
    // while a null new theme keeps the colours of the previous one.
    if (oldTheme != newTheme && newTheme != null)
      setTheme(newTheme); 
    // Stored before the view updates, so the null check and isPlaying test below read the new
    // value.
    this.configuration = newConfiguration;
    SeekBarBinding bar = getBinding();
    bar.seekBar.setSeekable(newConfiguration.isSeekable);
    TextView durationText = bar.durationText;
    Intrinsics.checkNotNullExpressionValue(durationText, "timeTotalTextView");
    durationText.setText(newConfiguration.totalTime);
    // Clears the old updater before maybe posting a new one; with isPlaying false the bar stops
    // advancing on its own until a playing configuration arrives.
    this.handler.removeCallbacksAndMessages(null);
    configuration = this.configuration;
    if (configuration != null && configuration.isPlaying)
      this.handler.postDelayed(new PlayerProgressBarUpdater(configuration, this), 100L); 
    SeekBar seekBar = bar.seekBar;
    Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
    // The maximum is set before the progress because ProgressBar clamps progress to its range:
    // with an old max of 100 and a new max of 300, setting progress 250 first would clamp it to
    // 100.
    seekBar.setMax(newConfiguration.maxProgress);
    ColorSpec color = newConfiguration.progressColor;
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // One ColorStateList built from progressColor tints both the filled track and the thumb.
    ColorStateList colors = ColorStateList.valueOf(ViewExtensionsKt.colorInt(color, context));
    seekBar = bar.seekBar;
    Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
    seekBar.setProgressTintList(colors);
    seekBar = bar.seekBar;
    Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
    seekBar.setThumbTintList(colors);
    seekBar = bar.seekBar;
    Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
    // currentProgress and timeElapsed are functions invoked here, so the bar and label show what
    // they return at this call, not when the configuration was built.
    seekBar.setProgress(((Number)newConfiguration.currentProgress.invoke()).intValue());
    TextView currentTimeText = bar.currentTimeText;
    Intrinsics.checkNotNullExpressionValue(currentTimeText, "timeElapsedTextView");
    currentTimeText.setText(newConfiguration.timeElapsed.invoke());
  }
  
  public PlayerProgressBarView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Lazy, so nothing is bound until getBinding is first called, after the inflate below.
    this.binding = kotlin.LazyKt.lazy(new PlayerProgressBarViewBinder(this));
    this.handler = new Handler();
    this.configuration = null;
    // Adds the layout's children to this view, which is the parent passed to inflate.
    View.inflate(context, R.layout.view_player_progress_bar, this);
    // 0 is LinearLayout.HORIZONTAL.
    setOrientation(0);
    // The seek listener is set once and kept across detach; only the label formatter is removed on
    // detach and restored on attach.
    getBinding().seekBar.setOnSeekBarChangeListener(new PlayerProgressBarSeekListener(this));
    getBinding().seekBar.setProgressText(new ProgressLabelFormatter(this));
    PlayerProgressBarView.Configuration configuration = this.configuration;
    if (configuration != null)
      setConfiguration(configuration); 
  }
  
  /**
   * Value holder for two callbacks: startSeekingCallback takes no argument and progressCallback
   * takes an Integer. Equality and hashing use the callback objects' own equals and hashCode.
   */
  public static final class Control {
    public final Function0<Unit> startSeekingCallback;
    
    public final Function1<Integer, Unit> progressCallback;
    
    public Control(Function0<Unit> startSeekingCallback, Function1<? super Integer, Unit> progressCallback) {
      this.startSeekingCallback = startSeekingCallback;
      this.progressCallback = (Function1<Integer, Unit>)progressCallback;
    }
    
    @Override
    public String toString() {
      return "Control(startSeekingCallback=" + this.startSeekingCallback + ", progressCallback=" + this.progressCallback + ")";
    }
    
    @Override
    public int hashCode() {
      Function0<?> function01 = this.startSeekingCallback;
      // Combines the two callback hashes with multiplier 31; a null callback contributes 0.
      int hashCode = (((function01 != null) ? function01.hashCode() : 0) * 31);
      Function1<Integer, ?> function1 = this.progressCallback;
      return hashCode + ((function1 != null) ? function1.hashCode() : 0);
    }
    
    @Override
    public boolean equals(Object other) {
      // Same instance is equal at once; otherwise the other must be a Control whose two callbacks
      // are equal, nulls included.
      if (this != other) {
        if (other instanceof Control) {
          Control control = (Control)other;
          if (Intrinsics.areEqual(this.startSeekingCallback, control.startSeekingCallback) && Intrinsics.areEqual(this.progressCallback, control.progressCallback))
            return true; 
        } 
        return false;
      } 
      return true;
    }
  }
  
  /**
   * Immutable snapshot the view renders; changed values mean a new instance, built through the
   * constructor or copy$default.
   */
  public static final class Configuration {
    public final String totalTime;
    
    public final boolean isPlaying;
    
    public final boolean isSeekable;
    
    /**
     * Invoked by setConfiguration, which puts its result into the seek bar's progress.
     */
    public final Function0<Integer> currentProgress;
    
    /**
     * Invoked by setConfiguration to fill the current-time label.
     */
    public final Function0<String> timeElapsed;
    
    /**
     * Maps a progress value to a label string.
     */
    public final Function1<Integer, String> progressText;
    
    /**
     * Becomes the seek bar's maximum on each setConfiguration.
     */
    public final int maxProgress;
    
    public final ColorSpec progressColor;
    
    /**
     * May be null; a null theme leaves the existing label and track colours.
     */
    public final PlayerTheme theme;
    
    public final PlayerProgressBarView.Control control;
    
    public Configuration(String totalTime, boolean isPlaying, boolean isSeekable, Function0<Integer> currentProgress, Function0<String> timeElapsed, Function1<? super Integer, String> progressText, int maxProgress, ColorSpec progressColor, PlayerTheme theme, PlayerProgressBarView.Control control) {
      this.totalTime = totalTime;
      this.isPlaying = isPlaying;
      this.isSeekable = isSeekable;
      this.currentProgress = currentProgress;
      this.timeElapsed = timeElapsed;
      this.progressText = (Function1<Integer, String>)progressText;
      this.maxProgress = maxProgress;
      this.progressColor = progressColor;
      this.theme = theme;
      this.control = control;
    }
    
    // Each set bit of mask keeps the existing value in place of the given one.
    public static PlayerProgressBarView.Configuration copy$default(PlayerProgressBarView.Configuration configuration, String totalTime, boolean isPlaying, boolean isSeekable, Function0 currentProgress, Function0 timeElapsed, Function1 progressText, int maxProgress, ColorSpec progressColor, PlayerTheme theme, PlayerProgressBarView.Control control, int mask) {
      String newTotalTime = ((mask & 1) != 0) ? configuration.totalTime : totalTime;
      boolean newIsPlaying = ((mask & 2) != 0) ? configuration.isPlaying : isPlaying;
      boolean newIsSeekable = ((mask & 4) != 0) ? configuration.isSeekable : isSeekable;
      Function0<Integer> newCurrentProgress = ((mask & 8) != 0) ? configuration.currentProgress : (Function0<Integer>)currentProgress;
      Function0<String> newTimeElapsed = ((mask & 0x10) != 0) ? configuration.timeElapsed : (Function0<String>)timeElapsed;
      Function1<Integer, String> newProgressText = ((mask & 0x20) != 0) ? configuration.progressText : (Function1<Integer, String>)progressText;
      int newMaxProgress = ((mask & 0x40) != 0) ? configuration.maxProgress : maxProgress;
      ColorSpec newProgressColor = ((mask & 0x80) != 0) ? configuration.progressColor : progressColor;
      PlayerTheme newTheme = ((mask & 0x100) != 0) ? configuration.theme : theme;
      PlayerProgressBarView.Control newControl = ((mask & 0x200) != 0) ? configuration.control : control;
      // The checks run on the merged values, so a null argument passes when its bit is set;
      // totalTime and theme are not checked and may be null.
      Intrinsics.checkNotNullParameter(newCurrentProgress, "currentProgress");
      Intrinsics.checkNotNullParameter(newTimeElapsed, "timeElapsed");
      Intrinsics.checkNotNullParameter(newProgressText, "progressText");
      Intrinsics.checkNotNullParameter(newProgressColor, "progressColor");
      Intrinsics.checkNotNullParameter(newControl, "control");
      return new PlayerProgressBarView.Configuration(newTotalTime, newIsPlaying, newIsSeekable, newCurrentProgress, newTimeElapsed, newProgressText, newMaxProgress, newProgressColor, newTheme, newControl);
    }
    
    @Override
    public String toString() {
      return "Configuration(totalTime=" + this.totalTime + ", isPlaying=" + this.isPlaying + ", isSeekable=" + this.isSeekable + ", currentProgress=" + this.currentProgress + ", timeElapsed=" + this.timeElapsed + ", progressText=" + this.progressText + ", maxProgress=" + this.maxProgress + ", progressColor=" + this.progressColor + ", theme=" + this.theme + ", control=" + this.control + ")";
    }
    
    @Override
    public int hashCode() {
      String str = this.totalTime;
      int i = 0;
      // Fields fold in declaration order with multiplier 31; booleans add 1 or 0, maxProgress adds
      // its int value and null references add 0.
      int hashCode = (((str != null) ? str.hashCode() : 0) * 31);
      hashCode = (hashCode + (this.isPlaying ? 1 : 0)) * 31;
      hashCode = (hashCode + (this.isSeekable ? 1 : 0)) * 31;
      Function0<?> function01 = this.currentProgress;
      hashCode = (hashCode + ((function01 != null) ? function01.hashCode() : 0)) * 31;
      function01 = this.timeElapsed;
      hashCode = (hashCode + ((function01 != null) ? function01.hashCode() : 0)) * 31;
      Function1<Integer, ?> function1 = this.progressText;
      hashCode = ((hashCode + ((function1 != null) ? function1.hashCode() : 0)) * 31 + this.maxProgress) * 31;
      ColorSpec progressColor = this.progressColor;
      hashCode = (hashCode + ((progressColor != null) ? progressColor.hashCode() : 0)) * 31;
      PlayerTheme theme = this.theme;
      hashCode = (hashCode + ((theme != null) ? theme.hashCode() : 0)) * 31;
      PlayerProgressBarView.Control control = this.control;
      if (control != null)
        i = control.hashCode(); 
      return hashCode + i;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Configuration) {
          Configuration configuration = (Configuration)other;
          // Compares every field, primitives with == and references null-tolerantly with their own
          // equals, so two configurations holding different but equivalent lambdas can compare
          // unequal.
          if (Intrinsics.areEqual(this.totalTime, configuration.totalTime) && this.isPlaying == configuration.isPlaying && this.isSeekable == configuration.isSeekable && Intrinsics.areEqual(this.currentProgress, configuration.currentProgress) && Intrinsics.areEqual(this.timeElapsed, configuration.timeElapsed) && Intrinsics.areEqual(this.progressText, configuration.progressText) && this.maxProgress == configuration.maxProgress && Intrinsics.areEqual(this.progressColor, configuration.progressColor) && Intrinsics.areEqual(this.theme, configuration.theme) && Intrinsics.areEqual(this.control, configuration.control))
            return true; 
        } 
        return false;
      } 
      return true;
    }
  }
}
