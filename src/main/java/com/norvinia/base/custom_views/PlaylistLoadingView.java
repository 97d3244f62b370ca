/*
 * Shows a full-area loading view with a Lottie animation while a playlist loads. The view is made
 * clickable and focusable so touches stop at this view instead of reaching the views behind it.
 * setLoading switches its visibility and plays or pauses the animation.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.viewholder.LottieViewHolder;
import app.chips.PlaylistLoadingBinding;
import kotlin.LazyKt;

/**
 * Waiting view shown while a playlist is loading.
 */
public final class PlaylistLoadingView extends LinearLayout {

    public final Lazy binding = LazyKt.lazy(new PlaylistLoadingBinding(this));

    public PlaylistLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.view_playlist_loading, this);
        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.progressBarViewBackground);
    }

    /**
     * When showing, the view becomes visible and the animation plays. When hiding, the view is
     * removed from layout with GONE and the animation is paused, not reset.
     */
    public final void setLoading(boolean isLoading) {
        LottieViewHolder binding = getBinding();
        setVisibility(isLoading ? View.VISIBLE : View.GONE);

        if (isLoading) {
            binding.lottieView.playAnimation();
        } else {
            binding.lottieView.pauseAnimation();
        }
    }

    private LottieViewHolder getBinding() {
        return (LottieViewHolder) binding.getValue();
    }
}
