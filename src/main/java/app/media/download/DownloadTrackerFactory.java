/*
 * Creates a new DownloadTracker over the DownloadManager from its provider on each get call; the
 * tracker reads that manager's download index.
 */
package app.media.download;

import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadTrackerFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<DownloadManager> downloadManagerProvider;

	public DownloadTrackerFactory(javax.inject.Provider<DownloadManager> downloadManagerProvider) {
		this.downloadManagerProvider = downloadManagerProvider;
	}

	@Override
	public Object get() {
		return new DownloadTracker(downloadManagerProvider.get());
	}
}
