package com.belreria.eas.recording

import android.Manifest
import android.content.Context
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import java.io.File

/**
 * Records the screen into an MP4 file: a MediaProjection mirrors the display onto the surface of a
 * MediaRecorder (H.264 video, AAC audio from the microphone when RECORD_AUDIO is granted).
 */
class ScreenRecorder(private val context: Context) {

    private var density = 0
    private var rotation = Surface.ROTATION_0
    private var windowSize = Size(720, 1280)

    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null
    private var outputFile: File? = null
    private var recording = false

    /** Stores the display values the next start records with; rotation is kept for reference. */
    fun prepare(density: Int, rotation: Int, windowSize: Size) {
        this.density = density
        this.rotation = rotation
        this.windowSize = windowSize
    }

    /**
     * Starts recording the projected screen into [file]. Returns true once recording runs; a
     * recording already running is left alone and false is returned.
     */
    fun start(file: File, mediaProjection: MediaProjection): Boolean {
        if (recording) return false
        val size = videoSize()
        file.parentFile?.mkdirs()

        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
        try {
            val withAudio = RecordingUtils.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
            if (withAudio) recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            recorder.setVideoSize(size.width, size.height)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setVideoEncodingBitRate(VIDEO_BIT_RATE)
            recorder.setVideoFrameRate(VIDEO_FRAME_RATE)
            if (withAudio) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.prepare()

            // From Android 14 a callback must be registered before the virtual display is made.
            mediaProjection.registerCallback(object : MediaProjection.Callback() {
                override fun onStop() {
                    virtualDisplay?.release()
                }
            }, Handler(Looper.getMainLooper()))
            virtualDisplay = mediaProjection.createVirtualDisplay(
                "EAS Screen Recording",
                size.width,
                size.height,
                density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                recorder.surface,
                null,
                null
            )
            recorder.start()
        } catch (e: Exception) {
            recorder.release()
            virtualDisplay?.release()
            virtualDisplay = null
            mediaProjection.stop()
            throw e
        }
        this.mediaRecorder = recorder
        this.mediaProjection = mediaProjection
        this.outputFile = file
        recording = true
        return true
    }

    /**
     * Stops the running recording and frees the recorder, the virtual display and the projection.
     * Returns the finished file, or null when nothing was recording.
     */
    fun stop(): File? {
        if (!recording) return null
        recording = false
        try {
            mediaRecorder?.stop()
        } finally {
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
            virtualDisplay?.release()
            virtualDisplay = null
            mediaProjection?.stop()
            mediaProjection = null
        }
        return outputFile
    }

    fun isRecording(): Boolean = recording

    /**
     * The window size in the display's orientation, scaled down to fit 1920 x 1080 and rounded
     * down to multiples of 16, which H.264 encoders accept.
     */
    private fun videoSize(): Size {
        val long = maxOf(windowSize.width, windowSize.height)
        val short = minOf(windowSize.width, windowSize.height)
        val scale = minOf(1f, MAX_LONG_SIDE.toFloat() / long, MAX_SHORT_SIDE.toFloat() / short)
        val scaledLong = maxOf(16, (long * scale).toInt() / 16 * 16)
        val scaledShort = maxOf(16, (short * scale).toInt() / 16 * 16)
        // The window size already follows the display rotation, so it alone decides the
        // orientation of the video.
        val landscape = windowSize.width > windowSize.height
        return if (landscape) Size(scaledLong, scaledShort) else Size(scaledShort, scaledLong)
    }

    private companion object {
        const val VIDEO_BIT_RATE = 5_000_000
        const val VIDEO_FRAME_RATE = 30
        const val MAX_LONG_SIDE = 1920
        const val MAX_SHORT_SIDE = 1080
    }
}
