/*
 * Shows a group chat's details and lets the user leave it, manage participants, and rename the
 * group or change its photo. onCreate parses a GroupChatVO from the "groupChatData" extra with
 * Gson and calls loadGroupDetail, which shows the shared progress dialog and asks the view model
 * for the group detail. Results come back through the ChatGroupListView overrides, and each one
 * dismisses that dialog. showGroupDetailSuccess fills the participant list and shows owner-only
 * controls only when the stored user is a group owner. A photo change runs mediaPickerLauncher,
 * then an ImagePicker camera intent, then startForProfileImageResult, which sends a rename request
 * that carries both the photo and the current name.
 */
package com.belreria.eas.chatFeature.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.activities.BaseActivity
import com.belreria.eas.adapters.GroupParticipantAdapter
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ActivityGroupChatInformationBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.models.UserVO
import com.belreria.eas.network.request.RenameGroupRequest
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.ImageUtils
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.ChatGroupListView
import com.belreria.eas.viewmodels.ChatGroupViewModel
import java.io.File

class GroupChatInformationActivity : BaseActivity(), GroupContactDelegate, ChatGroupListView {

    internal lateinit var binding: ActivityGroupChatInformationBinding

    internal val viewModel: ChatGroupViewModel by viewModels()
    /**
     * Built on first access, which happens when onCreate attaches it to the RecyclerView;
     * showGroupDetailSuccess later replaces its rows with the group's participants.
     */
    private val participantAdapterLazy: GroupParticipantAdapter by lazy {
        GroupParticipantAdapter(
            this, true
        )
    }

    private var currentUser: UserVO? = null
    /**
     * Created once in onCreate. loadGroupDetail shows it, and every view-model callback below
     * dismisses it through hideProgressDialog.
     */
    internal var progressDialog: Dialog? = null

    internal var groupChat: GroupChatVO? = null
    /**
     * Picks the text of the leave confirmation dialog: true shows the leave-only message and false
     * shows the leave-and-delete message.
     */
    internal var leaveOnly = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupChatInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarGroupInformation.tvPageTitle.text =
            getString(R.string.group_information)

        binding.toolbarGroupInformation.toolbarLayout.setNavigationOnClickListener {
            onBackPressed()
        }
        progressDialog = DialogUtil(this@GroupChatInformationActivity).showProgressDialog()
        // Registers this activity as the callback target, so it must run before loadGroupDetail
        // sends the first request.
        viewModel.setViewGroupList(this)

        binding.rvParticipantList.layoutManager = LinearLayoutManager(this@GroupChatInformationActivity)
        binding.rvParticipantList.adapter = participantAdapterLazy

        // The shared listener gets the activity and a number that selects which action it runs.
        binding.btnLeave.setOnClickListener(GroupChatInformationClickListener(this, 1))
        binding.btnLeaveAndDelete.setOnClickListener(GroupChatInformationClickListener(this, 2))

        binding.ivAddParticipant.setOnClickListener(GroupChatInformationClickListener(this, 3))

        binding.ivRemoveParticipant.setOnClickListener(GroupChatInformationClickListener(this, 4))

        binding.ivEdit.setOnClickListener {
            setEditMode(true)
        }
        binding.btnCancel.setOnClickListener {
            setEditMode(false)
        }
        binding.btnChange.setOnClickListener {
            // Only an empty name is rejected; a name of only spaces passes, because isEmpty does
            // not trim.
            if (binding.etGroupName.text.toString().isEmpty()) {
                binding.etGroupName.error = getString(R.string.group_name_is_required)
                binding.etGroupName.requestFocus()
            } else {
                GroupChatInformationClickListener(this, 8).onClick(it)
            }
        }
        binding.ivPick.setOnClickListener(GroupChatInformationClickListener(this, 8))

        // Without the extra the screen keeps its empty layout and sends no request.
        if (!intent.hasExtra("groupChatData")) {
            return
        }
        val reply = intent.getStringExtra("groupChatData").toString()
        // If Gson yields null, the block below is skipped and no detail is loaded.
        groupChat = Gson().fromJson<GroupChatVO>(reply, GroupChatVO::class.java)
        val chatData = groupChat
        if (chatData != null) {
            loadGroupDetail()
            binding.etGroupName.setText(chatData.name)
            // The name field stays read-only until setEditMode(true) turns it back on.
            binding.etGroupName.isEnabled = false
            Glide.with(this@GroupChatInformationActivity)
                .load(chatData.photo)
                .placeholder(R.drawable.ic_logo_notification)
                .error(R.drawable.ic_logo_notification)
                .into(binding.ivGroup)
        }
    }

    internal fun loadGroupDetail() {
        val chatData = groupChat
        if (chatData != null) {
            try {
                // Any exception from showing the dialog is ignored, so the detail request is still
                // sent.
                progressDialog?.show()
            } catch (e: Exception) {

            }
            val request = GroupIdRequest()
            request.groupId = chatData.id
            viewModel.getGroupDetail(request)
        }
    }

    var groupName: String = ""
    // Participant screens report back here; a change reloads the group detail.
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), GroupChatInformationResultListener(this, 1)
        )
    /**
     * Launchers are registered in property initializers, which run at construction;
     * registerForActivityResult must be called before the activity is started. On RESULT_OK this
     * launcher builds a camera-only picker intent: square crop, compress(1024), and at most 1080
     * by 1080. OpenCameraCallback then forwards that intent to startForProfileImageResult.
     */
    val mediaPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    ImagePicker.with(this@GroupChatInformationActivity)
                        .cropSquare()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .cameraOnly()
                        .createIntent(OpenCameraCallback(this@GroupChatInformationActivity))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Switches between view mode and edit mode. Turning edit mode off hides the buttons again but
     * does not restore the name text.
     */
    internal fun setEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnChange.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.GONE
            binding.etGroupName.isEnabled = true
            binding.ivPick.visibility = View.VISIBLE
            binding.etGroupName.requestFocus()
        } else {
            binding.btnCancel.visibility = View.GONE
            binding.btnChange.visibility = View.GONE
            binding.ivEdit.visibility = View.VISIBLE
            binding.etGroupName.isEnabled = false
            binding.ivPick.visibility = View.GONE
        }
    }

    override fun onTapPhone(data: ContactVO) {
        val phoneNumber = data.userPhone
        if (phoneNumber != null) {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission. A contact with no phone number does nothing.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        }
    }

    override fun onTapContact(data: ContactVO, position: Int) {

    }

    internal fun showLeaveConfirmation() {
        val message = if (leaveOnly) {
            getString(R.string.str_leave_confirmation)
        } else {
            getString(R.string.str_leave_delete_confirmation)
        }
        val dialog = DialogUtil(this@GroupChatInformationActivity).showConfirmationDialog(
            message
        )
        dialog.show()
        // The OK button hands the dialog and this activity to GroupChatDialogClickListener; Cancel
        // only dismisses the dialog.
        dialog.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(GroupChatDialogClickListener(dialog, this))
        dialog.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun hideProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
    }

    /**
     * Any exception from building the error dialog is ignored, so the callback never throws.
     */
    override fun showError(message: String, code: String) {
        hideProgressDialog()
        try {
            DialogUtil(this@GroupChatInformationActivity).showErrorDialog(
                getString(
                    R.string.str_fail
                ), message
            )
        } catch (e: Exception) {

        }
    }

    override fun showInvalidSession(message: String, code: String) {
        hideProgressDialog()
        try {
            DialogUtil(this@GroupChatInformationActivity).showInvalidSessionDialog(this@GroupChatInformationActivity)
        } catch (e: Exception) {
        }
    }

    override fun showGetGroupListSuccess(response: ChatGroupListResponse) {
        hideProgressDialog()
    }

    override fun showCreateGroupSuccess(response: CreateChatGroupResponse) {
        hideProgressDialog()
    }

    /**
     * Returns RESULT_OK with an empty intent and closes the screen, so the caller learns that the
     * user has left the group.
     */
    override fun showLeaveGroupSuccess(response: CreateChatGroupResponse) {
        hideProgressDialog()
        showToastMessage(response.responseMessage.toString())
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Example: the participants are A (owner) and B. If the stored user's id equals A's id, the
     * remove, edit and leave-and-delete controls appear and Leave is hidden. If the user is B,
     * only Leave is shown. An empty list also gets the non-owner layout.
     */
    override fun showGroupDetailSuccess(response: CreateChatGroupResponse) {
        hideProgressDialog()
        val data = response.data
        if (data != null) {
            if (data.participantList.isNotEmpty()) {
                currentUser = PreferenceUtils.user
                // Collects the owners first so the user check below compares ids only against
                // owners.
                val ownerList = arrayListOf<ContactVO>()
                val contactList = data.participantList
                for (contact in contactList) {
                    if (contact.owner) {
                        ownerList.add(contact)
                    }
                }
                // When no user is stored, the screen falls back to the non-owner layout.
                if (currentUser == null) {
                    binding.ivRemoveParticipant.visibility = View.GONE
                    binding.ivEdit.visibility = View.GONE
                    binding.btnLeaveAndDelete.visibility = View.GONE
                    binding.btnLeave.visibility = View.VISIBLE
                } else {
                    val user = currentUser
                    if (user != null) {
                        var isOwnerFound = false
                        for (owner in ownerList) {
                            if (user.id == owner.id) {
                                binding.ivRemoveParticipant.visibility = View.VISIBLE
                                binding.ivEdit.visibility = View.VISIBLE
                                binding.btnLeaveAndDelete.visibility = View.VISIBLE
                                binding.btnLeave.visibility = View.GONE
                                isOwnerFound = true
                                break
                            }
                        }
                        if (!isOwnerFound) {
                            binding.ivRemoveParticipant.visibility = View.GONE
                            binding.ivEdit.visibility = View.GONE
                            binding.btnLeaveAndDelete.visibility = View.GONE
                            binding.btnLeave.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                binding.ivRemoveParticipant.visibility = View.GONE
                binding.ivEdit.visibility = View.GONE
                binding.btnLeaveAndDelete.visibility = View.GONE
                binding.btnLeave.visibility = View.VISIBLE
            }
            // Resets the name field to the server's value and locks it. The participant label adds
            // the count in parentheses, for example " (2)" for two participants.
            binding.etGroupName.setText(data.name)
            binding.etGroupName.isEnabled = false
            participantAdapterLazy.setNewData(data.participantList)
            binding.lblParticipant.text =
                getString(R.string.participant) + " (${data.participantList.size})"

        }
    }

    val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!

                try {
                    // Builds a File from the URI's path, which assumes the picker returned a file
                    // URI.
                    val photoFile = File(
                        fileUri.path.toString()
                    )
                    // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. A 3 MB photo shows the toast
                    // and sends no request, but the preview below still loads it.
                    if (photoFile.length() > 2 * 1024 * 1024) {
                        showToastMessage("File Size is more than 2 MB")
                    } else {
                        val request = RenameGroupRequest()
                        if (photoFile != null) {
                            val requestFile = ImageUtils(this).getImageFromUri(fileUri)
                            // Uses -1 as the group id when no group was parsed.
                            request.groupId = groupChat?.id ?: -1
                            // The photo is set only when the image could be read; otherwise the
                            // request carries just the name.
                            requestFile?.let { request.groupPhoto = ImageUtils(this).encodeBase64String(it) }
                            // The field's current text is sent as the name, so a photo change also
                            // saves any name typed into the field.
                            request.groupName = binding.etGroupName.text.toString()
                            viewModel.renameGroup(request)
                        }
                    }
                    Glide.with(applicationContext)
                        .load(photoFile)
                        .placeholder(R.drawable.ic_logo_notification)
                        .error(R.drawable.ic_logo_notification)
                        .into(binding.ivGroup)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // The picker's own error message is shown to the user.
                showToastMessage(ImagePicker.getError(data))
            } else {
                showToastMessage("Task Cancelled")
            }
        }

    override fun showGroupInformationSuccess(response: CreateChatGroupResponse) {
        hideProgressDialog()
    }

    override fun showRenameGroupSuccess(response: CreateChatGroupResponse) {
        // The progress dialog is dismissed first. When the response has no data, edit mode stays
        // open and no toast appears.
        hideProgressDialog()
        val chatData = response.data
        if (chatData != null) {
            // Stores the updated group in a field on ChatActivity; this activity never reads it
            // back.
            ChatActivity.mUpdateChatData = chatData
            showToastMessage("Successfully")
            setEditMode(false)
        }
    }

    companion object {
        /**
         * The data string must be GroupChatVO JSON, because onCreate parses it from this same
         * "groupChatData" key.
         */
        fun newIntent(context: Context, data: String): Intent {
            val intent = Intent(context, GroupChatInformationActivity::class.java)
            intent.putExtra("groupChatData", data)
            return intent
        }
    }
}
