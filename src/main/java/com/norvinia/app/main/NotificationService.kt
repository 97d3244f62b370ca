/*
 * Turns incoming Firebase push messages into system notifications and forwards new push tokens.
 * Each message is read on the main dispatcher: its title, body, image and web link become a
 * NotificationData, and two campaign ids become a CampaignData when both parse as integers. That
 * campaign is logged and copied onto the deep-link intent. buildNotification then switches to the
 * IO dispatcher, where it creates the channel and blocks on Glide for the image, and returns the
 * finished notification. Every message is posted under one fixed id.
 */
package com.norvinia.app.main

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.event.AppDispatchers
import app.analytics.event.ImageSource
import app.interest.impl.ItemActionsView
import app.playback.NotificationChannelCreator
import app.playback.NotificationChannelCreator.ChannelImportance
import app.campaign.model.CampaignData
import app.campaign.model.NotificationData
import image.ImageLoader
import com.norvinia.mobile.R
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import dagger.android.AndroidInjection
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService as u
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class NotificationService : FirebaseMessagingService(), CoroutineScope {

    @Inject lateinit var notificationManager: NotificationChannelCreator
    @Inject lateinit var appDispatchers: AppDispatchers
    @Inject lateinit var eventLogger: ItemActionsView

    /**
     * Parent job of every coroutine started by onMessageReceived; combined with the main
     * dispatcher it forms this scope's context.
     */
    val job = Job()

    override val coroutineContext: CoroutineContext
        get() = appDispatchers.mainDispatcher + job

    override fun onCreate() {
        // Injection must come before super.onCreate, so the injected fields are set before any
        // callback can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // The new token goes straight to u.addToken; nothing is stored here.
        u.addToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The work is launched rather than done inline because buildNotification suspends while it
        // loads the image off the main thread.
        launch {
            val context = applicationContext

            val intent = remoteMessage.toIntent()

            val notificationData =
                NotificationData(
                    intent.getStringExtra("title"),
                    intent.getStringExtra("body"),
                    intent.getStringExtra("image_url")?.let(ImageSource::Remote),
                    intent.getStringExtra("web_link")?.let {
                        Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    }
                )

            // Both ids must parse as integers: for example "12" and "abc" give messageId null, so
            // campaignData is null, nothing is logged and no extras are added.
            val campaignId = intent.getStringExtra("mp_campaign_id")?.toIntOrNull()
            val messageId = intent.getStringExtra("mp_message_id")?.toIntOrNull()

            val campaignData = if (campaignId != null && messageId != null) {
                CampaignData(campaignId, messageId)
            } else null

            if (campaignData != null) {
                eventLogger.logCampaign(campaignData.campaignId, campaignData.messageId)
            }

            // With no web link there is no intent to tag, and the campaign ids are not carried
            // into the notification.
            notificationData.deepLinkIntent?.apply {
                if (campaignData != null) {
                    putExtra("mp_campaign_id", campaignData.campaignId)
                    putExtra("mp_message_id", campaignData.messageId)
                }
            }

            val notification =
                buildNotification(context, notificationData, getContentIntent(context, notificationData))
            // Reusing one id means each new message replaces the notification still on screen
            // instead of adding another.
            notificationManager.notificationManager.notify(46933, notification)
        }
    }

    /**
     * The request code is always 0, so with FLAG_UPDATE_CURRENT each message updates the same
     * PendingIntent with the newest intent and extras. When there is no deep link, the app's own
     * launch intent is used.
     */
    private fun getContentIntent(context: Context, notification: NotificationData): PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            notification.deepLinkIntent ?: context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    private suspend fun buildNotification(
        context: Context,
        notification: NotificationData,
        contentIntent: PendingIntent
    ): Notification =
        withContext(appDispatchers.ioDispatcher) {

            val channelName = getString(R.string.norvinia_app_name)
            notificationManager.createChannel(
                "com.norvinia.NOTIFICATION_CHANNEL",
                channelName,
                null,
                ChannelImportance.Default
            )

            // A message without an image URL gets no bitmap at all. If the remote load throws, the
            // bundled placeholder is loaded at the same 144 by 144 size.
            val bitmap = notification.imageUri?.uri?.let { imageLink ->
                @Suppress("TooGenericExceptionCaught")
                try {
                    Glide.with(context)
                        .applyDefaultRequestOptions(ImageLoader.placeholderOptions)
                        .asBitmap()
                        .load(imageLink)
                        .submit(144, 144)
                        .get()
                } catch (e: Exception) {
                    // Fall back to the bundled placeholder when the remote image can't be loaded
                    Glide.with(context)
                        .applyDefaultRequestOptions(ImageLoader.placeholderOptions)
                        .asBitmap()
                        .load(R.drawable.image_placeholder)
                        .submit(144, 144)
                        .get()
                }
            }

            // The big-picture style is only applied when a bitmap exists.
            val bigImageStyle = bitmap?.let { NotificationCompat.BigPictureStyle().bigPicture(it) }

            NotificationCompat.Builder(context, "com.norvinia.media.NOW_PLAYING")
                .run {
                    setContentIntent(contentIntent)
                    // A message without a title keeps its body as the title and the app name as the text.
                    setContentTitle(notification.title ?: notification.body)
                    // With a title present, the body becomes the text. For example, title null and
                    // body "Sale" gives title "Sale" and the app name as text.
                    setContentText(if (notification.title != null) notification.body else channelName)
                    bitmap?.let { setLargeIcon(it) }
                    setOnlyAlertOnce(true)
                    setAutoCancel(true)
                    setSmallIcon(R.drawable.ic_notification)
                    bigImageStyle?.let { setStyle(it) }
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    // This replaces the channel passed to the Builder constructor with the channel
                    // created above.
                    setChannelId("com.norvinia.NOTIFICATION_CHANNEL")
                    build()
                }
        }
}
