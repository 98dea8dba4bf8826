/*
 * Shows the contacts that will receive an alert and, after a send succeeds with video sharing on,
 * opens a Jitsi conference and screen-records the device to an MP4 in Downloads. onCreate loads
 * the contacts through contactViewModel and asks for the video-call and recording permissions.
 * showSendAlertSuccess sets screenCapturePending and re-runs the permission check, so
 * onSuccessPermission launches the screen-capture consent instead of creating the recordings
 * folder. startScreenRecording turns the capture result into a MediaProjection, starts
 * mRecordingViewModel and tells InProgressRecordingNotificationService to start. Recording ends on
 * a "STOP" recording broadcast or a CONFERENCE_TERMINATED meeting event, and onDestroy sends the
 * service its stop action.
 */
package com.belreria.eas.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.location.Location
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belreria.eas.R
import com.belreria.eas.adapters.SendContactAdapter
import com.belreria.eas.databinding.ActivitySendAlertBinding
import com.belreria.eas.delegates.PermissionDelegate
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.SendAlertResponse
import com.belreria.eas.recording.InProgressRecordingNotificationService
import com.belreria.eas.recording.RecordingUtils
import com.belreria.eas.recording.RecordingViewModel
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PermissionUtils
import com.belreria.eas.view.ContactView
import com.belreria.eas.view.EventsView
import com.belreria.eas.viewmodels.ContactViewModel
import com.belreria.eas.viewmodels.EventsViewModel
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import timber.log.Timber

/**
 * Implements the view callbacks for the two view models registered in onCreate, and
 * PermissionDelegate for the results of PermissionUtils.checkPermissionForVideoCall.
 */
class SendAlertActivity : BaseActivity(true), EventsView, ContactView, PermissionDelegate {
    companion object {
        fun newIntent(context: Context) = Intent(context, SendAlertActivity::class.java)
    }

    lateinit var binding: ActivitySendAlertBinding

    /**
     * Created once in onCreate and shown while a request or meeting start is pending; each view
     * callback dismisses it through dismissProgressDialog.
     */
    var progressDialog: Dialog? = null

    /**
     * Written only by onLocationRetrieved; these stay 0.0 until a location arrives.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()

    /**
     * Read in showSendAlertSuccess: the meeting and screen capture start only when this is true.
     */
    var videoShareEnabled: Boolean = false
    /**
     * Set to true only in showSendAlertSuccess, and it decides which branch onSuccessPermission
     * takes.
     */
    private var screenCapturePending: Boolean = false

    val eventsViewModel by viewModels<EventsViewModel>()
    private val contactViewModel by viewModels<ContactViewModel>()
    private val mSendContactAdapter: SendContactAdapter by lazy { SendContactAdapter() }

    //Recording
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private val mRecordingViewModel by viewModels<RecordingViewModel>()
    var canStartRecording: Boolean = true
    var canStopRecording: Boolean = true
    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the activity reaches STARTED; the granted-or-denied map goes to
     * SendAlertResultCallback mode 1.
     */
    private val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { SendAlertResultCallback(this, 1).onActivityResult(it) }
    // SendAlertResultCallback mode 0 handles the consent: it starts the recording service before
    // the capture. A refusal leaves no recording.
    private val requestScreenCapture = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SendAlertResultCallback(this, 0)::onActivityResult
    )

    /**
     * Takes the result code and data from the screen-capture consent, so it can only run after
     * requestScreenCapture has returned.
     */
    suspend fun startScreenRecording(resultCode:Int,data:Intent) {
        // Wait two seconds before the capture starts
        delay(1_000)
        delay(1_000)
        // The pattern uses a 12-hour clock plus AM/PM marker, so a time of 3:07:09 PM yields
        // "03_07_09_PM" after the date part, giving names such as
        // EAS_Recording_<dd_MM_yyyy>_03_07_09_PM.
        val currentDateTime: String = SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_a", Locale.ENGLISH).format(Calendar.getInstance().time)
        val fileName = String.format("EAS_Recording_%s", currentDateTime)

        val fileDirectory = "EAS Recordings/"
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Resolves to Downloads/EAS Recordings/<fileName>.mp4; this method does not create the
        // "EAS Recordings" folder itself.
        val outputFile = File(downloadDir, "${fileDirectory}${fileName}.mp4")
        Timber.e(outputFile.path)
        val mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
        // startRecording reports success as a Boolean; only on true is the notification service
        // told to start, and on false the service is sent its stop action instead.
        val isRecordingStarted = mRecordingViewModel.startRecording(this,outputFile,mediaProjection!!)
        if(isRecordingStarted) {
            try {
                val notificationService = Intent("Action:Start_Recording_Really")
                notificationService.setClass(this@SendAlertActivity, InProgressRecordingNotificationService::class.java)
                startService(notificationService)
            } catch (e: Exception) {
                showToastMessage("Send Alert Error >> ${e.message}")
            }
        } else {
            stopRecordingService()
        }
    }

    /**
     * Registered in onCreate for "<packageName>.RECORDING_EVENT" and not exported. Only an
     * "action" extra equal to "STOP" is acted on; any other value or a missing extra is ignored.
     */
    private val stopRecordingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getStringExtra("action")
            if (action == "STOP") {
                stopRecordingService()
                // stopRecording returns the finished file or null, and the saved-video
                // notification is shown only for a non-null file.
                val recordedFile = mRecordingViewModel.stopRecording()
                if (recordedFile != null) {
                    RecordingUtils.showVideoSavedNotification(this@SendAlertActivity, recordedFile)
                }
            }
        }
    }

    /**
     * Adds the action of every BroadcastEvent type so that all meeting events reach
     * meetingEventReceiver.
     */
    private fun registerMeetingEventReceiver() {
        // Intent filter for meeting events
        val intentFilter = IntentFilter()
        for (type in BroadcastEvent.Type.entries) {
            intentFilter.addAction(type.action)
        }

        // Unregistering first means that starting a second meeting does not leave the receiver
        // registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(meetingEventReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(meetingEventReceiver, intentFilter)
    }

    /**
     * Only CONFERENCE_TERMINATED changes state; joins are logged with their url or name, and every
     * other event type is just logged.
     */
    private val meetingEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // Convert intent to BroadcastEvent
                val event = BroadcastEvent(it)

                when (event.type) {
                    BroadcastEvent.Type.CONFERENCE_JOINED -> {
                        val url = event.data["url"]
                        Timber.i("Conference Joined with url%s", url)
                    }
                    BroadcastEvent.Type.PARTICIPANT_JOINED -> {
                        val name = event.data["name"]
                        Timber.i("Participant joined%s", name)
                    }
                    // Same stop sequence as the "STOP" broadcast: the notification service is
                    // stopped first, then the recorder, whose file, if any, is announced.
                    BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                        // Stop screen recording
                        stopRecordingService()

                        val recordedFile = mRecordingViewModel.stopRecording()
                        if (recordedFile != null) {
                            RecordingUtils.showVideoSavedNotification(this@SendAlertActivity, recordedFile)
                        }
                    }
                    else -> {
                        Timber.i("Received event: %s", event.type)
                    }
                }

            }
        }
    }

    /**
     * Exceptions from dismiss are swallowed, so callbacks can call this whatever the dialog's
     * state.
     */
    private fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e:Exception){}
    }

    /**
     * The URL is parsed before anything is posted, so a malformed serverUrl goes straight to the
     * error dialog and no meeting is scheduled.
     */
    private fun startJitsiMeeting(roomName: String, serverUrl: String) {
        try {
            progressDialog?.show()
        } catch (e:Exception){}

        try {
            // Join the meeting room after a short delay, its events registered first
            val serverURL = URL(serverUrl)
            // Runs on the main looper after 6000 ms. The event receiver is registered before
            // JitsiMeetActivity starts so that the join and terminate events of this meeting are
            // caught, and the progress dialog is dismissed only after the launch.
            Handler(Looper.getMainLooper()).postDelayed({
                registerMeetingEventReceiver()
                val defaultOptions = JitsiMeetConferenceOptions.Builder()
                    .setServerURL(serverURL)
                    .setRoom(roomName)
                    .build()

                val jitsiMeetViewIntent = Intent(this@SendAlertActivity, org.jitsi.meet.sdk.JitsiMeetActivity::class.java)
                jitsiMeetViewIntent.action = "org.jitsi.meet.CONFERENCE"
                jitsiMeetViewIntent.putExtra("JitsiMeetConferenceOptions", defaultOptions)
                startActivity(jitsiMeetViewIntent)
                dismissProgressDialog()
            }, 6000)
        } catch (e: MalformedURLException) {
            // MalformedURLException comes from the URL constructor; both catch branches show the
            // same dialog with the exception message, server URL and room.
            DialogUtil(this).showJitsiMeetErrorDialog(
                "${getString(R.string.str_live_video)}",
                "${e.message}",
                serverUrl,
                roomName
            )
        } catch (e: Exception) {
            DialogUtil(this).showJitsiMeetErrorDialog(
                "${getString(R.string.str_live_video)}",
                "${e.message}",
                serverUrl,
                roomName
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendAlertBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The dialog must exist before the show call below and before any view callback tries to
        // dismiss it.
        progressDialog = DialogUtil(this).showProgressDialog()

        binding.toolbarSendAlert.tvPageTitle.text = "${getString(R.string.str_send_alert)}"
        binding.toolbarSendAlert.toolbarLayout.setNavigationOnClickListener {
            onBackPressed()
        }

        // The views are attached before getMyContact is called so its response has a callback to
        // reach.
        contactViewModel.setViewContact(this)
        eventsViewModel.setViewEvents(this)

        // RecyclerView: contacts that receive the alert
        binding.rvSendContactList.apply {
            layoutManager = LinearLayoutManager(this@SendAlertActivity)
            adapter = mSendContactAdapter
        }

        // Click Events
        binding.apply {
            // Each card or switch gets its own SendAlertClickListener, told apart only by the
            // number passed.
            cvEmergency.setOnClickListener(SendAlertClickListener(this@SendAlertActivity, 1))
            swVideoShare.setOnClickListener(SendAlertClickListener(this@SendAlertActivity, 2))
            cvVideo.setOnClickListener(SendAlertClickListener(this@SendAlertActivity, 3))
            cvAudio.setOnClickListener(SendAlertClickListener(this@SendAlertActivity, 4))
        }

        try {
            progressDialog?.show()
        } catch (e:Exception){}

        val request = EmptyRequest()
        // The result arrives in showContactListSuccess or showError, and both dismiss the dialog
        // shown just above.
        contactViewModel.getMyContact(request)

        // At this point screenCapturePending is false, so a granted result takes the
        // folder-creating branch of onSuccessPermission.
        PermissionUtils.checkPermissionForVideoCall(this, this)



        // The action is built from packageName, so it matches only broadcasts that use this app's
        // own package prefix.
        val filter = IntentFilter("${packageName}.RECORDING_EVENT")
        ContextCompat.registerReceiver(this, stopRecordingReceiver, filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // onSuccessPermission uses this manager only when screenCapturePending is true, so the
        // earlier startup permission check never reaches it before this assignment.
        mediaProjectionManager = ContextCompat.getSystemService(this, MediaProjectionManager::class.java)!!

        // Notification and audio permission are asked for on every start until they are granted.
        // The launcher's result goes to SendAlertResultCallback mode 1.
        val missingPermissions = RecordingUtils.missingRecordingPermissions(this)
        if (missingPermissions.isNotEmpty()) {
            permissionRequestLauncher.launch(missingPermissions)
        }

    }

    /**
     * Stores both coordinates; the Location object is not kept.
     */
    override fun onLocationRetrieved(latitude: Double, longitude: Double, location: Location?) {
        this.latitude = latitude;this.longitude = longitude
    }

    override fun onSuccessPermission() {
        // Pending capture: asks the user for screen-capture consent, whose result goes to
        // SendAlertResultCallback mode 0. Otherwise it ensures the recordings folder exists.
        if(screenCapturePending) {
            val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
            requestScreenCapture.launch(captureIntent)
        } else {
            val extFilesDir = File(Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY), "EAS Recordings")
            // mkdir creates only the last folder, so it fails if the parent directory is missing,
            // and the result is ignored.
            if (!extFilesDir.exists()) { extFilesDir.mkdir() }
        }
    }

    override fun onDeniedPermission() {
        showToastMessage("Permission Denied")
    }

    override fun showGetEventsListSuccess(response: EventsListResponse) {
        dismissProgressDialog()
    }

    override fun showAddContactSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    override fun showContactListSuccess(response: ContactListResponse) {
        dismissProgressDialog()
        response.data?.contactList?.let {
            try {
                // Only contacts whose alertSendStatus is exactly true are kept, so null and false
                // both drop out. For example, five contacts with two marked true give the adapter
                // two rows. If data or contactList is null, the adapter is left unchanged.
                val items = it.filter {  it.alertSendStatus == true }
                val list = items.toMutableList()
                mSendContactAdapter.setNewData(list)
            } catch (e:Exception){}
        }
    }

    override fun showSearchSuccess(response: ContactResponse) {
        dismissProgressDialog()
    }

    override fun showDeleteContactSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun showSendAlertSuccess(response: SendAlertResponse) {
        dismissProgressDialog()
        val data = response.data
        data?.let {
            try {
                binding.tvTotalReceivedContact.visibility = View.VISIBLE
                binding.tvEmergencyAlertDescription.visibility = View.GONE

                // The count is appended straight after the label string, so a count of 3 shows the
                // label followed by "3".
                binding.tvTotalReceivedContact.text = getString(R.string.str_total_received_contact) + it.totalReceivedCount
                binding.tvTotalReceivedContact.paintFlags = binding.tvTotalReceivedContact.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                // Each value is compared as text, so a count of 0 skips the meeting. The string
                // templates turn a null count or room name into "null", which passes both checks.
                // screenCapturePending is set before the permission check so that its success path
                // launches the capture consent while the meeting start is scheduled.
                if(videoShareEnabled && "${it.totalReceivedCount}" != "0" && "${it.meetingRoomName}".isNotEmpty()){
                    screenCapturePending = true
                    PermissionUtils.checkPermissionForVideoCall(this, this)
                    startJitsiMeeting("${it.meetingRoomName}","${it.serverUrl}")
                }
            } catch (e:Exception){}
        }
    }

    override fun showReceiveAlertSuccess(response: ReceiveAlertListResponse) {
        dismissProgressDialog()
    }

    /**
     * Dismisses the progress dialog before showing the session dialog, and any failure while
     * showing it is swallowed.
     */
    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (e:Exception){}
    }

    /**
     * The server's message is shown under the generic failure title.
     */
    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try {
            val title = getString(R.string.str_fail)
            DialogUtil(this).showErrorDialog(title, message)
        }catch (e:Exception){}
    }

    /**
     * The service stop and both unregister calls share one try block, so an exception from one
     * skips the ones after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            stopRecordingService()
            unregisterReceiver(stopRecordingReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(meetingEventReceiver)
        }catch (e:Exception){}
    }

    /**
     * Sends only the service's stop action; stopping mRecordingViewModel is left to the callers
     * that need it, as in both receivers.
     */
    private fun stopRecordingService() {
        try {
            val stopRecordingIntent = Intent("Action:Stop_Recording")
            stopRecordingIntent.setClass(this@SendAlertActivity, InProgressRecordingNotificationService::class.java)
            startService(stopRecordingIntent)
        }catch (e:Exception){
            showToastMessage("Send Alert Error >> ${e.message}")
        }
    }
}
