/*
 * Runnable posted by MiniPlayerView.scheduleAdTextUpdate. It sets the ad overlay text from the
 * captured configuration's callback, then asks the view to schedule the next run. That next run is
 * posted only while the view's current configuration is playing with the overlay visible.
 */
package com.norvinia.player.custom_views;

import android.widget.TextView;

/**
 * Refreshes the ad overlay text and schedules the next refresh.
 */
public final class AdTextUpdater implements Runnable {
    public final MiniPlayerView.Configuration configuration;

    public final MiniPlayerView miniPlayerView;

    @Override
    public final void run() {
        TextView adOverlayTextTextView =
            MiniPlayerView.getBindingOf(miniPlayerView).adOverlayTextTextView;
        adOverlayTextTextView.setText(
            configuration.adOverlayTextCallback.invoke());
        miniPlayerView.scheduleAdTextUpdate();
    }

    public AdTextUpdater(MiniPlayerView.Configuration configuration, MiniPlayerView miniPlayerView) {
        this.configuration = configuration;
        this.miniPlayerView = miniPlayerView;
    }

}
