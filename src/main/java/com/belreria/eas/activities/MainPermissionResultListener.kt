/*
 * Receives results for MainActivity in two modes: 0 expects a screen-capture consent
 * ActivityResult, and any other mode expects a map from permission name to grant state. For an OK
 * result carrying data, it starts InProgressRecordingNotificationService with the start-recording
 * action and then, in the activity's lifecycle scope, hands the same result code and data to
 * startScreenCapture.
 */
package com.belreria.eas.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.belreria.eas.recording.InProgressRecordingNotificationService
import kotlinx.coroutines.launch

class MainPermissionResultListener(
    val activity: MainActivity,
    val mode: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(value: Any) {
        when(mode) {
            0 -> {
                val result = value as ActivityResult
                // A cancelled consent or a null data intent starts neither the service nor the
                // capture.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        try {
                            val startRecordingService =
                                Intent("Action:Start_Recording")
                            startRecordingService.setClass(
                                activity,
                                InProgressRecordingNotificationService::class.java
                            )
                            activity.startService(startRecordingService)
                        } catch (e: Exception) {
                            activity.showToastMessage("Send Alert Error >> ${e.message}")
                        }

                        // The capture is launched even if the service start threw and was reported
                        // by toast.
                        activity.lifecycleScope.launch {
                            activity.startScreenCapture(
                                result.resultCode,
                                data
                            )
                        }
                    }
                }
            }
            else -> {
                // Each permission is checked only when present in the map; a denial of either
                // shows the same screen-recording toast, and grants show nothing.
                val permissions = value as Map<String, Boolean>
                // Check for RECORD_AUDIO permission
                if (permissions.containsKey(Manifest.permission.RECORD_AUDIO)
                    && permissions[Manifest.permission.RECORD_AUDIO] != true
                ) {
                    activity.showToastMessage("Need to allow permission for Screen Recording.")
                }
                // POST_NOTIFICATIONS is only checked from Android 13 up, the level where it is a
                // runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)
                        && permissions[Manifest.permission.POST_NOTIFICATIONS] != true
                    ) {
                        activity.showToastMessage("Need to allow permission for Screen Recording.")
                    }
                }
            }
        }
    }
}
