/*
 * Renders the speech dialog's state as a padded vertical LinearLayout whose content comes from a
 * Configuration value. Configuration has three variants: Searching and NoResults each carry a
 * query string, and Empty carries nothing. As a ViewFactory, a Configuration builds a
 * SpeechDialogView that already holds it. The constructor inflates the layout, styles the
 * container and, when a configuration is present, passes it to updateConfiguration. That method
 * reads the child views through a lazily created binding and sets their visibility and text for
 * each variant.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.norvinia.mobile.R;

import app.viewholder.LottieImageHolder;
import app.chips.SpeechDialogBinding;
import app.chips.ViewFactory;

/**
 * Custom view that handle the look of view that will be displayed at speech dialog
 *
 */
public final class SpeechDialogView extends LinearLayout {

  /**
   * Abstract base of the dialog states. updateConfiguration tests the three subclasses with
   * instanceof, so any subclass without a branch there only replaces the stored field and leaves
   * the views as they were.
   */
  public abstract static class Configuration implements ViewFactory {

    public static final class Searching extends Configuration {

      public final String query;

      public Searching(String query) {
        super(null);

        this.query = query;
      }
    }

    public static final class NoResults extends Configuration {

      public final String query;

      public NoResults(String query) {
        super(null);

        this.query = query;
      }
    }

    public static final class Empty extends Configuration {

    }

    public Configuration() {
    }

    public Configuration(DefaultConstructorMarker marker) {
    }

    @Override
    public View create(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0. Bit 8 is
      // clear, so this configuration is kept and applied during construction.
      return new SpeechDialogView(context, null, 0, this, 6);
    }
  }

  public final Lazy<LottieImageHolder> binding;
  public Configuration configuration;

  // Bits of defaultsMask select the default value for attrs (2), defStyleAttr (4) and configuration (8).
  public SpeechDialogView(Context context, AttributeSet attrs, int defStyleAttr, Configuration configuration, int defaultsMask) {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

    this.configuration = (defaultsMask & 8) != 0 ? null : configuration;
    // Only the lazy wrapper is created here. Its first getValue happens in updateConfiguration,
    // which runs after inflate below has added the layout's children.
    this.binding = LazyKt.lazy(new SpeechDialogBinding(this));
    inflate(context, R.layout.view_speech_dialog, this);

    setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground));

    // The dimension is truncated to whole pixels, so 16.75 becomes 16, and that value is used on
    // all four sides.
    int padding = (int) (getResources().getDimension(R.dimen.margin));
    setPadding(padding, padding, padding, padding);

    setOrientation(LinearLayout.VERTICAL);

    // A null configuration, as the two-argument constructor gives, leaves the inflated layout
    // untouched until updateConfiguration is called.
    Configuration current = this.configuration;
    if(current != null)
      updateConfiguration(current);
  }

  public final Configuration getConfiguration() {
    return configuration;
  }

  /**
   * Only replaces the stored state; the views change only through updateConfiguration.
   */
  public final void setConfiguration(Configuration configuration) {
    this.configuration = configuration;
  }

  public SpeechDialogView(Context context, AttributeSet attrs) {
    // Mask 12 sets bits 4 and 8, so defStyleAttr is 0 and configuration is null. Bit 2 is clear,
    // so attrs from XML inflation is passed through.
    this(context, attrs, 0, null, 12);
  }

  /**
   * Stores the state, then sets the image, the animation and the two text views. The visibility
   * codes are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE. A null argument throws at the
   * Kotlin null check before anything changes.
   */
  public final void updateConfiguration(Configuration configuration) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "configuration");

    this.configuration = configuration;
    LottieImageHolder binding = this.getBinding();
    // Searching makes the image INVISIBLE, so it keeps its space, and shows the animation. The
    // subtitle gets the searching title, and the title gets the query formatted into
    // speech_dialog_searching.
    if (configuration instanceof SpeechDialogView.Configuration.Searching) {
      View imageView = binding.imageView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
      imageView.setVisibility(4);
      View animationView = binding.lottieView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
      animationView.setVisibility(0);
      View titleTextView = binding.subtitleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
      titleTextView.setVisibility(0);
      TextView titleTextView2 = binding.subtitleView;

      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView2, "titleTextView");
      titleTextView2.setText(this.getContext().getString(R.string.speech_dialog_searching_title));
      View searchQueryTextView = binding.titleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchQueryTextView, "searchQueryTextView");
      searchQueryTextView.setVisibility(0);
      TextView searchQueryTextView2 = binding.titleView;

      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchQueryTextView2, "searchQueryTextView");
      searchQueryTextView2.setText(this.getContext().getString(R.string.speech_dialog_searching,((Configuration.Searching) configuration).query));
    } else if (configuration instanceof SpeechDialogView.Configuration.NoResults) {
      View imageView = binding.imageView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
      imageView.setVisibility(0);
      View animationView = binding.lottieView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
      animationView.setVisibility(8);
      View titleTextView = binding.subtitleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
      titleTextView.setVisibility(0);
      TextView titleTextView2 = binding.subtitleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView2, "titleTextView");

      titleTextView2.setText(this.getContext().getString(R.string.speech_dialog_no_results_title));
      View searchQueryTextView = binding.titleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchQueryTextView, "searchQueryTextView");
      searchQueryTextView.setVisibility(0);
      TextView searchQueryTextView2 = binding.titleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchQueryTextView2, "searchQueryTextView");
      searchQueryTextView2.setText(this.getContext().getString(R.string.speech_dialog_searching,((Configuration.NoResults) configuration).query));
    } else if (configuration instanceof SpeechDialogView.Configuration.Empty) {
      View imageView = binding.imageView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
      imageView.setVisibility(0);
      View animationView = binding.lottieView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
      animationView.setVisibility(8);
      View titleTextView = binding.subtitleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
      titleTextView.setVisibility(0);
      TextView titleTextView2 = binding.subtitleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView2, "titleTextView");
      titleTextView2.setText(null);
      View searchQueryTextView = binding.titleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchQueryTextView, "searchQueryTextView");
      searchQueryTextView.setVisibility(0);
      TextView searchQueryTextView2 = binding.titleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchQueryTextView2, "searchQueryTextView");
      searchQueryTextView2.setText(null);
    }
  }

  /**
   * The first call runs the lazy initializer; later calls return the same holder.
   */
  private LottieImageHolder getBinding() {
    return (LottieImageHolder) this.binding.getValue();
  }
}
