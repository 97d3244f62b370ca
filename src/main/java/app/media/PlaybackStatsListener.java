/*
 * Bridges ExoPlayer's stats-ready callback into the observer. It records a final period at the
 * current position, launches a ConsiderNotifyingJob with the finished stats, then empties the
 * period list as soon as the launch returns.
 */
package app.media;

public final class PlaybackStatsListener implements com.google.android.exoplayer2.analytics.PlaybackStatsListener.Callback {
	public final ListenedMediaObserver outer;

	@Override
	public final void onPlaybackStatsReady(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.analytics.PlaybackStats playbackStats) {
		ListenedMediaObserver observer = this.outer;
		observer.trackPeriod(observer.player.getPosition());
		ListenedMediaObserver current = this.outer;
		new ConsiderNotifyingJob(current, playbackStats).launchIn(current.scope);
		this.outer.periods.clear();
	}

	public PlaybackStatsListener(ListenedMediaObserver outer) {
		this.outer = outer;
	}
}
