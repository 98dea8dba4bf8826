/*
 * Shows a group's participants as a list where the user ticks the ones to remove, with a label
 * counting the selection. On start it decodes the group passed as JSON by newIntent, shows the
 * progress dialog and asks ChatGroupViewModel for the group detail. Results come back through the
 * ChatGroupListView and ParticipantView callbacks, and every one of them first dismisses the
 * progress dialog. Taps on rows go to onTapContact, which toggles ids in selectedIds, while the
 * save and back buttons are handed to RemoveParticipantClickListener with actions 0 and 1.
 */
package com.belreria.eas.chatFeature.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.activities.BaseActivity
import com.belreria.eas.adapters.RemoveGroupParticipantAdapter
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ActivityRemoveParticipantBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.models.UserVO
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.ParticipantPreloadResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.ChatGroupListView
import com.belreria.eas.view.ParticipantView
import com.belreria.eas.viewmodels.ChatGroupViewModel
import com.belreria.eas.viewmodels.ParticipantViewModel

class RemoveParticipantActivity : BaseActivity(), GroupContactDelegate, ParticipantView,
    ChatGroupListView {
    /**
     * Created once in onCreate. In this class it is shown only before the group-detail request,
     * but every callback dismisses it.
     */
    var progressDialog: Dialog? = null;
    lateinit var binding: ActivityRemoveParticipantBinding
    val groupParticipantAdapter by lazy { RemoveGroupParticipantAdapter(this) }
    val chatGroupViewModel by viewModels<ChatGroupViewModel>()
    val participantViewModel by viewModels<ParticipantViewModel>()
    /**
     * Holds the ids of the participants currently chosen for removal. Taps toggle entries, and a
     * preload response replaces the whole list.
     */
    var selectedIds = ArrayList<Long>()
    var groupChat: GroupChatVO? = null
    var currentUser: UserVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveParticipantBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.toolbarGroupParticipant.tvPageTitle.text =
            getString(R.string.remove_participants)
        // Action 1 is given to the toolbar navigation button and action 0 to the save button.
        binding.toolbarGroupParticipant.toolbarLayout.setNavigationOnClickListener(
            RemoveParticipantClickListener(this, 1)
        )
        currentUser =
            PreferenceUtils.user
        groupParticipantAdapter.setCurrentUser(
            currentUser)
        progressDialog = DialogUtil(this).showProgressDialog()
        // Registers this activity as the callback target of both view models, so their responses
        // arrive in the show* methods below.
        chatGroupViewModel.setViewGroupList(this)
        participantViewModel.setViewParticipant(this)
        binding.rvParticipantList.layoutManager = LinearLayoutManager(this)
        binding.rvParticipantList.adapter = groupParticipantAdapter
        binding.btnSave.setOnClickListener(
            RemoveParticipantClickListener(
                this,
                0
            )
        )
        // The key must match the one newIntent writes. Without the extra no request is made, the
        // list stays empty and the progress dialog is never shown.
        if (intent.hasExtra("groupChatData")) {
            // A JSON literal null decodes to null, and then the request is skipped.
            groupChat = Gson()
                .fromJson(
                    intent.getStringExtra("groupChatData")
                        .toString(), GroupChatVO::class.java
                ) as GroupChatVO?
            if (groupChat != null) {
                try {
                    progressDialog?.show()
                } catch (_: Exception) {
                }
                val groupIdRequest = GroupIdRequest()
                groupIdRequest.groupId = groupChat!!.id
                chatGroupViewModel.getGroupDetail(groupIdRequest)
            }
        }
    }

    companion object {
        /**
         * The group is passed as an already serialized JSON string and read back under the same
         * key in onCreate.
         */
        fun newIntent(context: Context, data: String): Intent {
            val intent = Intent(context, RemoveParticipantActivity::class.java)
            intent.putExtra("groupChatData", data)
            return intent
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTapContact(data: ContactVO, position: Int) {
        // A second tap on the same contact removes its id, so taps alone keep each id in the list
        // at most once.
        if (selectedIds.contains(data.id)) {
            selectedIds.remove(data.id)
        } else {
            selectedIds.add(data.id)
        }
        // Passing data as the payload lets the adapter redraw only that row.
        groupParticipantAdapter.notifyItemChanged(position, data)
        // The label is rewritten on every tap, including when no id is left selected.
        if (selectedIds.size > 0) {
            binding.lblSelectedParticipant.text =
                selectedIds.size.toString() + " " + getString(R.string.selected)
        } else {
            binding.lblSelectedParticipant.text = "0 " + getString(R.string.selected)
        }
    }

    override fun onTapPhone(data: ContactVO) {
    }

    override fun showGetGroupListSuccess(response: ChatGroupListResponse) {
        dismissProgressDialog()
    }

    override fun showCreateGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    override fun showAddParticipantSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    /**
     * A null body or an empty participant list leaves the adapter data and the participant label
     * unchanged.
     */
    override fun showGroupDetailSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
        if (response.data != null) {
            if (response.data!!.participantList.size > 0) {
                groupParticipantAdapter.setNewData(response.data!!.participantList)
                // For example, three participants give the participant string followed by " (3)".
                binding.lblParticipant.text = getString(R.string.participant) +
                        " (" + response.data!!.participantList.size + ")"
            }
        }
    }

    override fun showGroupInformationSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    override fun showLeaveGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    /**
     * Returns RESULT_OK to the caller, shows the server message and then closes this screen.
     */
    override fun showRemoveParticipantSuccess(response: EmptyResponse) {
        dismissProgressDialog()
        setResult(RESULT_OK, Intent())
        showToastMessage(response.responseMessage.toString())
        finish()
    }

    override fun showRenameGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun showPreloadParticipantSuccess(response: ParticipantPreloadResponse) {
        dismissProgressDialog()
        if (response.data != null) {
            // The selection is rebuilt from the users flagged alreadyAdded. For example, four
            // users with two flagged give a label of "2" plus the selected string.
            groupParticipantAdapter.setNewData(response.data!!.userList)
            selectedIds = ArrayList()
            selectedIds.addAll(
                response.data!!.userList.filter { it.alreadyAdded }.map { it.id }.toList()
            )
            binding.lblSelectedParticipant.text =
                selectedIds.size.toString() + " " + getString(R.string.selected)
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        // Any failure while showing the dialog is ignored, so the callback still returns normally.
        try {
            val dialog = DialogUtil(this)
            dialog.showInvalidSessionDialog(this)
        } catch (_: Exception) {
        }
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try {
            val dialog = DialogUtil(this)
            dialog.showErrorDialog(getString(R.string.str_fail), message)
        } catch (_: Exception) {
        }
    }

    /**
     * Any exception from dismiss is swallowed, so the callbacks that call this always carry on
     * with their remaining steps.
     */
    fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
    }
}
