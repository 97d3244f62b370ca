/*
 * Creates notification channels through NotificationManagerCompat. createChannel does nothing
 * below API 26, or when a channel with the given id already exists. Otherwise it maps the
 * importance enum to a numeric level and registers a channel with badges turned off. A second call
 * with the same id leaves the existing channel unchanged.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationChannelCreator {
    public final androidx.core.app.NotificationManagerCompat notificationManager;

    public NotificationChannelCreator(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The manager is obtained once from the context and reused on every call.
        androidx.core.app.NotificationManagerCompat manager = androidx.core.app.NotificationManagerCompat.from(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "NotificationManagerCompat.from(context)");
        this.notificationManager = manager;
    }

    @SuppressLint({"NewApi"})
    public final void createChannel(String channelId, String name, String description, NotificationChannelCreator.ChannelImportance importance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelId, "channelId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importance, "importance");
        // Only create the channel when it does not exist yet.
        boolean shouldCreate = Build.VERSION.SDK_INT >= 26
                && this.notificationManager.getNotificationChannel(channelId) == null;
        if (shouldCreate) {
            androidx.core.app.NotificationManagerCompat manager = this.notificationManager;
            int channelImportance;
            // Low maps to 2 and Default maps to 3. The default branch throws for any value outside
            // these two.
            switch (importance) {
                case Low:
                    channelImportance = 2;
                    break;
                case Default:
                    channelImportance = 3;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            NotificationChannel channel = new NotificationChannel(channelId, name, channelImportance);
            // Badges are off for every channel created here, and the description is passed through
            // even when it is null.
            channel.setShowBadge(false);
            channel.setDescription(description);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(channel);
            }

        }

    }

    /**
     * Only two levels exist. A new constant needs its own case in createChannel, or that method
     * throws for it.
     */
    public static enum ChannelImportance {
        Low,
        Default
    }
}
