package app.media;

public final class PlaybackStatsListener implements d.f.a.b.n1.g.a {
	public final ListenedMediaObserver outer;

	@Override
	public final void a(d.f.a.b.n1.c.a eventTime, d.f.a.b.n1.f playbackStats) {
		ListenedMediaObserver observer = this.outer;
		observer.trackPeriod(observer.player.getPosition());
		ListenedMediaObserver current = this.outer;
		d.h.a.a.o0(current.scope, null, null, new ConsiderNotifyingJob(current, playbackStats, null), 3, null);
		this.outer.periods.clear();
	}

	public PlaybackStatsListener(ListenedMediaObserver outer) {
		this.outer = outer;
	}
}
