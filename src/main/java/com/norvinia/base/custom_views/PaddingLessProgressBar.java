/*
 * Wraps a ProgressBar in a FrameLayout, sizing it to the parent's width and a fixed height, and
 * centering it. The bar is created lazily, but the constructor adds it at once, so it exists from
 * construction. The setters forward each value to the bar and keep a copy, which the getters
 * return.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.chips.ProgressBarPreDrawListener;
import app.chips.ProgressBarProvider;
import kotlin.LazyKt;

public final class PaddingLessProgressBar extends FrameLayout {

    public final Lazy progressBar;

    /**
     * Cached copies of the last values given to the setters: null and 0 until those run. Values
     * changed directly on the inner bar are not reflected here.
     */
    public Drawable progressDrawable;
    public int maxProgress;
    public int progress;

    public PaddingLessProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        progressBar = LazyKt.lazy(new ProgressBarProvider(context));
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ProgressBarPreDrawListener(this, viewTreeObserver, this));
        // The value -1 is MATCH_PARENT for the width, while the height comes from a dimension
        // resource.
        LayoutParams params = new LayoutParams(
                -1,
                (int) getResources().getDimension(R.dimen.PaddingLessProgressBar_height));
        // The value 17 is Gravity.CENTER.
        params.gravity = 17;
        addView(getProgressBar(), params);
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final Drawable getProgressDrawable() {
        return this.progressDrawable;
    }

    public final void setIndeterminate(boolean state) {
        getProgressBar().setIndeterminate(state);
    }

    public final void setMaxProgress(int maxValue) {
        getProgressBar().setMax(maxValue);
        this.maxProgress = maxValue;
    }

    public final void setProgress(int currentValue) {
        getProgressBar().setProgress(currentValue);
        this.progress = currentValue;
    }

    public final void setProgressDrawable(Drawable drawable) {
        getProgressBar().setProgressDrawable(drawable);
        this.progressDrawable = drawable;
    }

    private ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBar.getValue();
    }

}
