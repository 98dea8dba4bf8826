package com.belreria.eas.recording

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Size
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.belreria.eas.R
import com.belreria.eas.activities.ScreenRecordingActivity
import java.io.File

/**
 * Helpers shared by the screen recording screens: display metrics for the recorder, runtime
 * permission checks and the recording notifications.
 */
object RecordingUtils {

    /** Channel of the recording notifications (in progress and saved). */
    const val CHANNEL_ID = "eas_recording"

    /** Density of the activity's display in dpi, used for the virtual display. */
    fun screenDensity(activity: Activity): Int {
        return activity.resources.displayMetrics.densityDpi
    }

    /** Current rotation of the activity's display, one of the Surface.ROTATION_* values. */
    fun screenRotation(activity: Activity): Int {
        return ContextCompat.getDisplayOrDefault(activity).rotation
    }

    /** Size of the activity's display in pixels, in its current orientation. */
    fun windowSize(activity: Activity): Size {
        val metrics = activity.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    /** True when every given runtime permission is granted. */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The recording permissions not granted yet, to be asked for in one request. POST_NOTIFICATIONS
     * is a runtime permission only from API 33 (TIRAMISU); older versions grant it without asking.
     */
    fun missingRecordingPermissions(context: Context): Array<String> {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        permissions.add(Manifest.permission.RECORD_AUDIO)
        return permissions.filterNot { hasPermissions(context, it) }.toTypedArray()
    }

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.str_screen_recording),
                NotificationManager.IMPORTANCE_LOW
            )
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    /**
     * Tells the user where the finished recording was saved. A tap opens the list of recordings.
     */
    fun showVideoSavedNotification(context: Context, file: File) {
        createNotificationChannel(context)
        val intent = ScreenRecordingActivity.newIntent(context)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_record)
            .setContentTitle(context.getString(R.string.str_screen_recording))
            .setContentText(file.name)
            .setStyle(NotificationCompat.BigTextStyle().bigText(file.absolutePath))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(file.absolutePath.hashCode(), notification)
    }
}
