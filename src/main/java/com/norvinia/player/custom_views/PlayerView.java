/*
 * Renders the player's control row from an immutable Configuration: previous, play/pause, next,
 * share and list buttons plus a share-URL loading bar. A caller passes each Configuration to
 * setConfiguration (or render). That method stores it, reruns the theme only when the theme
 * reference changes, then sets the list tint, the play/pause icon, loading and share visibility,
 * and whether next and previous are enabled. Click listeners are created once in the constructor,
 * each holding this view, with an index distinguishing the buttons that share
 * PlayerControlClickListener. Control groups the callbacks for those buttons and travels inside
 * each Configuration.
 */
package com.norvinia.player.custom_views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.norvinia.mobile.R;

import app.analytics.event.ColorSpec;
import app.dialog.model.PopupView;
import app.dialog.DialogUtilsKt;
import app.player.ui.binding.PlayerControlsBinding;
import app.player.playlist.PlayerShareClickListener;
import app.player.playlist.PlayerTheme;
import app.player.playlist.PlayerViewBinder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.player.custom_views.PlayerControlClickListener;

import app.ui.ViewExtensionsKt;

/**
 * Orientation is chosen once in the constructor from the device orientation; configuration stays
 * null until the first setConfiguration.
 */
public final class PlayerView extends LinearLayout {
  /**
   * Resolved on the first getBinding call, after the constructor has inflated the layout.
   */
  public final Lazy binding;
  
  /**
   * Last applied configuration; its theme is compared with the next one so an unchanged theme is
   * not reapplied.
   */
  public PlayerView.Configuration configuration;
  
  /**
   * Casts the lazy binding; the first call runs PlayerViewBinder.
   */
  private final PlayerControlsBinding getBinding() {
    return (PlayerControlsBinding)this.binding.getValue();
  }
  
  /**
   * playPauseButton gets the buttonColor background tint. It and nextButton, previousButton,
   * shareButton and listButton all get the theme's image tint.
   */
  private final void setTheme(PlayerTheme theme) {
    PlayerControlsBinding binding = getBinding();
    // setBackgroundResource takes a resource id, so theme.backgroundColor is used as one here,
    // while the other theme colours go through getColor or getColorStateList.
    setBackgroundResource(theme.backgroundColor);
    ImageButton playPauseButton = binding.playPauseButton;
    Intrinsics.checkNotNullExpressionValue(playPauseButton, "playPauseButton");
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    playPauseButton.setBackgroundTintList(ColorStateList.valueOf(DialogUtilsKt.getColor(context, theme.buttonColor)));
    context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // One ColorStateList from the theme is shared by all five image tints.
    ColorStateList colorStateList = theme.getColorStateList(context);
    ImageButton nextButton = binding.nextButton;
    Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
    nextButton.setImageTintList(colorStateList);
    ImageButton previousButton = binding.previousButton;
    Intrinsics.checkNotNullExpressionValue(previousButton, "previousButton");
    previousButton.setImageTintList(colorStateList);
    playPauseButton = binding.playPauseButton;
    Intrinsics.checkNotNullExpressionValue(playPauseButton, "playPauseButton");
    playPauseButton.setImageTintList(colorStateList);
    ImageButton shareButton = binding.shareButton;
    Intrinsics.checkNotNullExpressionValue(shareButton, "shareButton");
    shareButton.setImageTintList(colorStateList);
    ImageButton listButton = binding.listButton;
    Intrinsics.checkNotNullExpressionValue(listButton, "listButton");
    listButton.setImageTintList(colorStateList);
  }
  
  /** The name the player fragment's renderer uses. */
  public final void render(PlayerView.Configuration configuration) {
    setConfiguration(configuration);
  }

  /**
   * Every setting except the theme is reapplied on each call, so passing the same configuration
   * again redoes those view updates.
   */
  public final void setConfiguration(PlayerView.Configuration newConfiguration) {
    Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
    PlayerTheme oldTheme = null;
    PlayerView.Configuration configuration = this.configuration;
    if (configuration != null)
      oldTheme = configuration.theme; 
    PlayerTheme newTheme = newConfiguration.theme;
    // Reference comparison: an equal but separate theme reruns setTheme, and a null theme keeps
    // the previous colours, though the list tint below still falls back to R.color.icon_color.
    if (oldTheme != newTheme && newTheme != null)
      setTheme(newTheme); 
    // Stored before the view updates; everything below reads newConfiguration rather than this
    // field.
    this.configuration = newConfiguration;
    PlayerControlsBinding view = getBinding();
    // listButton's tint is set after setTheme, so this choice overrides the tint setTheme just
    // gave it. It uses colorTint when isListShown, else the theme's list, else R.color.icon_color
    // when there is no theme.
    ImageButton listButton = view.listButton;
    Intrinsics.checkNotNullExpressionValue(listButton, "listButton");
    ColorStateList colorStateList;
    // For example, isListShown true gives the colorTint colour whatever the theme; isListShown
    // false with a null theme gives R.color.icon_color.
    if (newConfiguration.isListShown) {
      ColorSpec colorSpec = newConfiguration.colorTint;
      Context context = getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      colorStateList = ColorStateList.valueOf(ViewExtensionsKt.colorInt(colorSpec, context));
    } else {
      PlayerTheme theme = newConfiguration.theme;
      if (theme != null) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        colorStateList = theme.getColorStateList(context);
      } else {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        colorStateList = ColorStateList.valueOf(DialogUtilsKt.getColor(context, R.color.icon_color));
        Intrinsics.checkNotNullExpressionValue(colorStateList, "ColorStateList.valueOf(c…mpat(R.color.icon_color))");
      } 
    } 
    listButton.setImageTintList(colorStateList);
    AppCompatImageButton appCompatImageButton = view.playPauseButton;
    Context context2 = getContext();
    // playPauseButton shows pause while playing and play otherwise. Context.getDrawable needs API
    // 21.
    int n2 = newConfiguration.isPlaying ? R.drawable.ic_pause_black : R.drawable.ic_play_arrow_black_5dp_left_padding;
    // The icon is replaced on every call, whether or not isPlaying changed since the previous
    // configuration.
    appCompatImageButton.setImageDrawable(context2.getDrawable(n2));
    View progressBar = view.loadingBar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "shareUrlProgressBar");
    boolean bool = newConfiguration.isLoadingShareUrl;
    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the bar keeps its space while hidden and the
    // row does not shift when loading starts or ends.
    byte b = 4;
    if (bool)
      b = 0; 
    progressBar.setVisibility(b);
    ImageButton shareButton = view.shareButton;
    Intrinsics.checkNotNullExpressionValue(shareButton, "shareButton");
    // 8 is GONE, so a hidden shareButton frees its space, unlike the loading bar.
    shareButton.setVisibility(newConfiguration.isShareButton ? 0 : 8);
    ImageButton nextButton = view.nextButton;
    Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
    // A disabled button does not respond to taps, so its click listener does not fire while the
    // flag is false.
    nextButton.setEnabled(newConfiguration.isNextEnabled);
    ImageButton previousButton = view.previousButton;
    Intrinsics.checkNotNullExpressionValue(previousButton, "previousButton");
    previousButton.setEnabled(newConfiguration.isPreviousEnabled);
  }
  
  /**
   * Inflates the layout, fixes the orientation, then wires each button's listener once; later
   * configurations change appearance and enabled state but never the listeners.
   */
  public PlayerView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Lazy, so nothing is bound until getBinding is first called after the inflate below.
    this.binding = kotlin.LazyKt.lazy(new PlayerViewBinder(this));
    this.configuration = null;
    // Adds view_player's children to this view, which is the parent passed to inflate.
    View.inflate(context, R.layout.view_player, this);
    Resources resources = getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "resources");
    // Vertical in landscape, horizontal otherwise.
    setOrientation(((resources.getConfiguration()).orientation == 2) ? 1 : 0);
    PlayerControlsBinding view = getBinding();
    // Listeners are keyed by index: 0 nextButton, 1 previousButton, 2 playPauseButton, 3
    // listButton. shareButton gets the share listener, which is also given the binding.
    view.nextButton.setOnClickListener(new PlayerControlClickListener(0, this));
    view.previousButton.setOnClickListener(new PlayerControlClickListener(1, this));
    view.playPauseButton.setOnClickListener(new PlayerControlClickListener(2, this));
    view.shareButton.setOnClickListener(new PlayerShareClickListener(view, this));
    view.listButton.setOnClickListener(new PlayerControlClickListener(3, this));
    PlayerView.Configuration configuration = this.configuration;
    if (configuration != null)
      setConfiguration(configuration); 
  }
  
  /**
   * Value holder for the five button callbacks: shareCallback takes a PopupView and the others
   * take no argument. Equality and hashing use the callback objects' own equals and hashCode.
   */
  public static final class Control {
    public final Function0<Unit> playPauseCallback;
    
    public final Function1<PopupView, Unit> shareCallback;
    
    public final Function0<Unit> listCallback;
    
    public final Function0<Unit> nextCallback;
    
    public final Function0<Unit> previousCallback;
    
    public Control(Function0<Unit> playPauseCallback, Function1<? super PopupView, Unit> shareCallback, Function0<Unit> listCallback, Function0<Unit> nextCallback, Function0<Unit> previousCallback) {
      this.playPauseCallback = playPauseCallback;
      this.shareCallback = (Function1<PopupView, Unit>)shareCallback;
      this.listCallback = listCallback;
      this.nextCallback = nextCallback;
      this.previousCallback = previousCallback;
    }
    
    @Override
    public String toString() {
      return "Control(playPauseCallback=" + this.playPauseCallback + ", shareCallback=" + this.shareCallback + ", listCallback=" + this.listCallback + ", nextCallback=" + this.nextCallback + ", previousCallback=" + this.previousCallback + ")";
    }
    
    @Override
    public int hashCode() {
      Function0<?> function01 = this.playPauseCallback;
      // Folds the five callback hashes in declaration order with multiplier 31; a null callback
      // contributes 0.
      int hashCode = (((function01 != null) ? function01.hashCode() : 0) * 31);
      Function1<PopupView, ?> function1 = this.shareCallback;
      hashCode = (hashCode + ((function1 != null) ? function1.hashCode() : 0)) * 31;
      function01 = this.listCallback;
      hashCode = (hashCode + ((function01 != null) ? function01.hashCode() : 0)) * 31;
      function01 = this.nextCallback;
      hashCode = (hashCode + ((function01 != null) ? function01.hashCode() : 0)) * 31;
      function01 = this.previousCallback;
      return hashCode + ((function01 != null) ? function01.hashCode() : 0);
    }
    
    @Override
    public boolean equals(Object other) {
      // Same instance is equal at once; otherwise the other must be a Control whose five callbacks
      // are each equal, nulls included.
      if (this != other) {
        if (other instanceof Control) {
          Control control = (Control)other;
          if (Intrinsics.areEqual(this.playPauseCallback, control.playPauseCallback) && Intrinsics.areEqual(this.shareCallback, control.shareCallback) && Intrinsics.areEqual(this.listCallback, control.listCallback) && Intrinsics.areEqual(this.nextCallback, control.nextCallback) && Intrinsics.areEqual(this.previousCallback, control.previousCallback))
            return true; 
        } 
        return false;
      } 
      return true;
    }
  }
  
  /**
   * Immutable snapshot the view renders; maxProgress takes part in equality, hashing and copying
   * but setConfiguration does not read it.
   */
  public static final class Configuration {
    /**
     * Chooses the pause icon when true and the play icon when false.
     */
    public final boolean isPlaying;
    
    /**
     * When true, the list button is tinted with colorTint instead of the theme colours.
     */
    public final boolean isListShown;
    
    public final boolean isNextEnabled;
    
    public final boolean isPreviousEnabled;
    
    public final int maxProgress;
    
    /**
     * Shows the loading bar when true; otherwise it is INVISIBLE and keeps its space.
     */
    public final boolean isLoadingShareUrl;
    
    /**
     * Shows shareButton when true; otherwise it is GONE.
     */
    public final boolean isShareButton;
    
    /**
     * Read only while isListShown is true; copy$default requires it to be non-null.
     */
    public final ColorSpec colorTint;
    
    /**
     * May be null, in which case setTheme is skipped and the list button falls back to
     * R.color.icon_color.
     */
    public final PlayerTheme theme;
    
    public final PlayerView.Control control;
    
    public Configuration(boolean isPlaying, boolean isListShown, boolean isNextEnabled, boolean isPreviousEnabled, int maxProgress, boolean isLoadingShareUrl, boolean isShareButton, ColorSpec colorTint, PlayerTheme theme, PlayerView.Control control) {
      this.isPlaying = isPlaying;
      this.isListShown = isListShown;
      this.isNextEnabled = isNextEnabled;
      this.isPreviousEnabled = isPreviousEnabled;
      this.maxProgress = maxProgress;
      this.isLoadingShareUrl = isLoadingShareUrl;
      this.isShareButton = isShareButton;
      this.colorTint = colorTint;
      this.theme = theme;
      this.control = control;
    }
    
    // Each set bit of mask keeps the existing value in place of the given one.
    public static PlayerView.Configuration copy$default(PlayerView.Configuration configuration, boolean isPlaying, boolean isListShown, boolean isNextEnabled, boolean isPreviousEnabled, int maxProgress, boolean isLoadingShareUrl, boolean isShareButton, ColorSpec colorTint, PlayerTheme theme, PlayerView.Control control, int mask) {
      boolean newIsPlaying = ((mask & 1) != 0) ? configuration.isPlaying : isPlaying;
      boolean newIsListShown = ((mask & 2) != 0) ? configuration.isListShown : isListShown;
      boolean newIsNextEnabled = ((mask & 4) != 0) ? configuration.isNextEnabled : isNextEnabled;
      boolean newIsPreviousEnabled = ((mask & 8) != 0) ? configuration.isPreviousEnabled : isPreviousEnabled;
      int newMaxProgress = ((mask & 0x10) != 0) ? configuration.maxProgress : maxProgress;
      boolean newIsLoadingShareUrl = ((mask & 0x20) != 0) ? configuration.isLoadingShareUrl : isLoadingShareUrl;
      boolean newIsShareButton = ((mask & 0x40) != 0) ? configuration.isShareButton : isShareButton;
      ColorSpec newColorTint = ((mask & 0x80) != 0) ? configuration.colorTint : colorTint;
      PlayerTheme newTheme = ((mask & 0x100) != 0) ? configuration.theme : theme;
      PlayerView.Control newControl = ((mask & 0x200) != 0) ? configuration.control : control;
      // Checks the merged colorTint and control, so a null argument passes when its bit is set;
      // theme is not checked and may stay null.
      Intrinsics.checkNotNullParameter(newColorTint, "colorTint");
      Intrinsics.checkNotNullParameter(newControl, "control");
      return new PlayerView.Configuration(newIsPlaying, newIsListShown, newIsNextEnabled, newIsPreviousEnabled, newMaxProgress, newIsLoadingShareUrl, newIsShareButton, newColorTint, newTheme, newControl);
    }
    
    @Override
    public String toString() {
      return "Configuration(isPlaying=" + this.isPlaying + ", isListShown=" + this.isListShown + ", isNextEnabled=" + this.isNextEnabled + ", isPreviousEnabled=" + this.isPreviousEnabled + ", maxProgress=" + this.maxProgress + ", isLoadingShareUrl=" + this.isLoadingShareUrl + ", isShareButton=" + this.isShareButton + ", colorTint=" + this.colorTint + ", theme=" + this.theme + ", control=" + this.control + ")";
    }
    
    @Override
    public int hashCode() {
      // Starts from isPlaying and folds each later field in with multiplier 31; booleans add 1 or
      // 0, maxProgress adds its int value and null references add 0.
      int hashCode = (this.isPlaying ? 1 : 0) * 31;
      hashCode = (hashCode + (this.isListShown ? 1 : 0)) * 31;
      hashCode = (hashCode + (this.isNextEnabled ? 1 : 0)) * 31;
      hashCode = ((hashCode + (this.isPreviousEnabled ? 1 : 0)) * 31 + this.maxProgress) * 31;
      hashCode = (hashCode + (this.isLoadingShareUrl ? 1 : 0)) * 31;
      hashCode = (hashCode + (this.isShareButton ? 1 : 0)) * 31;
      ColorSpec colorSpec = this.colorTint;
      hashCode = (hashCode + ((colorSpec != null) ? colorSpec.hashCode() : 0)) * 31;
      PlayerTheme playerTheme = this.theme;
      hashCode = (hashCode + ((playerTheme != null) ? playerTheme.hashCode() : 0)) * 31;
      PlayerView.Control control = this.control;
      return hashCode + ((control != null) ? control.hashCode() : 0);
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Configuration) {
          Configuration configuration = (Configuration)other;
          // Compares every field, primitives with == and references null-tolerantly with their own
          // equals, so configurations holding different but equivalent callbacks compare unequal.
          if (this.isPlaying == configuration.isPlaying && this.isListShown == configuration.isListShown && this.isNextEnabled == configuration.isNextEnabled && this.isPreviousEnabled == configuration.isPreviousEnabled && this.maxProgress == configuration.maxProgress && this.isLoadingShareUrl == configuration.isLoadingShareUrl && this.isShareButton == configuration.isShareButton && Intrinsics.areEqual(this.colorTint, configuration.colorTint) && Intrinsics.areEqual(this.theme, configuration.theme) && Intrinsics.areEqual(this.control, configuration.control))
            return true; 
        } 
        return false;
      } 
      return true;
    }
  }
}
