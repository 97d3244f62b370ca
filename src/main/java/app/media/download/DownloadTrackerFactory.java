package app.media.download;

import d.f.a.b.x1.l;

/**
 * Each get() builds a tracker with an empty downloads map and no listeners.
 */
public final class DownloadTrackerFactory implements y.c.d_2 {
	public final b0.a.a<l> downloadManagerProvider;

	public DownloadTrackerFactory(b0.a.a<l> downloadManagerProvider) {
		this.downloadManagerProvider = downloadManagerProvider;
	}

	@Override
	public Object get() {
		return new DownloadTracker(downloadManagerProvider.get());
	}
}
