/*
 * Lists the files in a public "EAS Recordings" folder and lets the user play or delete them.
 * onCreate sets up the list and then asks PermissionUtils for permissions. The answer comes back
 * through onSuccessPermission, which loads the folder, or onDeniedPermission, which only shows a
 * toast. Playing opens PlayerActivity with the file's name and absolute path. Deleting first shows
 * a confirmation dialog, and its OK button is handled by MultiActionClickListener with the file
 * name.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.adapters.ScreenRecordingAdapter
import com.belreria.eas.databinding.ActivityScreenRecordingBinding
import com.belreria.eas.delegates.PermissionDelegate
import com.belreria.eas.delegates.ScreenRecordDelegate
import com.belreria.eas.models.ScreenRecordingVO
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PermissionUtils
import java.io.File

class ScreenRecordingActivity : BaseActivity(), PermissionDelegate, ScreenRecordDelegate {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ScreenRecordingActivity::class.java)
        }
    }

    private lateinit var binding: ActivityScreenRecordingBinding
    /**
     * The adapter is created lazily the first time onCreate touches it, after the activity exists.
     */
    private val screenRecordingAdapter by lazy { ScreenRecordingAdapter(this@ScreenRecordingActivity) }

    private var recordings: ArrayList<ScreenRecordingVO> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenRecordingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarScreenRecording.tvPageTitle.text = getString(R.string.str_screen_recording)
        binding.toolbarScreenRecording.toolbarLayout.setNavigationOnClickListener(FinishOnClickListener(this, 4))
        binding.rvRecordingList.layoutManager = LinearLayoutManager(this@ScreenRecordingActivity)
        binding.rvRecordingList.adapter = screenRecordingAdapter
        // Until one of the PermissionDelegate callbacks runs, the list stays empty and the
        // empty-state views keep their layout defaults.
        PermissionUtils.checkPermissionForVideoCall(this@ScreenRecordingActivity, this@ScreenRecordingActivity)
    }

    ////////////////////PermissionDelegate///////////////////////////////////
    override fun onDeniedPermission() {
        showToastMessage("Need To Allow Permission")
    }

    override fun onSuccessPermission() {
        loadRecordings()
    }

    //////////////////ScreenRecordDelegate//////////////////////////////////
    override fun onTapDelete(data: ScreenRecordingVO) {
        try {
            // A recording with no name gets no dialog.
            data.name?.let { uuid -> confirmDelete(uuid) }
        } catch (e: Exception) {
            showToastMessage(e.message.toString())
        }
    }

    override fun onTapPlay(data: ScreenRecordingVO) {
        startActivity(
            PlayerActivity.newIntent(
                this,
                data.name.toString(), data.path.toString()
            )
        )
    }

    private fun confirmDelete(filePath: String) {
        val dialogUtil = DialogUtil(this@ScreenRecordingActivity)
        val confirm = dialogUtil.showConfirmationDialog(getString(R.string.str_delete_confirmation))
        confirm.show()
        // The file is rebuilt from the name rather than taken from data.path.
        confirm.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(MultiActionClickListener(confirm, this, filePath, 2))
        // Cancel only closes the dialog and leaves the file and the list unchanged.
        confirm.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener { confirm.dismiss() }
    }

    /**
     * Rebuilds the list from the folder on every call, so calling it again shows the folder's
     * current contents.
     */
    fun loadRecordings() {
        recordings = ArrayList()
        val em = Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY)
        val dir: File? = File(em, "EAS Recordings")

        // listFiles returns null when the folder does not exist or cannot be read. That case is
        // shown the same way as an empty folder: the empty label and image appear and the adapter
        // gets an empty list.
        val fl: Array<File?>? = dir?.listFiles()
        if (fl != null) {
            if (fl.isEmpty()) {
                binding.lblEmpty.visibility = View.VISIBLE
                binding.ivEmpty.visibility = View.VISIBLE
                screenRecordingAdapter.setNewData(recordings)
            } else {
                // Every entry is added in the order listFiles returns it, subdirectories included.
                // fileSize is the length in bytes as text, for example "20480".
                fl.forEach { f ->
                    val model = ScreenRecordingVO()
                    model.name = f?.name
                    model.path = f?.absolutePath
                    model.fileSize = f?.length().toString()
                    recordings.add(model)
                }
                screenRecordingAdapter.setNewData(recordings)
                binding.lblEmpty.visibility = View.GONE
                binding.ivEmpty.visibility = View.GONE
            }
        } else {
            binding.lblEmpty.visibility = View.VISIBLE
            binding.ivEmpty.visibility = View.VISIBLE
            screenRecordingAdapter.setNewData(recordings)
        }
    }

}
