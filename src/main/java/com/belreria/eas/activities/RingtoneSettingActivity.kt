/*
 * Lets the user browse ringtones from the server, preview one, and assign it as the shake or
 * button ringtone. On creation it shows a progress dialog and asks the view model for the list.
 * The view model answers through the RingtoneSettingView callbacks, which dismiss the dialog and
 * fill the adapter. Adapter taps arrive through the RingtoneDelegate methods, which record the
 * tapped ringtone and call downloadRingtoneWithPR. That method makes sure the file is in a public
 * "EAS Ringtones" folder, then either plays it or sends a set request. After a successful set, the
 * local path and name are saved under the shake or button slot of the stored RingtoneSettingVO.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.belreria.eas.R
import com.belreria.eas.adapters.RingtoneListAdapter
import com.belreria.eas.databinding.ActivityRingtoneSettingBinding
import com.belreria.eas.delegates.RingtoneDelegate
import com.belreria.eas.models.RingtoneSettingVO
import com.belreria.eas.models.RingtoneVO
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.SetRingtoneRequest
import com.belreria.eas.network.response.RingtoneListResponse
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.RingtoneSettingView
import com.belreria.eas.viewmodels.RingtoneSettingViewModel
import java.io.File

class RingtoneSettingActivity : BaseActivity(), RingtoneSettingView, RingtoneDelegate {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, RingtoneSettingActivity::class.java)
        }
    }

    private var ringtoneList: List<RingtoneVO> = ArrayList()
    /**
     * Each tap handler overwrites this before its download starts. requestSetRingtone reads it
     * only once the file is ready, so it sends whichever ringtone was tapped last.
     */
    private var selectedRingtone: RingtoneVO? = null
    var ringtoneAdapter: RingtoneListAdapter? = null
    private lateinit var binding: ActivityRingtoneSettingBinding
    private var progressDialog: Dialog? = null
    private val viewModel: RingtoneSettingViewModel by viewModels()
    /**
     * filePath and fileName are written right before a play or set request, and
     * showSetRingtoneSuccess reads them later to save the local copy.
     */
    private var filePath = ""
    private var fileName = ""
    /**
     * Holds "1" for shake or "2" for button. It is set in requestSetRingtone and read in
     * showSetRingtoneSuccess to choose which slot to save.
     */
    private var ringtoneType = ""
    /**
     * This is the adapter row of the last play tap, or -1 before any. playRingtone passes it to
     * the adapter to mark that row.
     */
    var playPosition = -1
    /**
     * Starts as an unprepared player. playRingtone releases and replaces it on each preview, and
     * onDestroy releases whichever instance is current.
     */
    private var mediaPlayer = MediaPlayer()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRingtoneSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val dialogUtil = DialogUtil(this@RingtoneSettingActivity)
        progressDialog = dialogUtil.showProgressDialog()
        binding.toolbarRingtoneSetting.tvPageTitle.text = getString(R.string.title_alert_settings_2)
        binding.toolbarRingtoneSetting.toolbarLayout.setNavigationOnClickListener(FinishOnClickListener(this, 3))
        viewModel.setViewRingtoneView(this)
        ringtoneAdapter = RingtoneListAdapter(this@RingtoneSettingActivity)
        ringtoneAdapter?.clearPlayPosition()
        binding.rvRingtoneList.layoutManager =
            LinearLayoutManager(
                this@RingtoneSettingActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.rvRingtoneList.adapter = ringtoneAdapter
        // Showing the dialog is guarded so that a failure there cannot stop the list request
        // below.
        try {
            progressDialog?.show()
        } catch (_: Exception) {
        }
        // The result comes back through showGetRingtoneListSuccess, showError or
        // showInvalidSession.
        viewModel.getRingtoneList()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (_: Exception) {
        }
        // Release runs even if stopping threw, so the native player resources are freed when the
        // screen closes.
        mediaPlayer.release()
    }

    ///////////////////////////RingtoneDelegate///////////////////////////////
    override fun onTapPlay(data: RingtoneVO, position: Int) {
        playPosition = position
        selectedRingtone = data
        downloadRingtoneWithPR(1, data.fileUrl.toString(), data.fileName.toString())

    }

    override fun onTapSetSend(data: RingtoneVO) {
        selectedRingtone = data
        // Action 3 falls into the else branch of downloadRingtoneWithPR, which requests type "2"
        // (button).
        downloadRingtoneWithPR(3, data.fileUrl.toString(), data.fileName.toString())
    }

    override fun onTapSetShake(data: RingtoneVO) {
        selectedRingtone = data
        // Action 2 requests type "1" (shake).
        downloadRingtoneWithPR(2, data.fileUrl.toString(), data.fileName.toString())
    }

    ////////////////////////////RingtoneSettingView////////////////////////////
    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
        try {
            val dialogUtil = DialogUtil(this@RingtoneSettingActivity)
            dialogUtil.showErrorDialog(getString(R.string.str_fail), message)
        } catch (_: Exception) {
        }
    }

    override fun showGetRingtoneListSuccess(response: RingtoneListResponse) {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
        // If the response has no data or no list, the adapter keeps showing its current rows.
        response.data?.ringtoneList?.let {
            ringtoneList = ArrayList()
            ringtoneList = it
            ringtoneAdapter?.setNewData(ringtoneList)
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
        try {
            val dialogUtil = DialogUtil(this@RingtoneSettingActivity)
            dialogUtil.showInvalidSessionDialog(this@RingtoneSettingActivity)
        } catch (_: Exception) {
        }
    }

    override fun showSetRingtoneSuccess(response: BaseResponse) {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
        // The list is fetched again after a set, and the progress dialog has already been
        // dismissed above.
        viewModel.getRingtoneList()
        showToastMessage(response.responseMessage.toString())
        // Type "1" was requested by the shake action. An existing record is changed in place, so
        // setting the shake file leaves the saved button file untouched, and the reverse also
        // holds.
        if (ringtoneType == "1") {
            val existingData: RingtoneSettingVO? = PreferenceUtils.ringtonePath
            if (existingData != null) {
                existingData.shakeFilePath = filePath
                existingData.shakeFileName = fileName
                PreferenceUtils.setRingtonePath(existingData)
            } else {
                val model = RingtoneSettingVO()
                model.shakeFilePath = filePath
                model.shakeFileName = fileName
                PreferenceUtils.setRingtonePath(model)
            }
        } else {
            val existingData: RingtoneSettingVO? = PreferenceUtils.ringtonePath
            if (existingData != null) {
                existingData.buttonFilePath = filePath
                existingData.buttonFileName = fileName
                PreferenceUtils.setRingtonePath(existingData)
            } else {
                val model = RingtoneSettingVO()
                model.buttonFilePath = filePath
                model.buttonFileName = fileName
                PreferenceUtils.setRingtonePath(model)
            }
        }
    }

    /**
     * Nothing happens when no ringtone has been tapped. Otherwise the type is stored first, so the
     * success callback knows which slot to save.
     */
    private fun requestSetRingtone(type: String) {
        val rt = selectedRingtone
        rt?.let {
            try {
                progressDialog?.show()
            } catch (_: Exception) {
            }
            ringtoneType = type
            val setRingtoneRequest = SetRingtoneRequest()
            setRingtoneRequest.ringtoneId = it.id.toString()
            setRingtoneRequest.ringtoneType = type
            viewModel.setRingtone(setRingtoneRequest)
        }

    }

    // action 1 plays the ringtone, 2 sets it as the shake ringtone ("1"), anything else as the button ringtone ("2")
    private fun downloadRingtoneWithPR(action: Int, url: String, name: String) {
        // The folder is created if it is missing. mkdir makes only this last level, so the parent
        // public directory must already exist.
        val parent = File(
            Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY),
            "EAS Ringtones"
        )
        if (!parent.exists()) {
            parent.mkdir()
        }
        val path = parent.path
        val file = File(
            Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY),
            "EAS Ringtones/${name}"
        )
        // The name comes from the server data. If it resolves outside the folder, for example
        // "../x.mp3" resolving to the public directory itself, the method returns without
        // downloading, playing, setting or showing any message.
        if (!file.canonicalPath.startsWith(parent.canonicalPath + File.separator)) {
            return
        }
        // An already downloaded file is reused without fetching it again. Both branches then build
        // the same path and take the same action.
        if (!file.exists()) {
            PRDownloader.download(url, path, name)
                .build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        showToastMessage("Finish Downloading!!!")
                        when (action) {
                            1 -> {
                                // filePath is a bare path with no scheme, so Uri.parse produces a
                                // URI with only a path, and playRingtone opens that.
                                filePath = "${parent.absolutePath}/${name}"
                                fileName = name
                                val uri = Uri.parse(filePath)
                                playRingtone(uri)
                            }

                            2 -> {
                                filePath = "${parent.absolutePath}/${name}"
                                fileName = name
                                requestSetRingtone("1")
                            }

                            else -> {
                                filePath = "${parent.absolutePath}/${name}"
                                fileName = name
                                requestSetRingtone("2")
                            }
                        }
                    }

                    // When the download fails, only a toast is shown. Nothing is played or set,
                    // and filePath keeps its previous value.
                    override fun onError(error: com.downloader.Error?) {
                        showToastMessage("Download failed")
                    }
                })
        } else {
            when (action) {
                1 -> {
                    filePath = "${parent.absolutePath}/${name}"
                    fileName = name
                    val uri = Uri.parse(filePath)
                    playRingtone(uri)
                }

                2 -> {
                    filePath = "${parent.absolutePath}/${name}"
                    fileName = name
                    requestSetRingtone("1")
                }

                else -> {
                    filePath = "${parent.absolutePath}/${name}"
                    fileName = name
                    requestSetRingtone("2")
                }
            }
        }
    }

    /**
     * Stops and releases the current player, then builds a fresh one from the URI. Any exception
     * thrown while creating or starting it is shown as a toast with its message.
     */
    private fun playRingtone(uri: Uri) {
        try {
            try {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
            } catch (_: Exception) {
            }
            mediaPlayer.release()
            mediaPlayer = MediaPlayer.create(this, uri)
            mediaPlayer.isLooping = false
            mediaPlayer.start()
            // The adapter is told which row is playing. The completion listener is attached only
            // after start.
            ringtoneAdapter?.updatePlayAndStopStatus(playPosition)
            mediaPlayer.setOnCompletionListener(RingtoneCompletionListener(this))
        } catch (e: Exception) {
            showToastMessage(e.message.toString())
        }
    }

}
