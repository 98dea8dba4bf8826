/*
 * Runs the signed-in home screen, which sends an alert when the user taps a button or shakes the
 * device, using the last location reported to the activity. A send sets alertInProgress, and the
 * EventsView callbacks clear it. A successful send with received contacts and a meeting room sets
 * screenCapturePending, checks video-call permissions, and opens a Jitsi meeting six seconds
 * later. Permission success then asks for screen-capture consent, and startScreenCapture records
 * to a timestamped file and starts InProgressRecordingNotificationService. Recording stops when
 * the conference terminates or a STOP broadcast arrives, and a saved-video notification is shown
 * if a file comes back.
 */
package com.belreria.eas.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityLandingPageBinding
import com.belreria.eas.delegates.PermissionDelegate
import com.belreria.eas.models.UserVO
import com.belreria.eas.network.request.SendAlertRequest
import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.SendAlertResponse
import com.belreria.eas.recording.InProgressRecordingNotificationService
import com.belreria.eas.recording.RecordingUtils
import com.belreria.eas.recording.RecordingViewModel
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PermissionUtils
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.EventsView
import com.belreria.eas.viewmodels.EventsViewModel
import com.belreria.eas.viewmodels.TokenViewModel
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import timber.log.Timber

class LandingPageActivity : BaseActivity(true), EventsView,
    PermissionDelegate {
    /**
     * Set by callSendAlertApi and cleared by showError, showReceiveAlertSuccess and
     * showSendAlertSuccess. The button and the shake both check it, so a second send is skipped
     * while one is pending.
     */
    private var alertInProgress = false

    //Shake Sensor
    private var sensorManager: SensorManager? = null

    /**
     * Running sum of magnitude changes that decays by 0.9 on each processed sample. From the
     * starting value of 10, a sample with no change gives 9, and a jump of 5 m/s² gives 9 + 5 =
     * 14, which passes the threshold.
     */
    private var filteredAcceleration = 0f
    var currentAcceleration = 0f
    var previousAcceleration = 0f

    /**
     * In m/s², compared against filteredAcceleration rather than the raw magnitude.
     */
    private val shakeThreshold = 12.0f
    /**
     * After a detected shake, samples are dropped for this many milliseconds. lastShakeTime starts
     * at 0, so every sample is processed until the first shake.
     */
    val shakeIntervalMs = 2000
    var lastShakeTime: Long = 0
    var lastMessage: String? = null

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val currentTime = System.currentTimeMillis()
                // The whole update, including previousAcceleration, is skipped inside the window.
                // The first delta after the gap is therefore measured against the magnitude from
                // before it.
                if (currentTime - lastShakeTime > shakeIntervalMs) {
                    val x = event.values[0]
                    val y = event.values[1]
                    val z = event.values[2]

                    previousAcceleration = currentAcceleration
                    // Length of the acceleration vector, about 9.81 when the device is at rest.
                    currentAcceleration = sqrt(x * x + y * y + z * z)
                    val delta: Float = currentAcceleration - previousAcceleration
                    filteredAcceleration = filteredAcceleration * 0.9f + delta

                    // lastShakeTime is updated even when an alert is already pending, so the
                    // two-second window restarts either way.
                    if (filteredAcceleration > shakeThreshold) {
                        lastShakeTime = currentTime
                        if (!alertInProgress) {
                            callSendAlertApi()
                        }
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Uses the stored coordinates, which stay 0.0 until onLocationRetrieved runs, with notiType 2
     * and video sharing on. The outcome arrives through the EventsView callbacks below.
     */
    private fun callSendAlertApi() {
        showToastMessage("Sending Alert...")
        alertInProgress = true
        val sendAlertRequest = SendAlertRequest()
        sendAlertRequest.latitude = latitude
        sendAlertRequest.longitude = longitude
        sendAlertRequest.notiType = 2
        sendAlertRequest.shareVideo = true

        eventsViewModel.sendAlert(sendAlertRequest)
    }

    /**
     * Written only by onLocationRetrieved.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var user: UserVO? = null
    private lateinit var binding: ActivityLandingPageBinding
    private val eventsViewModel: EventsViewModel by viewModels()
    internal val tokenViewModel: TokenViewModel by viewModels()

    private val mRecordingViewModel: RecordingViewModel by viewModels()
    var screenCapturePending = false
    /**
     * The result of the permission request goes to LandingPageResultListener in mode 1.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), LandingPageResultListener(this, 1)::onActivityResult
    )

    /**
     * Subscribes to every Jitsi broadcast action. Unregistering first keeps repeated meeting
     * launches from registering the same receiver more than once.
     */
    fun registerEventReceiver() {
        val intentFilter = IntentFilter()
        for (type in BroadcastEvent.Type.entries) {
            intentFilter.addAction(type.action)
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jitsiEventReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(jitsiEventReceiver, intentFilter)
    }

    /**
     * Only CONFERENCE_TERMINATED changes state. It sends the stop intent to the service, then
     * stops the recording, and notifies only when a file comes back; any exception there is
     * swallowed.
     */
    private val jitsiEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val event = BroadcastEvent(it)
                when (event.type) {
                    BroadcastEvent.Type.CONFERENCE_JOINED -> {
                        Timber.i("Conference Joined with url%s", event.data["url"])
                    }

                    BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                        try {
                            stopRecordingService()
                            val file = mRecordingViewModel.stopRecording()
                            file?.let { RecordingUtils.showVideoSavedNotification(this@LandingPageActivity, it) }
                        } catch (e: Exception) {
                            // Ignore
                        }
                    }

                    BroadcastEvent.Type.PARTICIPANT_JOINED -> {
                        Timber.i("Participant joined%s", event.data["name"])
                    }

                    else -> Timber.i("Received event: %s", event.type)
                }
            }
        }
    }

    // LandingPageResultListener mode 0 handles the consent: it starts the media-projection
    // foreground service before the capture. A refusal leaves no recording and no service.
    private val screenCaptureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), LandingPageResultListener(this, 0)::onActivityResult
    )

    /**
     * Runs on the IO dispatcher and waits two one-second delays before building the projection
     * from the consent result. If startRecording reports true, the service gets the start action;
     * otherwise it gets the stop action.
     */
    fun startScreenCapture(resultCode: Int, data: Intent) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Wait two seconds before starting the recording
            for (i in 0 until 2) {
                delay(1000)
            }
            val mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
            val file = getFilePath()
            if (mRecordingViewModel.startRecording(
                    this@LandingPageActivity, file, mediaProjection!!
                )
            ) {
                startForegroundServiceReally()
            } else {
                stopRecordingService()
            }
        }
    }

    /**
     * Files go to Downloads/EAS Recordings with a timestamp down to the second. The hh field uses
     * a 12-hour clock, so the trailing AM/PM marker keeps morning and evening names apart.
     */
    private fun getFilePath(): File {
        val timeStamp = SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_a", Locale.ENGLISH)
            .format(Calendar.getInstance().time)
        val videoName = "EAS_Recording_$timeStamp"
        val videoDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "EAS Recordings/$videoName.mp4"
        )
        Timber.e(videoDir.path)
        return videoDir
    }

    /**
     * Delivers the start action to InProgressRecordingNotificationService through startService. A
     * failure is shown as a toast instead of being thrown.
     */
    private fun startForegroundServiceReally() {
        try {
            val startIntent = Intent("Action:Start_Recording_Really").apply {
                setClass(this@LandingPageActivity, InProgressRecordingNotificationService::class.java)
            }
            startService(startIntent)
        } catch (e: Exception) {
            showToastMessage("Send Alert Error >> " + e.message)
        }
    }

    /**
     * Assigned in onCreate, which must happen before onSuccessPermission or startScreenCapture use
     * it.
     */
    lateinit var mediaProjectionManager: MediaProjectionManager
    /**
     * Registered in onCreate for packageName.RECORDING_EVENT as not exported. Only an "action"
     * extra equal to STOP has an effect, and it stops the service and the recording.
     */
    private val recordingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Stop recording on a STOP action
            when (intent.getStringExtra("action")) {
                "STOP" -> {
                    stopRecordingService()
                    val file = mRecordingViewModel.stopRecording()
                    file?.let { RecordingUtils.showVideoSavedNotification(this@LandingPageActivity, it) }
                }
            }
        }
    }

    /**
     * Same delivery as startForegroundServiceReally, but with the stop action.
     */
    fun stopRecordingService() {
        try {
            val startIntent = Intent("Action:Stop_Recording").apply {
                setClass(this@LandingPageActivity, InProgressRecordingNotificationService::class.java)
            }
            startService(startIntent)
        } catch (e: Exception) {
            showToastMessage("Send Alert Error >> " + e.message)
        }
    }

    /**
     * The URL is parsed at once, so a malformed address shows the error dialog without waiting.
     * The launch itself runs 6000 ms later on the main looper, after the event receiver is
     * registered. Exceptions inside that delayed block are not caught by this try.
     */
    fun launchJitsiMeeting(roomName: String, serverUrl: String) {
        try {
            val url = URL(serverUrl)
            Handler(Looper.getMainLooper()).postDelayed({
                registerEventReceiver()
                val options = JitsiMeetConferenceOptions.Builder()
                    .setServerURL(url)
                    .setRoom(roomName)
                    .setAudioOnly(false)
                    .build()
                JitsiMeetActivity.launch(this, options)
            }, 6000)

        } catch (e: MalformedURLException) {
            DialogUtil(this).showJitsiMeetErrorDialog(
                getString(R.string.str_live_video),
                e.message.toString(),
                serverUrl,
                roomName
            )
        } catch (e: Exception) {
            DialogUtil(this).showJitsiMeetErrorDialog(
                getString(R.string.str_live_video),
                e.message.toString(),
                serverUrl,
                roomName
            )
        }
    }

    /**
     * If no user is stored, this opens login and calls finish(), but the rest of onCreate after
     * the if/else still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        eventsViewModel.setViewEvents(this)
        user = PreferenceUtils.user
        if (user == null) {
            startActivity(LoginActivity.newIntent(this))
            finish()
        } else {

            try {
                // The FCM token result goes to LandingPageResultListener in mode 1.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(LandingPageResultListener(this, 1))
            } catch (e: Exception) {
                // Ignore
            }

            // Initialize SensorManager
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            val accelerometerSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager!!.registerListener(
                sensorListener,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            // Both magnitudes start at standard gravity, so the first real sample gives a delta
            // near zero. The filter then decays from 10: 10 × 0.9 = 9 stays under 12 unless the
            // delta is above 3.
            filteredAcceleration = 10.0f
            currentAcceleration = SensorManager.GRAVITY_EARTH
            previousAcceleration = SensorManager.GRAVITY_EARTH
            // Register the sensor listener
            sensorManager?.registerListener(
                sensorListener,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        // The welcome dialog shows only when newIntent was called with isFromRegister true and the
        // user has a non-empty welcomeTitle.
        if (intent.hasExtra("isFromRegister") &&
            intent.getBooleanExtra("isFromRegister", false)
        ) {
            user?.let { _user ->
                if (_user.welcomeTitle.isNotEmpty()) {
                    val title = _user.welcomeTitle
                    val message = _user.welcomePackageMessage
                    try {
                        DialogUtil(this)
                            .showErrorDialog(title, message)
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
        }

        binding.btnHome.setOnClickListener {
            showToastMessage("Please wait")
            // Opens the app whose package name is in the string resource; nothing happens if the
            // system returns no launch intent.
            packageManager.getLaunchIntentForPackage(getString(R.string.package_name))?.let {
                startActivity(it)
            }
        }
        binding.cvSendAlert.setOnClickListener {
            if (!alertInProgress) {
                callSendAlertApi()
            }
        }
        // Passes this activity as the PermissionDelegate, whose callbacks are onSuccessPermission
        // and onDeniedPermission.
        PermissionUtils.checkPermissionForVideoCall(this, this, true)

        // Register BroadcastReceiver for recording events
        val intentFilter = IntentFilter("${packageName}.RECORDING_EVENT")
        ContextCompat.registerReceiver(
            this,
            recordingReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        mediaProjectionManager =
            ContextCompat.getSystemService(this, MediaProjectionManager::class.java)!!
        // Request necessary permissions
        val missingPermissions = RecordingUtils.missingRecordingPermissions(this)
        if (missingPermissions.isNotEmpty()) {
            permissionLauncher.launch(missingPermissions)
        }
    }

    override fun onDeniedPermission() {
        showToastMessage("Permission Denied")
    }

    /**
     * Removes the sensor listener and both receivers, so no callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        sensorManager?.unregisterListener(sensorListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jitsiEventReceiver)
        super.onDestroy()
        unregisterReceiver(recordingReceiver)
    }

    override fun onLocationRetrieved(
        latitude: Double, longitude: Double, placeCity: Location?
    ) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * With screenCapturePending set, this asks the user for screen-capture consent;
     * LandingPageResultListener in mode 0 receives the answer. Otherwise it makes sure the
     * recordings folder exists, and mkdir creates only that last folder.
     */
    override fun onSuccessPermission() {
        if (screenCapturePending) {
            val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
            screenCaptureLauncher.launch(captureIntent)
        } else {
            // Specify a directory to save the video
            val videoDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Constants.PARENT_DIRECTORY
                ), "EAS Recordings"
            )
            if (!videoDir.exists()) {
                videoDir.mkdir()
            }
        }
    }

    /**
     * Clears the in-progress flag so the button or a shake can send again.
     */
    override fun showError(message: String, code: String) {
        alertInProgress = false
        showToastMessage(message)
    }

    override fun showGetEventsListSuccess(getEventListResponse: EventsListResponse) {
        // Ignore
    }

    override fun showInvalidSession(message: String, code: String) {
        // Ignore
    }

    override fun showReceiveAlertSuccess(receiveAlertListResponse: ReceiveAlertListResponse) {
        alertInProgress = false
    }

    /**
     * The received count is compared as text with "0", and a meeting opens only when the room name
     * is non-empty. screenCapturePending is set before the permission check, so
     * onSuccessPermission takes the consent path. Exceptions are swallowed, and the flag is
     * cleared in every case.
     */
    override fun showSendAlertSuccess(sendAlertResponse: SendAlertResponse) {
        val alertResponse = sendAlertResponse.data
        alertResponse?.let {
            try {
                showToastMessage("${it.totalReceivedCount} Contacts Received.")
                if (it.totalReceivedCount.toString() != "0") {
                    if (it.meetingRoomName.toString().isNotEmpty()) {
                        screenCapturePending = true
                        PermissionUtils.checkPermissionForVideoCall(this, this)
                        launchJitsiMeeting(
                            it.meetingRoomName.toString(), it.serverUrl.toString()
                        )
                    }
                }
            } catch (_: Exception) {
                // Ignore
            }
        }
        alertInProgress = false
    }

    companion object {
        /**
         * The extra is read in onCreate to decide whether to show the welcome dialog.
         */
        fun newIntent(context: Context, isFromRegister: Boolean): Intent {
            val intent = Intent(context, LandingPageActivity::class.java)
            intent.putExtra("isFromRegister", isFromRegister)
            return intent
        }
    }
}
