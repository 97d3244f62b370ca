package app.playback;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationChannelCreator {
    public final w.h.c.q notificationManager;

    public NotificationChannelCreator(Context context) {
        c0.n.c.i.e(context, "context");
        w.h.c.q manager = new w.h.c.q(context);
        c0.n.c.i.d(manager, "NotificationManagerCompat.from(context)");
        this.notificationManager = manager;
    }

    @SuppressLint({"NewApi"})
    public final void createChannel(String channelId, String name, String description, NotificationChannelCreator.ChannelImportance importance) {
        c0.n.c.i.e(channelId, "channelId");
        c0.n.c.i.e(name, "name");
        c0.n.c.i.e(importance, "importance");
        // Only create the channel when it does not exist yet.
        boolean shouldCreate = Build.VERSION.SDK_INT >= 26
                && this.notificationManager.b.getNotificationChannel(channelId) == null;
        // Below API 26 nothing happens. A channel that already exists is left as it is, so a
        // changed name or importance never reaches it.
        if (shouldCreate) {
            w.h.c.q manager = this.notificationManager;
            int channelImportance;
            switch (importance) {
                case Low:
                    // Low maps to 2 and Default maps to 3. Any other value throws.
                    channelImportance = 2;
                    break;
                case Default:
                    channelImportance = 3;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            NotificationChannel channel = new NotificationChannel(channelId, name, channelImportance);
            // Badges are off for every channel created here.
            channel.setShowBadge(false);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.b.createNotificationChannel(channel);
            }

        }

    }

    public static enum ChannelImportance {
        Low,
        Default
    }
}
