/*
 * Builds an app bar from an inflated layout with a title, a navigation button and a right button
 * with optional text, all driven by one Configuration value. The constructor inflates the layout,
 * sets the default background and attaches initial click listeners to the right button and the
 * title. setUp then applies a Configuration field by field, replacing those two listeners, and
 * applies the theme last when one is given. The nested Configuration, ToolbarTitle and
 * NavigationButton types are plain values with field-by-field equals, hashCode and toString, and
 * their mask-taking constructors fill defaults for the arguments whose bits are set. The child
 * views are reached through one lazily created holder that every method here shares.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;
import com.google.android.material.appbar.AppBarLayout;

import app.viewholder.ActionRowHolder;
import app.chips.ToolbarBinding;
import app.dialog.DialogUtilsKt;
import kotlin.LazyKt;

/**
 * Custom navigation toolbar.
 * - Can be configured dynamically.
 * - Has two themes - Light and Dark.
 * - Provides Bar configuration data class.
 */
public final class AppToolbar extends AppBarLayout {

    /**
     * Resolved on the first getBinding call and reused afterwards, so each method works on the
     * same holder of child views.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new ToolbarBinding(this));

    /**
     * Holds the last value given to setUp or setConfiguration; it is null until one of them runs.
     */
    public Configuration configuration;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.configuration = null;
        // The layout is inflated before getBinding is first called a few lines below, so the
        // holder is first resolved with the layout's children attached.
        inflate(context, R.layout.view_toolbar_app, this);
        setBackgroundColor(DialogUtilsKt.getColor(context, R.color.AppToolbar_backgroundColor));
        // These listeners stay only until setUp runs, because setUp installs its own listeners on
        // the same two views.
        getBinding().iconView.setOnClickListener(new ToolbarClickListener(0, this));
        getBinding().titleView.setOnClickListener(new ToolbarClickListener(1, this));
    }

    /**
     * Applies all three colors of a theme: the background, the title text color and a tint on the
     * navigation button's icon.
     */
    private void setTheme(ToolbarTheme theme) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        setBackgroundColor(DialogUtilsKt.getColor(context, theme.backgroundColorRes));
        TextView titleTextView = getBinding().titleView;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        titleTextView.setTextColor(DialogUtilsKt.getColor(context2, theme.textColorRes));
        ImageButton navigationButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(navigationButton, "binding.navigationButton");
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        navigationButton.setImageTintList(ColorStateList.valueOf(DialogUtilsKt.getColor(context3, theme.iconTintRes)));
    }

    public final Configuration getConfiguration() {
        return this.configuration;
    }

    public final void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Applies every part of the configuration in order and stores it. Optional parts that are null
     * fall back to hidden views or empty text, and the theme is applied last so its colors win
     * over the ones set earlier.
     */
    public final void setUp(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        ActionRowHolder binding = getBinding();
        // The value is a color resource id, resolved against the context, and not a color itself;
        // when null the current background is kept.
        Integer backgroundColor = configuration.backgroundColor;
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            setBackgroundColor(DialogUtilsKt.getColor(context, intValue));
        }
        // Only the false case acts, by removing the state list animator; a true value leaves
        // whatever animator the view already has.
        if (!configuration.hasShadow) {
            setStateListAnimator(null);
        }
        TextView titleTextView = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
        AppToolbar.ToolbarTitle title = configuration.title;
        titleTextView.setText(title != null ? title.text : null);
        TextView titleTextView2 = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(titleTextView2, "titleTextView");
        AppToolbar.ToolbarTitle titleForGravity = configuration.title;
        // The value 1 is Gravity.CENTER_HORIZONTAL and 8388611 is Gravity.START. A missing title
        // therefore aligns to the start, and a centered title becomes CENTER_VERTICAL with
        // CENTER_HORIZONTAL.
        titleTextView2.setGravity(Gravity.CENTER_VERTICAL | ((titleForGravity != null && titleForGravity.isCentered) ? 1 : 8388611));
        AppToolbar.ToolbarTitle titleForStyle = configuration.title;
        if (titleForStyle != null) {
            AppToolbar.ToolbarTitle.TitleStyle style = titleForStyle.style;
            if (style != null) {
                int styleRes = style.styleRes;
                androidx.core.widget.TextViewCompat.setTextAppearance(binding.titleView, styleRes);
            }
        }
        View navigationButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(navigationButton, "navigationButton");
        AppToolbar.NavigationButton navigationConfig = configuration.navigationButton;
        // The value 0 is VISIBLE and 8 is GONE, so without a navigation configuration the button
        // takes up no space.
        navigationButton.setVisibility(navigationConfig != null ? 0 : 8);
        final NavigationButton navigationButtonConfig = configuration.navigationButton;
        // When there is no navigation configuration, the button keeps whatever icon and click
        // listener it already had and is only hidden.
        if (navigationButtonConfig != null) {
            AppCompatImageButton navigationButtonView = binding.actionButton;
            Context context2 = getContext();
            int drawableRes = navigationButtonConfig.icon.drawableRes;
            navigationButtonView.setImageDrawable(context2.getDrawable(drawableRes));
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    navigationButtonConfig.callback.invoke();
                }
            });
        }
        View rightButton = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(rightButton, "rightButton");
        // The value 4 is INVISIBLE, so a hidden right button still keeps its space in the layout,
        // while the right text below uses GONE and collapses.
        rightButton.setVisibility(!configuration.isRightButton ? 4 : 0);
        View rightTextView = binding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(rightTextView, "rightTextView");
        String rightText = configuration.rightText;
        rightTextView.setVisibility(rightText != null ? 0 : 8);
        TextView rightTextView2 = binding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(rightTextView2, "rightTextView");
        rightTextView2.setText(configuration.rightText);
        // The right button and its text run the right button callback, the title runs the title callback.
        View.OnClickListener rightClick = view -> {
            // The configuration is captured by the listener, so clicks run the callbacks of this
            // setUp call even if setConfiguration later stores another value.
            if (configuration.rightButtonCallback != null) {
                configuration.rightButtonCallback.invoke();
            }
        };
        rightButton.setOnClickListener(rightClick);
        rightTextView.setOnClickListener(rightClick);
        binding.titleView.setOnClickListener(view -> {
            if (configuration.titleCallback != null) {
                configuration.titleCallback.invoke();
            }
        });
        // A theme overrides the background from backgroundColor, and it also sets the title color
        // and icon tint, which no other field controls.
        ToolbarTheme theme = configuration.theme;
        if (theme != null) {
            setTheme(theme);
        }
    }

    /**
     * The cast matches the holder type that the lazy value produces for this view.
     */
    private ActionRowHolder getBinding() {
        return (ActionRowHolder) binding.getValue();
    }

    /**
     * Toolbar configuration class.
     *
     * @property title - nullable title configuration.
     * @property navigationButton - optional navigation button configuration.
     * @property isRightButton - whether the right button is shown.
     * @property rightText - optional text on the right side; it is hidden when absent.
     * @property theme - optional {@link ToolbarTheme} applied to the toolbar.
     * @property hasShadow - toolbar shadow configuration.
     * @property backgroundColor - optional background color for toolbar. {@link ToolbarTheme#backgroundColorRes} has more priority.
     * @property titleCallback - optional title click callback.
     * @property rightButtonCallback - optional right button callback.
     */

    public static class Configuration {
        public final ToolbarTitle title;
        public final NavigationButton navigationButton;
        public final boolean isRightButton;
        public final String rightText;
        public final ToolbarTheme theme;
        public final boolean hasShadow;
        public final Integer backgroundColor;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> titleCallback;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> rightButtonCallback;

        /**
         * Bits in the last argument replace arguments with defaults: 2 navigationButton null, 4
         * isRightButton true, 8 rightText null, 16 theme null, 32 hasShadow true, 64
         * backgroundColor null, 128 titleCallback null, 256 rightButtonCallback null. No bit
         * covers the title, so it is always taken as given. For example, a mask of 508 keeps the
         * title and navigationButton, and sets every other field to its default; with a mask of 0,
         * every argument is used.
         */
        public Configuration(ToolbarTitle title, NavigationButton navigationButton, boolean isRightButton, String rightText, ToolbarTheme theme, boolean hasShadow, Integer backgroundColor, kotlin.jvm.functions.Function0<kotlin.Unit> titleCallback, kotlin.jvm.functions.Function0<kotlin.Unit> rightButtonCallback, int i) {
            NavigationButton navigationButton2 = (i & 2) != 0 ? null : navigationButton;
            boolean z = (i & 4) != 0 ? true : isRightButton;
            String str = (i & 8) != 0 ? null : rightText;
            ToolbarTheme toolbarTheme = (i & 16) != 0 ? null : theme;
            boolean z2 = (i & 32) != 0 ? true : hasShadow;
            Integer num = (i & 64) != 0 ? null : backgroundColor;
            kotlin.jvm.functions.Function0<kotlin.Unit> aVar = (i & 128) != 0 ? null : titleCallback;
            kotlin.jvm.functions.Function0<kotlin.Unit> aVar2 = (i & 256) != 0 ? null : rightButtonCallback;
            this.title = title;
            this.navigationButton = navigationButton2;
            this.isRightButton = z;
            this.rightText = str;
            this.theme = toolbarTheme;
            this.hasShadow = z2;
            this.backgroundColor = num;
            this.titleCallback = aVar;
            this.rightButtonCallback = aVar2;
        }

        /**
         * Compares all nine fields. The callbacks are compared with their own equals, so two
         * configurations with separately made callbacks are equal only if those callback objects
         * are equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Configuration) {
                    Configuration configuration = (Configuration) obj;
                    if (Intrinsics.areEqual(this.title, configuration.title) && Intrinsics.areEqual(this.navigationButton, configuration.navigationButton)
                            && this.isRightButton == configuration.isRightButton
                            && Intrinsics.areEqual(this.rightText, configuration.rightText) && Intrinsics.areEqual(this.theme, configuration.theme)
                            && this.hasShadow == configuration.hasShadow
                            && Intrinsics.areEqual(this.backgroundColor, configuration.backgroundColor)
                            && Intrinsics.areEqual(this.titleCallback, configuration.titleCallback)
                            && Intrinsics.areEqual(this.rightButtonCallback, configuration.rightButtonCallback)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the same fields in the same order as equals, multiplying by 31 at each step. Null
         * parts count as 0, and the booleans count as 1 for true and 0 for false.
         */
        public int hashCode() {
            ToolbarTitle toolbarTitle = this.title;
            int i = 0;
            int hashCode = (toolbarTitle != null ? toolbarTitle.hashCode() : 0) * 31;
            NavigationButton navigationButton = this.navigationButton;
            int hashCode2 = (hashCode + (navigationButton != null ? navigationButton.hashCode() : 0)) * 31;
            boolean z = this.isRightButton;
            int i2 = 1;
            if (z) {
                z = true;
            }
            int i3 = (hashCode2 + (z ? 1 : 0)) * 31;
            String str = this.rightText;
            int hashCode3 = (i3 + (str != null ? str.hashCode() : 0)) * 31;
            ToolbarTheme toolbarTheme = this.theme;
            int hashCode4 = (hashCode3 + (toolbarTheme != null ? toolbarTheme.hashCode() : 0)) * 31;
            boolean z2 = this.hasShadow;
            if (!z2) {
                i2 = z2 ? 1 : 0;
            }
            int i4 = (hashCode4 + i2) * 31;
            Integer num = this.backgroundColor;
            int hashCode5 = (i4 + (num != null ? num.hashCode() : 0)) * 31;
            kotlin.jvm.functions.Function0<kotlin.Unit> aVar = this.titleCallback;
            int hashCode6 = (hashCode5 + (aVar != null ? aVar.hashCode() : 0)) * 31;
            kotlin.jvm.functions.Function0<kotlin.Unit> aVar2 = this.rightButtonCallback;
            if (aVar2 != null) {
                i = aVar2.hashCode();
            }
            return hashCode6 + i;
        }

        /**
         * Prints every field, including the callbacks' own string forms, for example
         * "Configuration(title=Title(...), navigationButton=null, ...)".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("Configuration(title=");
            sb.append(this.title);
            sb.append(", navigationButton=");
            sb.append(this.navigationButton);
            sb.append(", isRightButton=");
            sb.append(this.isRightButton);
            sb.append(", rightText=");
            sb.append(this.rightText);
            sb.append(", theme=");
            sb.append(this.theme);
            sb.append(", hasShadow=");
            sb.append(this.hasShadow);
            sb.append(", backgroundColor=");
            sb.append(this.backgroundColor);
            sb.append(", titleCallback=");
            sb.append(this.titleCallback);
            sb.append(", rightButtonCallback=");
            sb.append(this.rightButtonCallback);
            sb.append(")");
            return sb.toString();
        }
    }

    /** The name the Kotlin and Java callers build the configuration under; same fields and mask. */
    public static final class ToolbarConfiguration extends Configuration {
        public ToolbarConfiguration(ToolbarTitle title, NavigationButton navigationButton, boolean isRightButton, String rightText, ToolbarTheme theme, boolean hasShadow, Integer backgroundColor, kotlin.jvm.functions.Function0<kotlin.Unit> titleCallback, kotlin.jvm.functions.Function0<kotlin.Unit> rightButtonCallback, int i) {
            super(title, navigationButton, isRightButton, rightText, theme, hasShadow, backgroundColor, titleCallback, rightButtonCallback, i);
        }
    }

    /**
     *
     * @property text - text to be shown
     * @property style - {@link ToolbarTitle.TitleStyle} sets two possible text size styles.
     * @property isCentered - centers the title horizontally, otherwise it is placed at {@link Gravity#START}.
     */

    public static final class ToolbarTitle {
        /**
         * Text and style are required non-null by both constructors that check them, so setUp
         * always finds a text and a style when a title is present.
         */
        public final String text;
        public final TitleStyle style;
        public final boolean isCentered;

        /**
         * Each constant carries the text appearance resource that setUp applies to the title view.
         */
        public enum TitleStyle {
            Big(R.style.ToolbarTextBig),
            Medium(R.style.ToolbarTextMedium);
            
            public final int styleRes;

            private TitleStyle(int smallResId) {
                this.styleRes = smallResId;
            }
        }

        /**
         * Bit 4 of the mask forces isCentered to false. No other bit is read, so text and style
         * are always taken as given.
         */
        public ToolbarTitle(String text, TitleStyle style, boolean isCentered, int mask) {
            isCentered = (mask & 4) != 0 ? false : isCentered;
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(style, "style");
            this.text = text;
            this.style = style;
            this.isCentered = isCentered;
        }

        /**
         * Same as passing false for isCentered, so the title aligns to the start.
         */
        public ToolbarTitle(String text, TitleStyle style) {
            this(text, style, false);
        }

        public ToolbarTitle(String text, TitleStyle style, boolean isCentered) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(style, "style");
            this.text = text;
            this.style = style;
            this.isCentered = isCentered;
        }

        /**
         * Equal when text, style and isCentered all match.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToolbarTitle) {
                    ToolbarTitle toolbarTitle = (ToolbarTitle) obj;
                    if (Intrinsics.areEqual(this.text, toolbarTitle.text) && Intrinsics.areEqual(this.style, toolbarTitle.style)
                            && this.isCentered == toolbarTitle.isCentered) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-multiplier folding as Configuration, with isCentered adding 1 or 0.
         */
        public int hashCode() {
            String str = this.text;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            TitleStyle titleStyle = this.style;
            if (titleStyle != null) {
                i = titleStyle.hashCode();
            }
            int i2 = (hashCode + i) * 31;
            boolean z = this.isCentered;
            if (z) {
                z = true;
            }
            return i2 + (z ? 1 : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Title(text=");
            sb.append(this.text);
            sb.append(", style=");
            sb.append(this.style);
            sb.append(", isCentered=");
            return sb.append(this.isCentered).append(")").toString();
        }
    }

    /**
     * Describes the icon and click action of the navigation button. Both parts are required, and
     * setUp only shows the button when one is configured.
     */
    public static final class NavigationButton {
        public final NavigationIcon icon;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

        /**
         * Navigation button icon options.
         * Add your own here if necessary.
         *
         * @property Standard - regular back arrow icon.
         * @property ArrowLeft - left arrow icon.
         * @property ArrowDown - down arrow icon.
         **/

        public enum NavigationIcon {
            /**
             * Each constant carries the drawable resource that setUp loads into the navigation
             * button.
             */
            Standard(R.drawable.ic_arrow_back_black_24dp),
            ArrowLeft(R.drawable.ic_arrow_left),
            ArrowDown(R.drawable.ic_arrow_down);

            public final int drawableRes;

            NavigationIcon(int id) {
                this.drawableRes = id;
            }
        }

        public NavigationButton(NavigationIcon icon, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.icon = icon;
            this.callback = callback;
        }

        /**
         * Equal when both the icon and the callback are equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NavigationButton) {
                    NavigationButton navigationButton = (NavigationButton) obj;
                    if (Intrinsics.areEqual(this.icon, navigationButton.icon) && Intrinsics.areEqual(this.callback, navigationButton.callback)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the icon and callback hashes with a multiplier of 31.
         */
        public int hashCode() {
            NavigationIcon navigationIcon = this.icon;
            int i = 0;
            int hashCode = (navigationIcon != null ? navigationIcon.hashCode() : 0) * 31;
            kotlin.jvm.functions.Function0<kotlin.Unit> aVar = this.callback;
            if (aVar != null) {
                i = aVar.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("NavigationButton(icon=");
            sb.append(this.icon);
            sb.append(", callback=");
            sb.append(this.callback);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Theme object with the next parameters:
     * @property backgroundColorRes - uses as toolbar background color.
     * @property iconTintRes - tint color for the navigation button icon.
     * @property textColorRes - toolbar title text color.
     **/

    public enum ToolbarTheme {
        /**
         * The arguments are, in order, the background color, the icon tint and the text color, all
         * as color resource ids.
         */
        Light(R.color.white, R.color.black, R.color.black),
        Dark(R.color.AppToolbar_darkBackgroundColor, R.color.white, R.color.white);
        
        public final int backgroundColorRes;
        public final int iconTintRes;
        public final int textColorRes;

        private ToolbarTheme(int backgroundColorRes2, int iconTintRes2, int textColorRes2) {
            this.backgroundColorRes = backgroundColorRes2;
            this.iconTintRes = iconTintRes2;
            this.textColorRes = textColorRes2;
        }
    }
}
