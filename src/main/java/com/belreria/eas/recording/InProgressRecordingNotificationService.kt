package com.belreria.eas.recording

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.belreria.eas.R

/**
 * Foreground service that keeps a screen recording alive. The screens drive it by intent action:
 * "Action:Start_Recording" before the screen capture is taken (Android requires a running
 * media-projection foreground service for it), "Action:Start_Recording_Really" once recording
 * runs (the notification then offers Stop, which broadcasts "<package>.RECORDING_EVENT" with the
 * "action" extra "STOP"), and "Action:Stop_Recording" to end the service.
 */
class InProgressRecordingNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> startInForeground(false)
            ACTION_START_REALLY -> startInForeground(true)
            ACTION_STOP -> {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun startInForeground(recording: Boolean) {
        RecordingUtils.createNotificationChannel(this)
        val builder = NotificationCompat.Builder(this, RecordingUtils.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_record)
            .setContentTitle(getString(R.string.str_screen_recording))
            .setOngoing(true)
        if (recording) {
            val stopIntent = Intent("$packageName.RECORDING_EVENT")
                .setPackage(packageName)
                .putExtra("action", "STOP")
            val stopPendingIntent = PendingIntent.getBroadcast(
                this, 0, stopIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.addAction(
                R.drawable.baseline_stop_24,
                getString(R.string.str_stop_recording),
                stopPendingIntent
            )
        }
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        } else {
            0
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, builder.build(), type)
    }

    companion object {
        const val ACTION_START = "Action:Start_Recording"
        const val ACTION_START_REALLY = "Action:Start_Recording_Really"
        const val ACTION_STOP = "Action:Stop_Recording"
        private const val NOTIFICATION_ID = 4100
    }
}
