/*
 * Builds a MediaDownloadController from four injected dependencies: the Context, the
 * ItemActionsView it reports failures to, the DownloadTracker it checks before adding downloads,
 * and the CacheHolder.
 */
package app.media.download;

import android.content.Context;

import app.interest.impl.ItemActionsView;

public final class MediaDownloadControllerFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<ItemActionsView> eventLoggerProvider;
	public final javax.inject.Provider<DownloadTracker> downloadTrackerProvider;
	public final javax.inject.Provider<CacheHolder> burstCacheCleanerProvider;

	public MediaDownloadControllerFactory(javax.inject.Provider<Context> contextProvider,
	                                      javax.inject.Provider<ItemActionsView> eventLoggerProvider,
	                                      javax.inject.Provider<DownloadTracker> downloadTrackerProvider,
	                                      javax.inject.Provider<CacheHolder> burstCacheCleanerProvider) {
		this.contextProvider = contextProvider;
		this.eventLoggerProvider = eventLoggerProvider;
		this.downloadTrackerProvider = downloadTrackerProvider;
		this.burstCacheCleanerProvider = burstCacheCleanerProvider;
	}

	@Override
	public Object get() {
		// The providers are read in argument order. The controller adds itself to the tracker's
		// listener list in its constructor, so each get call adds one more listener to that
		// tracker.
		return new MediaDownloadController(contextProvider.get(),
		                                   eventLoggerProvider.get(),
		                                   downloadTrackerProvider.get(),
		                                   burstCacheCleanerProvider.get());
	}
}
