/*
 * Defines light and dark palettes of player color and drawable resource ids, and turns three of
 * the colors into a state-dependent tint. Constant arguments map by position: background, text,
 * enabled, disabled, activated, button, button text, skip button background drawable, list shadow
 * drawable.
 */
package app.player.playlist;

import android.content.Context;
import android.content.res.ColorStateList;

import com.norvinia.mobile.R;

import app.dialog.DialogUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public enum PlayerTheme {
    Light(R.color.white,R.color.black, R.color.black,
            R.color.grey, R.color.pink, R.color.white,
            R.color.black, R.drawable.background_skip_ad_button_light,
            R.drawable.light_burst_list_shadow),
    Dark(R.color.black,R.color.white, R.color.white,
            R.color.grey, R.color.pink, R.color.player_play_pause_button_background,
            R.color.white, R.drawable.background_skip_ad_button_dark,
            R.drawable.dark_burst_list_shadow);

    public final int backgroundColor;
    public final int textColor;
    public final int enabledColor;
    public final int disabledColor;
    public final int activatedColor;
    public final int buttonColor;
    public final int buttonTextColor;
    public final int skipButtonBackground;

    /**
     * The arguments are resource ids, not resolved colors; they are resolved against a Context
     * only in getColorStateList.
     */
    PlayerTheme(int backgroundColor, int textColor, int enabledColor, int disabledColor,
                int activatedColor, int buttonColor, int buttonTextColor, int background, int listShadow) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        this.activatedColor = activatedColor;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.skipButtonBackground = background;
    }

    /**
     * A ColorStateList picks the first state set a view matches, so the order matters. An
     * activated view gets activatedColor even when enabled, an enabled view otherwise gets
     * enabledColor, and -state_enabled catches disabled views. For example, in Dark an enabled
     * view that is not activated resolves to white, while an activated one resolves to pink.
     */
    public final ColorStateList getColorStateList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ColorStateList(
                new int[][]{{android.R.attr.state_activated}, {android.R.attr.state_enabled}, {-android.R.attr.state_enabled}},
                new int[]{
                        DialogUtilsKt.getColor(context, this.activatedColor),
                        DialogUtilsKt.getColor(context, this.enabledColor),
                        DialogUtilsKt.getColor(context, this.disabledColor)
                });
    }
}
