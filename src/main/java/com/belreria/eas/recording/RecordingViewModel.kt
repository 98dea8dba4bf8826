package com.belreria.eas.recording

import android.app.Activity
import android.app.Application
import android.media.projection.MediaProjection
import androidx.lifecycle.AndroidViewModel
import java.io.File

/**
 * ViewModel for screen recording.
 * Manages the ScreenRecorder lifecycle.
 */
class RecordingViewModel(private val application: Application) :
    AndroidViewModel(application) {
    private val screenRecorder = ScreenRecorder(application)
    /**
     * Starts screen recording.
     *
     * @param activity The activity providing display metrics
     * @param file The file where the recording will be saved
     * @param mediaProjection The granted MediaProjection instance
     * @return true if started successfully, false otherwise
     */
    fun startRecording(
        activity: Activity,
        file: File,
        mediaProjection: MediaProjection
    ): Boolean {
        return try {
            // Prepare runs before start, with display metrics read from the activity at call time.
            screenRecorder.prepare(
                RecordingUtils.screenDensity(activity),
                RecordingUtils.screenRotation(activity),
                RecordingUtils.windowSize(activity)
            )
            screenRecorder.start(file, mediaProjection)
        } catch (_: Exception) {
            // A failure in either prepare or start is reported only as false; the exception is
            // dropped.
            false
        }
    }

    /**
     * Stops screen recording.
     * @return The output file if successful, null otherwise
     */
    fun stopRecording(): File? {
        return try {
            screenRecorder.stop()
        } catch (_: Exception) {
            // A thrown stop and an unsuccessful stop both look like null to callers.
            null
        }
    }

    /**
     * Cleanup when ViewModel is cleared.
     */
    override fun onCleared() {
        // Stop only if still recording; the notification is shown only when a file comes back.
        if (screenRecorder.isRecording()) {
            val outputFile = stopRecording()
            outputFile?.let {
                // Show notification when recording is stopped
                RecordingUtils.showVideoSavedNotification(application, it)
            }
        }
    }
}
