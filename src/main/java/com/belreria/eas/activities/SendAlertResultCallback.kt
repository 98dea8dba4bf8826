/*
 * Handles two kinds of activity result for SendAlertActivity, chosen by mode. Mode 0 receives the
 * screen capture consent result and starts both the recording service and the recording. Any other
 * mode receives a permission result map and warns about denied permissions. The activity is held
 * for the callback's lifetime and is used to start services, launch coroutines and show toasts.
 */
package com.belreria.eas.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.belreria.eas.recording.InProgressRecordingNotificationService
import kotlinx.coroutines.launch

class SendAlertResultCallback(activity: SendAlertActivity, mode: Int) : ActivityResultCallback<Any?> {
    private val mode: Int
    private val activity: SendAlertActivity

    init {
        this.mode = mode
        this.activity = activity
    }

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // Nothing happens unless the result is RESULT_OK and carries an Intent.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    result.data?.also { data ->
                        try {
                            // The service is started with the action string
                            // Action:Start_Recording; a failure is only reported as a toast.
                            val recorderIntent =
                                Intent("Action:Start_Recording").apply {
                                    setClass(activity, InProgressRecordingNotificationService::class.java)
                                }
                            activity.startService(recorderIntent)
                        } catch (e: Exception) {
                            activity.showToastMessage("Send Alert Error >> ${e.message}")
                        }
                        // Recording starts in the activity's lifecycle scope even when starting
                        // the service threw.
                        activity.lifecycleScope.launch {
                            activity.startScreenRecording(result.resultCode, data)
                        }
                    }
                }
            }

            else -> {
                (result as Map<*, *>).also {
                    val permissionKey = "android.permission.RECORD_AUDIO"
                    // A key absent from the map counts as granted, so only an explicit non-true
                    // value triggers the warning.
                    val granted =
                        if (it.containsKey(permissionKey)) {
                            it[permissionKey] == true
                        } else {
                            true
                        }
                    if (granted.not()) {
                        activity.showToastMessage("Need to allow permission for Screen Recording.")
                    }
                    // Notification permission is checked only on API 33 and above, and it shows
                    // the same message, so two denials produce two identical toasts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val notificationPermissionKey = "android.permission.POST_NOTIFICATIONS"
                        val granted =
                            if (it.containsKey(notificationPermissionKey)) {
                                it[notificationPermissionKey] == true
                            } else {
                                true
                            }
                        if (granted.not()) {
                            activity.showToastMessage("Need to allow permission for Screen Recording.")
                        }
                    }
                }
            }
        }
    }
}
