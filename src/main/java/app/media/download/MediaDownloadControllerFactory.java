package app.media.download;

import android.content.Context;

import app.interest.impl.ItemActionsView;

/**
 * Every get() builds a new controller, and its constructor adds it to the tracker's listeners. If
 * the tracker provider returns one shared instance, repeated calls leave several controllers
 * registered on it.
 */
public final class MediaDownloadControllerFactory implements y.c.d_2 {
	public final b0.a.a<Context> contextProvider;
	public final b0.a.a<ItemActionsView> eventLoggerProvider;
	public final b0.a.a<DownloadTracker> downloadTrackerProvider;
	public final b0.a.a<CacheHolder> burstCacheCleanerProvider;

	public MediaDownloadControllerFactory(b0.a.a<Context> contextProvider,
	                                      b0.a.a<ItemActionsView> eventLoggerProvider,
	                                      b0.a.a<DownloadTracker> downloadTrackerProvider,
	                                      b0.a.a<CacheHolder> burstCacheCleanerProvider) {
		this.contextProvider = contextProvider;
		this.eventLoggerProvider = eventLoggerProvider;
		this.downloadTrackerProvider = downloadTrackerProvider;
		this.burstCacheCleanerProvider = burstCacheCleanerProvider;
	}

	@Override
	public Object get() {
		return new MediaDownloadController(contextProvider.get(),
		                                   eventLoggerProvider.get(),
		                                   downloadTrackerProvider.get(),
		                                   burstCacheCleanerProvider.get());
	}
}
