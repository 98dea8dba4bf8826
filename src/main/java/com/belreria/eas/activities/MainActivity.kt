/*
 * Hosts the main screen: a bottom navigation bar bound to the navigation host's controller, plus a
 * side drawer whose items and header (name, phone and photo of the stored user) it drives. On
 * create it sends users without a stored profile to login; otherwise it checks video-call
 * permissions and brings the Firebase chat sign-in in line with the stored chat user. Screen
 * recording runs in order: startScreenRecording sets a pending flag and checks permissions,
 * onSuccessPermission launches the capture prompt, and the result reaches startScreenCapture,
 * which starts RecordingViewModel and the notification service; a local "STOP" broadcast or a
 * terminated conference ends it. Fragment delegate taps, notification intents, EventBus token
 * events and LogoutViewModel results all end here in tab switches, new activities or dialogs.
 */
package com.belreria.eas.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.belreria.eas.EasApp
import com.belreria.eas.R
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature.InitFirebaseMessage
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO
import com.belreria.eas.databinding.ActivityMainBinding
import com.belreria.eas.delegates.HomeCategoryDelegate
import com.belreria.eas.delegates.PermissionDelegate
import com.belreria.eas.delegates.RefreshUserDelegate
import com.belreria.eas.delegates.SettingDelegate
import com.belreria.eas.events.NewTokenEvent
import com.belreria.eas.models.ChatNotificationVO
import com.belreria.eas.models.HomeCategoryVO
import com.belreria.eas.models.SettingVO
import com.belreria.eas.models.UserVO
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.request.UpdateTokenRequest
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.recording.InProgressRecordingNotificationService
import com.belreria.eas.recording.RecordingUtils
import com.belreria.eas.recording.RecordingViewModel
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PermissionUtils
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.LogoutView
import com.belreria.eas.viewmodels.LogoutViewModel
import com.belreria.eas.viewmodels.TokenViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.DispatchingClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jitsi.meet.sdk.BroadcastEvent
import timber.log.Timber

/**
 * Acts as the drawer's item listener, as the LogoutView that LogoutViewModel reports to, and as
 * the delegate that refresh, home-category, setting and permission callbacks come back through.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, LogoutView, RefreshUserDelegate,
    HomeCategoryDelegate, SettingDelegate , PermissionDelegate{
    /**
     * Assigned first in onCreate; every view access goes through it, so nothing may touch it
     * earlier.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate from the NavHostFragment and used there to bind the bottom bar.
     */
    private var navController: NavController? = null
    /**
     * Besides logout, it fetches group details for chat notifications; its results come back
     * through the LogoutView overrides below.
     */
    val logoutViewModel: LogoutViewModel by viewModels()
    private val tokenViewModel: TokenViewModel by viewModels()
    private val recordingViewModel: RecordingViewModel by viewModels()
    private var user: UserVO? = null
    /**
     * Created in onCreate and dismissed by each LogoutView callback before that callback shows its
     * own result.
     */
    var progressDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Set to 2 whenever a notification or onTapReceive switches to the events tab;
     * mSelectedContactPosition is likewise set to 2 when a chat notification opens the contacts
     * tab.
     */
    var mSelectedEventPosition = 0
    var mSelectedContactPosition = 0
    /**
     * Chooses the branch in onSuccessPermission: true launches screen capture, false only prepares
     * the recordings folder. Set only by startScreenRecording.
     */
    private var screenRecordingPending = false
    /**
     * Last token delivered by onNewToken.
     */
    private var deviceToken:String? = null
    /**
     * Written by VolumeTypeSelectedListener when the spinner selection changes.
     */
    var mSelectedVolumeTypePosition = 0

    /**
     * Obtained in onCreate; onSuccessPermission and startScreenCapture read it, so they must not
     * run before onCreate.
     */
    private lateinit var mediaProjectionManager: MediaProjectionManager







    companion object {
        /**
         * Plain explicit intent with no extras; onCreate reads the user from PreferenceUtils.
         */
        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the container holds a fragment of another type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController
        // Links the bottom bar to the graph so that selecting an item id navigates to the
        // destination with the same id; setting selectedItemId elsewhere in this class relies on
        // this.
        binding.bottomNavigationView.setupWithNavController(navController!!)
        binding.navigationView.setNavigationItemSelectedListener(this)
        // Runs the launch intent through the same extras handling as later intents, so a
        // notification that starts the activity still switches tabs or opens a chat; this happens
        // before the login check below.
        try{
            onNewIntent(intent)
        }catch (e:Exception){}
        user = PreferenceUtils.user
        // finish() does not return, so with no user the steps after this if/else still run once
        // before the activity closes.
        if (user == null) {
            startActivity(LoginActivity.newIntent(this))
            finish()
        } else {
            // The result comes back through onSuccessPermission or onDeniedPermission;
            // screenRecordingPending is false at this point, so success only creates the
            // recordings folder.
            PermissionUtils.checkPermissionForVideoCall(this,this)
            updateNavigationHeader()
            // toString() on a null field gives the text "null", so a missing phone number is sent
            // as "null".
            val vo = FirebaseLoginUserVO()
            vo.id = user?.id.toString()
            vo.name =user?.name.toString()
            vo.phone = user?.phoneNo.toString()
            vo.image=user?.profileImage.toString()
            try {
                // Three cases: no Firebase session authenticates; a session without a stored chat
                // user creates an account; a stored uid that differs from the session's uid
                // authenticates again. A matching uid needs no call.
                if (InitFirebaseMessage(this).mAuth.currentUser == null) {
                    InitFirebaseMessage(this).startAuthentication(vo)
                }else{
                    val current_user = PreferenceUtils.currentChatUser
                    if (current_user==null) {
                        InitFirebaseMessage(this).createAccount(vo)
                    }else{
                        val uid = current_user.uid
                        val user =InitFirebaseMessage(this).mAuth.currentUser
                        if (uid!=user!!.uid){
                            InitFirebaseMessage(this).startAuthentication(vo)
                        }
                    }
                }
            }catch (e:Exception){}
        }
        updateSpeakerIcon()
        // Kept so the LogoutView callbacks can dismiss it.
        progressDialog = DialogUtil(this).showProgressDialog()
        logoutViewModel.setViewLogout(this)
        binding.tvVersion.text = getString(R.string.str_version) + " - 1.1"

        // Both toolbar buttons share MainSettingsClickListener and differ only in its second
        // argument.
        binding.toolbarMain.toolbar.setNavigationOnClickListener(MainSettingsClickListener(this, 0))

        binding.toolbarMain.ivSpeakerSwitch.setOnClickListener(
            MainSettingsClickListener(
                this,
                1
            )
        )
        // Registered as not exported, so only broadcasts sent from inside this app reach
        // stopRecordingReceiver; the action name is prefixed with the package name.
        val filter = IntentFilter("$packageName.RECORDING_EVENT")
        ContextCompat.registerReceiver(
            this,
            stopRecordingReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The !! throws if the system does not provide the service.
        mediaProjectionManager = ContextCompat.getSystemService(this, MediaProjectionManager::class.java)!!
        // Asks up front for whichever recording permissions are missing; the results go to the
        // listener wired to permissionLauncher.
        val missingPermissions = RecordingUtils.missingRecordingPermissions(this)
        if (missingPermissions.isNotEmpty()) {
            permissionLauncher.launch(missingPermissions)
        }
    }

    override fun onDeniedPermission()
    {
        showToastMessage("Permission Denied")
    }
    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires. MainPermissionResultListener mode 0 handles the result.
     */
    private val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainPermissionResultListener(this, 0)::onActivityResult)

    /**
     * Waits two seconds in all (two 1000 ms delays) before turning the capture result into a
     * MediaProjection; a null data intent throws at the !!. If startRecording reports failure, the
     * service is told to stop instead of being started.
     */
    suspend fun startScreenCapture(resultCode: Int, data: Intent?) {
        repeat(2)
        {delay(1000L)
        }
        val mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data!!)
        val outputFile = getFilePath()
        val recordingStarted = recordingViewModel.startRecording(this, outputFile, mediaProjection!!)
        if (recordingStarted) {
            startForegroundServiceReally()
        } else {
            stopRecordingService()
        }
    }

    /**
     * The pattern dd_MM_yyyy_hh_mm_ss_a gives a 12-hour clock plus an English AM/PM marker, e.g.
     * EAS_Recording_<day>_<month>_<year>_<hour>_<minute>_<second>_PM.mp4 inside Downloads/EAS
     * Recordings. Two recordings started in the same second get the same path, and the folder
     * itself is not created here.
     */
    private fun getFilePath(): File {
        val sdf = SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_a", Locale.ENGLISH)
        val fileName = String.format("EAS_Recording_%s", sdf.format(Calendar.getInstance().time))
        val path = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "EAS Recordings/$fileName" + ".mp4"
        )
        Timber.e(path.path)
        return path
    }
    /**
     * Registered in onCreate; it acts only when the "action" extra equals "STOP" and ignores every
     * other recording event.
     */
    private val stopRecordingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("action") == "STOP") {
                stopRecording()
            }
        }
    }

    /**
     * Tells the service to stop before finishing the recording; the saved-video notification
     * appears only when stopRecording returns a file.
     */
    private fun stopRecording() {
        stopRecordingService()
        val recordedFile = recordingViewModel.stopRecording()
        recordedFile?.let {
            RecordingUtils.showVideoSavedNotification(this, it)
        }
    }

    /**
     * Entry point for recording: the flag makes the coming permission success launch the
     * screen-capture prompt rather than only creating the folder.
     */
    public fun startScreenRecording() {
        screenRecordingPending=true
        PermissionUtils.checkPermissionForVideoCall(this,this)
    }

    /**
     * Denied results are reported by MainPermissionResultListener mode 1.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    , MainPermissionResultListener(this, 1)::onActivityResult)

    /**
     * broadcast receiver to hook on events triggered by conferences
     */
    private val eventBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onBroadcastReceived(intent)
            }
        }

    /**
     * Logs conference events and stops the recording when the conference is terminated.
     * @param intent the intent
     */
    private fun onBroadcastReceived(intent: Intent?) {
        // A null intent is ignored.
        if (intent != null) {
            val event = BroadcastEvent(intent)
            // Only CONFERENCE_TERMINATED changes state; the join events log the "url" or "name"
            // entry, and all other types are only logged.
            when (event.type) {
                BroadcastEvent.Type.CONFERENCE_JOINED -> Timber.i(
                    "Conference Joined with url%s",
                    event.data["url"]
                )
                BroadcastEvent.Type.PARTICIPANT_JOINED -> Timber.i(
                    "Participant joined%s",
                    event.data["name"]
                )
                BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                    // Same steps as stopRecording, run when the conference ends.
                    stopRecordingService()
                    val recordedFile = recordingViewModel.stopRecording()
                    recordedFile?.let {
                        RecordingUtils.showVideoSavedNotification(this, it)
                    }
                }
                else -> Timber.i("Received event: %s", event.type)
            }
        }
    }

    /**
     * Subscribes to every BroadcastEvent type. Unregistering first means repeated calls leave a
     * single registration instead of delivering each event several times; LocalBroadcastManager
     * ignores the unregister if nothing is registered.
     */
    fun registerForBroadcastMessages() {

        val intentFilter = IntentFilter()
        for (type in BroadcastEvent.Type.values()) {
            intentFilter.addAction(type.action)
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventBroadcastReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(eventBroadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        // Removes the conference receiver added by registerForBroadcastMessages.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventBroadcastReceiver)
        super.onDestroy()
    }




    /**
     * Toggles the drawer before acting, so a tap in the open drawer closes it; ids not listed do
     * nothing further. Returning true marks the item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        toggleDrawer()
        when (item.itemId) {
            R.id.nav_home -> {
                // Goes through the bottom bar so the nav controller shows the home destination.
                binding.bottomNavigationView.selectedItemId = R.id.navigation_home
            }

            R.id.nav_subscription_history -> {
                startActivity(SubscriptionHistoryActivity.newIntent(this))
            }

            R.id.nav_change_password -> {
                startActivity(ChangePasswordActivity.newIntent(this))
            }

            R.id.nav_change_language -> {
                startActivity(ChangeLanguageActivity.newIntent(this))
            }

            R.id.nav_check_version -> {
                startActivity(CheckVersionActivity.newIntent(this))
            }

            // The user guide and the terms open as PDFs from URLs held in EasApp; about-us opens
            // in a web view instead.
            R.id.nav_user_guide -> {
                val url = EasApp.mUserGuideUrl
                val title = getString(R.string.str_user_guide)
                startActivity(PDFViewActivity.newIntentFromUrl(this, url, title))
            }

            R.id.nav_about_us -> {
                val url = EasApp.mAboutUsUrl
                startActivity(WebViewActivity.newIntent(this, url))
            }

            R.id.nav_terms_and_conditions -> {
                val url = EasApp.mTermsAndConditionUrl
                val title = getString(R.string.str_terms_and_conditions)
                startActivity(PDFViewActivity.newIntentFromUrl(this, url, title))
            }

            R.id.nav_logout -> {
                showLogoutDialog()
            }
        }
        return true
    }




    /**
     * Opens the drawer when it is closed and closes it when it is open.
     */
    fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

    }


    /**
     * Picks the on or off ringtone icon from PreferenceUtils.ringToneStatus; callers re-run it to
     * refresh the icon.
     */
    fun updateSpeakerIcon() {
        if (PreferenceUtils.ringToneStatus) {
            binding.toolbarMain.ivSpeakerSwitch.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ringtone_on
                )
            )
        } else {
            binding.toolbarMain.ivSpeakerSwitch.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ringtone_off
                )
            )
        }
    }

    /**
     * Acts only when a user is loaded: the confirm button is wired to DispatchingClickListener
     * with the dialog and this activity, and the cancel button to DismissDialogClickListener.
     * Without a user, a toast is shown instead.
     */
    fun showLogoutDialog() {
        user?.let {
            val dialogUtil = DialogUtil(this)
            val confirmationDialog =
                dialogUtil.showConfirmationDialog(getString(R.string.str_logout_confirmation))
            confirmationDialog.show()
            confirmationDialog.findViewById<MaterialButton>(R.id.btn_ok)
                .setOnClickListener(DispatchingClickListener(
                    10,
                    confirmationDialog,
                    this
                ))
            confirmationDialog.findViewById<MaterialButton>(R.id.btn_cancel)
                .setOnClickListener(DismissDialogClickListener(confirmationDialog, 2))
        } ?: run {
            showToastMessage("You are already logout")
        }
    }

    /**
     * Fills header view 0 of the drawer; Glide shows ic_user while loading and when the image
     * fails. Any exception is logged rather than thrown.
     */
    fun updateNavigationHeader() {
        try {
            user?.let {
                binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tvName).text =
                    it.name
                binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tvPhoneNo).text =
                    it.phoneNo

                Glide.with(binding.root).load(it.profileImage)
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.ic_user).centerCrop()
                    .into(binding.navigationView.getHeaderView(0).findViewById<ImageView>(R.id.ivUser))
            }
        } catch (e: Exception) {
            Timber.d(e.message.toString())
        }
    }


    /**
     * Called with a refreshed user; replaces the cached user and redraws the header.
     */
    override fun onRefresh(data: UserVO) {
        this.user = data
        updateNavigationHeader()
    }

    /**
     * Reached from onCreate for the launch intent and from the system for later intents sent to
     * this instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Types "1" and "2" both open the events tab with mSelectedEventPosition 2; any other
        // value is ignored.
        if(intent.hasExtra("NotificationRingtoneType")){
            val type = intent.getStringExtra("NotificationRingtoneType").toString()
            if (type=="1")
            {
                mSelectedEventPosition = 2
                binding.bottomNavigationView.selectedItemId = R.id.navigation_events
            }else if (type=="2")
            {
                mSelectedEventPosition = 2
                binding.bottomNavigationView.selectedItemId = R.id.navigation_events
            }
        }
        // Switches to contacts, then parses the JSON extra as ChatNotificationVO and requests that
        // group's details; showGroupDetailSuccess opens the chat when they arrive. A JSON null
        // parses to null and skips the request.
        if (intent.hasExtra("chatCarryData")){
            mSelectedContactPosition = 2
            binding.bottomNavigationView.selectedItemId = R.id.navigation_my_contact
            if(intent.hasExtra("chatCarryData")){
                val notificationChat = Gson().fromJson(intent.getStringExtra("chatCarryData").toString(), ChatNotificationVO::class.java)
                if (notificationChat!=null)
                {
                    val request = GroupIdRequest()
                    request.groupId = notificationChat.groupId
                    logoutViewModel.getGroupDetail(request)
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewToken(event: NewTokenEvent) {
        try
        {
            deviceToken =event.token
            // A null token is skipped; otherwise the server is updated with deviceType 1.
            if (deviceToken!=null){
                val request = UpdateTokenRequest()
                request.deviceToken =deviceToken.toString()
                request.deviceType = 1
                tokenViewModel.updateToken(request)
            }
        }catch (e:Exception){}

    }

    /**
     * Dismisses the progress dialog, then shows the message in a failure dialog; an exception from
     * either step is swallowed.
     */
    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        try {
            DialogUtil(this).showErrorDialog(
                getString(R.string.str_fail),
                message
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Same pattern, but shows the invalid-session dialog, which receives this activity.
     */
    override fun showInvalidSession(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the saved preferences, then starts login with NEW_TASK plus CLEAR_TASK, so the whole
     * task is replaced and back cannot return here.
     */
    override fun showLogoutSuccess(response: BaseResponse) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        PreferenceUtils.setClear()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(
            intent
        )
        finish()
    }

    /**
     * Serializes the group data back to JSON to pass to ChatActivity; a response without data
     * opens nothing.
     */
    override fun showGroupDetailSuccess(response: CreateChatGroupResponse) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        response.data?.let {
            val dataVO = Gson().toJson(it)
            startActivity(ChatActivity.newIntent(this,dataVO))
        }
    }



    override fun onStart() {
        super.onStart()
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters when stopped, so token events posted while stopped are not received here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sends the start action to InProgressRecordingNotificationService through startService with
     * an explicit class; a failure to start shows the exception message in a toast.
     */
    private fun startForegroundServiceReally() {
        try {
            val intent = Intent("Action:Start_Recording_Really")
            intent.setClass(this, InProgressRecordingNotificationService::class.java)
            startService(intent)
        } catch (ex: Exception) {
            showToastMessage("Send Alert Error >> ${ex.message}")
        }
    }

    /**
     * Same delivery with the stop action; called when capture fails, on the STOP broadcast and
     * when a conference ends.
     */
    private fun stopRecordingService() {
        try {
            val intent = Intent("Action:Stop_Recording")
            intent.setClass(this, InProgressRecordingNotificationService::class.java)
            startService(intent)
        } catch (ex: Exception) {
            showToastMessage("Send Alert Error >> ${ex.message}")
        }
    }

    /**
     * Called when the permission check passes.
     */
    override fun onSuccessPermission() {
        if (screenRecordingPending) {
            screenCaptureLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        }else{
            // Creates only the final folder with mkdir, so the parent directory from
            // Constants.PARENT_DIRECTORY must already exist.
            val dir = File(Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY), "EAS Recordings")
            if (!dir.exists()) {
                dir.mkdir()
            }
        }


    }

    /**
     * Maps home category ids: 1 events tab, 2 emergency tab, 3 extend subscription, 4 add contact,
     * 5 contacts tab, 6 ringtone settings; any other id shows "Coming Soon".
     */
    override fun onTapDetail(data: HomeCategoryVO) {
        when (data.id) {
            1 -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_events
            }

            2 -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_emergency
            }

            3 -> {
                startActivity(ExtendSubscriptionActivity.newIntent(this))
            }

            4 -> {
                startActivity(AddContactActivity.newIntent(this))
            }

            5 -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_my_contact

            }
            6->{
                startActivity(RingtoneSettingActivity.newIntent(this))
            }

            else -> {
                showToastMessage("Coming Soon")
            }
        }
    }

    /**
     * Opens the events tab with mSelectedEventPosition 2, as ringtone notifications do.
     */
    override fun onTapReceive() {
        mSelectedEventPosition = 2
        binding.bottomNavigationView.selectedItemId = R.id.navigation_events
    }

    /**
     * Maps setting ids 1 to 10 to profile, events tab, emergency tab, subscription, password,
     * language, about us, logout dialog, subscription history and screen recording; any other id
     * shows "Coming Soon".
     */
    override fun onTapSettingDetail(data: SettingVO) {
        when (data.id) {
            1 -> {
                startActivity(MyProfileActivity.newIntent(this))
            }

            2 -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_events
            }

            3 -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_emergency
            }

            4 -> {
                startActivity(ExtendSubscriptionActivity.newIntent(this))
            }

            5 -> {
                startActivity(ChangePasswordActivity.newIntent(this))
            }

            6 -> {
                startActivity(ChangeLanguageActivity.newIntent(this))
            }

            7 -> {
                val url = EasApp.mAboutUsUrl
                startActivity(WebViewActivity.newIntent(this, url))
            }

            8 -> {
                showLogoutDialog()
            }
            9->{
                startActivity(SubscriptionHistoryActivity.newIntent(this))
            }
            10->{
                startActivity(ScreenRecordingActivity.newIntent(this))
            }

            else -> {
                showToastMessage("Coming Soon")
            }
        }
    }

}
