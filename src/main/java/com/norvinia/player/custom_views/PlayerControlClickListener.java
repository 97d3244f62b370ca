/*
 * Looks up the PlayerView's configuration on every click and runs the one control callback chosen
 * by branch. Because it reads the configuration late, the same listener keeps working after the
 * configuration changes.
 */
package com.norvinia.player.custom_views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener for PlayerView's buttons, switched by branch: 0 next, 1 previous, 2 play/pause,
 * 3 list. Without a configuration or callback the click does nothing.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    private final int branch;
    private final PlayerView playerView;

    public PlayerControlClickListener(int branch, PlayerView playerView) {
        this.branch = branch;
        this.playerView = playerView;
    }

    @Override
    public void onClick(View view) {
        PlayerView.Configuration configuration = playerView.configuration;
        // Every branch goes through control, so a missing control silences all four buttons.
        if (configuration == null || configuration.control == null) {
            return;
        }
        PlayerView.Control control = configuration.control;
        Function0<Unit> callback;
        switch (branch) {
            case 0: callback = control.nextCallback; break;
            case 1: callback = control.previousCallback; break;
            case 2: callback = control.playPauseCallback; break;
            // Every branch above 2, not just 3, falls through to the list callback.
            default: callback = control.listCallback; break;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
