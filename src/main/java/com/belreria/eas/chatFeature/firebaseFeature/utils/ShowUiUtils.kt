/*
 * Formats message timestamps as clock times and posts chat notifications. showChatNotification
 * builds the notification, registers the chat channel under the same ID the builder uses, then
 * posts it, so each call recreates the channel before notifying. Both functions sit on the
 * companion object and need no instance, and isShowBadge is a static flag shared across the app.
 */
package com.belreria.eas.chatFeature.firebaseFeature.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.belreria.eas.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShowUiUtils {

    companion object {

        var isShowBadge: Boolean = false

        /**
         * Reads time as epoch milliseconds and formats it as 12-hour hh:mm with a locale AM/PM
         * marker in the default time zone, e.g. 13:05 local becomes 01:05 PM; any exception yields
         * an empty string.
         */
        fun convertTimestampToDate(time: Long): String {
            try {

                val sdf = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
                val netDate = Date(time)
                return sdf.format(netDate)

            } catch (e: Exception) {
                return ""
            }
        }

        fun showChatNotification(context: Context, title: String, messageBody: String) {

            // Current millis cut to Int, so successive notifications get different IDs and stack
            // instead of replacing each other; two calls in the same millisecond share one ID.
            val notificationID = System.currentTimeMillis().toInt()

            // build notification
            val builder = NotificationCompat.Builder(context, context.getString(R.string.chat_notification_channel_id))

            //icon
            builder.setSmallIcon(R.drawable.ic_chat_group)
            builder.setContentTitle(title)

            //vibrate
            builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))

            // build notification body
            val style = NotificationCompat.BigTextStyle()
            // The expanded view shows the full body, while the collapsed view uses the content
            // text set below.
            style.setBigContentTitle(title)
            style.bigText(messageBody)
            style.setSummaryText(messageBody)
            builder.setStyle(style)
            builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            builder.setContentText(messageBody)
            builder.setAutoCancel(true)
            builder.setOngoing(false)
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            // build notification channel
            val description = context.getString(R.string.chat_notification_channel_id)
            val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Android keeps the first importance and sound of an existing channel ID, so later
            // calls here do not change them.
            val channel = NotificationChannel(context.getString(R.string.chat_notification_channel_id), "com.belreria.eas", importance)
            channel.description = description
            channel.setShowBadge(false)

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
            notificationManager?.createNotificationChannel(channel)

            // notify
            val notificationManager2 =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager2.notify(notificationID, builder.build())
        }
    }
}
