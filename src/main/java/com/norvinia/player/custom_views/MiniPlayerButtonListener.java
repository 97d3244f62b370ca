/*
 * Routes each click to one callback held in the MiniPlayerView's current configuration. The
 * configuration is read at click time, so the listener follows a newly set configuration without
 * being replaced.
 */
package com.norvinia.player.custom_views;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener for MiniPlayerView's buttons, switched by branch: 0 next, 1 previous,
 * 2 play/pause, 3 skip ad, 4 the action button. Without a configuration or callback the click
 * does nothing.
 */
public final class MiniPlayerButtonListener implements View.OnClickListener {
    private final int branch;
    private final MiniPlayerView miniPlayerView;

    public MiniPlayerButtonListener(int branch, MiniPlayerView miniPlayerView, Context context) {
        this.branch = branch;
        this.miniPlayerView = miniPlayerView;
    }

    @Override
    public void onClick(View view) {
        MiniPlayerView.Configuration configuration = miniPlayerView.configuration;
        if (configuration == null) {
            return;
        }
        Function0<Unit> callback = null;
        MiniPlayerView.Control control = configuration.control;
        // The action button is checked before control, so branch 4 still works when the
        // configuration has no control.
        if (branch == 4) {
            callback = configuration.actionButton != null ? configuration.actionButton.callback : null;
        } else if (control != null) {
            switch (branch) {
                case 0: callback = control.nextCallback; break;
                case 1: callback = control.previousCallback; break;
                case 2: callback = control.playPauseCallback; break;
                // Every branch other than 0, 1, 2 and 4 lands here, so 3 runs the skip callback.
                default: callback = control.skipCallback; break;
            }
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
