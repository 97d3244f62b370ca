package com.norvinia.media.download;

import app.playback.NotificationChannelCreator;
import app.media.download.DownloadTracker;
import app.helpers.common.Extensions;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import kotlin.Lazy;

public final class MusicDownloadService extends DownloadService {

    public final Lazy notificationBuilder = Extensions.lazy(() -> new DownloadNotificationHelper(MusicDownloadService.this, "download_channel"));

    @Override
    public void onCreate() {
        Extensions.inject(this);
        super.onCreate();
        NotificationChannelCreator notificationManager = this.notificationManager;
        String string = getString(com.norvinia.mobile.R.string.download_service_notification_name);
        notificationManager.createChannel("download_channel", string, null, NotificationChannelCreator.ChannelImportance.Low);
    }

    public NotificationChannelCreator notificationManager;
    public DownloadManager downloadManager;
    public DownloadTracker downloadsRepository;

    public MusicDownloadService() {
        // Foreground notification id 1, refreshed every 1000 ms
        super(1,
                1000L);
    }
}
