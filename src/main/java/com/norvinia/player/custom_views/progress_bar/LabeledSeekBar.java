/*
 * Seek bar that shows a popup label above the touch point while the user drags. Touch down swaps
 * in the focused thumb and shows the popup at the touch x. Moves refresh and reposition the popup,
 * and up or cancel restore the released thumb and dismiss it. Both thumbs and the popup are
 * created lazily on first use. All touches are ignored while the bar is disabled or seekable is
 * false.
 */
package com.norvinia.player.custom_views.progress_bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import app.player.ui.seekbar.ProgressLabelFactory;
import app.player.ui.seekbar.SeekProgressPopup;
import unnamed.ThumbDrawableProvider;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class LabeledSeekBar extends AppCompatSeekBar {
    public final Lazy thumbFocusedDelegate;
    public final Lazy thumbReleasedDelegate;
    public final Lazy indicatorDelegate;
    public boolean seekable;
    /**
     * Null until setProgressText is called.
     */
    public Function1<? super Integer, String> progressText;

    public LabeledSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        thumbFocusedDelegate = kotlin.LazyKt.lazy(new ThumbDrawableProvider(0, context));
        thumbReleasedDelegate = kotlin.LazyKt.lazy(new ThumbDrawableProvider(1, context));
        indicatorDelegate = kotlin.LazyKt.lazy(new ProgressLabelFactory(this, context));
        seekable = true;
        // Setting the released thumb here resolves that lazy drawable at once. The focused one is
        // not built until the first touch down.
        setThumb(getThumbReleased());
    }

    /**
     * Invalidates first so the thumb redraws. It then moves the popup if it is showing, or shows
     * it otherwise. Both branches act only while the bar is enabled and VISIBLE (visibility 0).
     */
    public final void updateIndicator(MotionEvent motionEvent) {
        invalidate();
        SeekProgressPopup indicator = getIndicator();
        float x = motionEvent.getX();
        if (indicator.getPopupWindow().isShowing()) {
            if (indicator.seekBar.isEnabled() && indicator.seekBar.getVisibility() == 0) {
                ((TextView) indicator.labelView.getValue()).setText(indicator.labelText.invoke());
                // Measuring with unspecified specs lets the content take its natural size for the
                // new label, so the widths read below are current.
                indicator.getPopupWindow().getContentView().measure(0, 0);
                PopupWindow popupWindow = indicator.getPopupWindow();
                AppCompatSeekBar anchor = indicator.seekBar;
                View contentView = indicator.getPopupWindow().getContentView();
                // Centres the popup on the touch x. The width is halved in integer arithmetic
                // here, but in float in the show branch: with x 300 and width 81 this gives 260,
                // while the show branch gives 259.
                int measuredWidth = (int) (x - contentView.getMeasuredWidth() / 2);
                int measuredHeight = indicator.seekBar.getMeasuredHeight();
                View contentView2 = indicator.getPopupWindow().getContentView();
                // showAsDropDown and update place the popup below the anchor, so the negative
                // offset lifts it above the bar. With bar height 48, popup height 30, top padding
                // 8 and verticalOffset 4, it is -(48+30-8+4) = -74. The -1 width and height keep
                // the current size.
                popupWindow.update(anchor, measuredWidth, -((measuredHeight + contentView2.getMeasuredHeight()) - indicator.seekBar.getPaddingTop() + indicator.verticalOffset), -1, -1);
            }
        } else if (indicator.seekBar.isEnabled() && indicator.seekBar.getVisibility() == 0) {
            ((TextView) indicator.labelView.getValue()).setText(indicator.labelText.invoke());
            indicator.getPopupWindow().getContentView().measure(0, 0);
            PopupWindow popupWindow2 = indicator.getPopupWindow();
            AppCompatSeekBar anchor2 = indicator.seekBar;
            View contentView3 = indicator.getPopupWindow().getContentView();
            // Uses the same vertical offset as the update branch, so the first show and later
            // moves line up.
            popupWindow2.showAsDropDown(anchor2, (int) (x - (((float) contentView3.getMeasuredWidth()) / 2.0f)), -((indicator.seekBar.getMeasuredHeight() + indicator.getPopupWindow().getContentView().getMeasuredHeight()) - indicator.seekBar.getPaddingTop() + indicator.verticalOffset));
        }
    }

    public final Function1<Integer, String> getProgressText() {
        // Unchecked cast that only narrows the declared wildcard type; the stored function is
        // returned as is.
        return (Function1<Integer, String>) this.progressText;
    }

    private final SeekProgressPopup getIndicator() {
        return (SeekProgressPopup) this.indicatorDelegate.getValue();
    }

    private final Drawable getThumbFocused() {
        return (Drawable) this.thumbFocusedDelegate.getValue();
    }

    private final Drawable getThumbReleased() {
        return (Drawable) this.thumbReleasedDelegate.getValue();
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves the gesture unconsumed, so the progress does not change.
        if (!isEnabled() || !this.seekable) {
            return false;
        }
        int action = motionEvent.getAction();
        // MotionEvent action codes: 0 is down, 1 up, 2 move and 3 cancel.
        if (action != 0) {
            if (action == 1) {
                setThumb(getThumbReleased());
                getIndicator().getPopupWindow().dismiss();
            } else if (action == 2) {
                updateIndicator(motionEvent);
            } else if (action == 3) {
                setThumb(getThumbReleased());
                getIndicator().getPopupWindow().dismiss();
            }
            // Up, move, cancel and any other action still reach the base seek bar's own touch
            // handling.
            return super.onTouchEvent(motionEvent);
        }
        // Down is handled here and returns true without calling super.
        setThumb(getThumbFocused());
        // Custom touch handling reports the click through performClick, as Android expects for
        // accessibility.
        performClick();
        updateIndicator(motionEvent);
        return true;
    }

    public final void setProgressText(Function1<? super Integer, String> progressText) {
        this.progressText = progressText;
    }

    public final void setSeekable(boolean seekable) {
        this.seekable = seekable;
    }
}
