package com.norvinia.base.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import c0.d_2;
import c0.n.c.i;

import com.norvinia.mobile.R;

import app.viewholder.LottieViewHolder;
import app.chips.PlaylistLoadingBinding;
import d.h.a.a;

/**
 * Waiting view shown while a playlist is loading.
 */
public final class PlaylistLoadingView extends LinearLayout {

    public final d_2 binding = a.q0(new PlaylistLoadingBinding(this));

    public PlaylistLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        i.e(context, "context");
        inflate(context, R.layout.view_playlist_loading, this);
        setOrientation(LinearLayout.VERTICAL);
        // A clickable, focusable overlay takes the touches, so views beneath it cannot be pressed
        // while loading.
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.progressBarViewBackground);
    }

    public final void setLoading(boolean isLoading) {
        LottieViewHolder binding = getBinding();
        // Not loading uses View.GONE, so the view gives up its layout space and does not just
        // become transparent.
        setVisibility(isLoading ? View.VISIBLE : View.GONE);

        // Visibility is set before the lottieView call in both branches.
        if (isLoading) {
            binding.lottieView.g();
        } else {
            binding.lottieView.f();
        }
    }

    private LottieViewHolder getBinding() {
        return (LottieViewHolder) binding.getValue();
    }
}
