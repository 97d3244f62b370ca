/*
 * Runs the ExoPlayer download service for music, posting its progress notification on a
 * low-importance channel created at start-up. Dependencies arrive by field injection in onCreate.
 * getDownloadManager registers a listener that copies each reported download into the tracker's
 * map, keyed by request URI, and then notifies the tracker's listeners. The notification helper is
 * built lazily on first use, and it and the channel share the same channel ID.
 */
package com.norvinia.media.download;

import app.playback.NotificationChannelCreator;
import app.media.download.DownloadTracker;
import dagger.android.AndroidInjection;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import kotlin.Lazy;

public final class MusicDownloadService extends DownloadService {

    /**
     * Built on the first call to getForegroundNotification; its channel ID must match the one
     * created in onCreate.
     */
    public final Lazy notificationBuilder = kotlin.LazyKt.lazy(() -> new DownloadNotificationHelper(MusicDownloadService.this, "download_channel"));

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, because the base service's start-up calls
        // getDownloadManager, which needs downloadManager and downloadsRepository already set.
        AndroidInjection.inject(this);
        super.onCreate();
        NotificationChannelCreator notificationManager = this.notificationManager;
        String string = getString(com.norvinia.mobile.R.string.download_service_notification_name);
        notificationManager.createChannel("download_channel", string, null, NotificationChannelCreator.ChannelImportance.Low);
    }

    public NotificationChannelCreator notificationManager;
    public DownloadManager downloadManager;
    public DownloadTracker downloadsRepository;

    // The tracker's listeners hear of every change the manager reports.
    @Override
    protected DownloadManager getDownloadManager() {
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, com.google.android.exoplayer2.offline.Download download, Exception finalException) {
                // A later state for the same URI replaces the earlier one, so the map keeps only
                // the latest.
                downloadsRepository.downloads.put(download.request.uri, download);
                // Iterates a copy so a listener may add or remove listeners during its callback
                // without disturbing the loop.
                for (DownloadTracker.Listener listener : new java.util.ArrayList<>(downloadsRepository.listeners)) {
                    listener.onDownloadUpdated(download);
                }
            }
        });
        return downloadManager;
    }

    // No scheduler: downloads resume only while the app runs.
    @Override
    protected com.google.android.exoplayer2.scheduler.Scheduler getScheduler() {
        return null;
    }

    @Override
    protected android.app.Notification getForegroundNotification(java.util.List<com.google.android.exoplayer2.offline.Download> downloads) {
        // No content intent and no message; the list passed in by the base service drives the
        // progress shown.
        return ((DownloadNotificationHelper) notificationBuilder.getValue()).buildProgressNotification(this,
                android.R.drawable.stat_sys_download, null, null, downloads);
    }

    public MusicDownloadService() {
        // Foreground notification id 1, refreshed every 1000 ms
        super(1,
                1000L);
    }
}
