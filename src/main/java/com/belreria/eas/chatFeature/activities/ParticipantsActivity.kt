/*
 * Lets the user pick participants for a group chat, which arrives as a Gson-serialized GroupChatVO
 * in the "groupChatData" extra. On creation it parses the group, shows the progress dialog and
 * asks the view model for the preload list by group id. The show... overrides are the
 * ParticipantView callbacks. Each one dismisses the shared progress dialog, and the preload
 * callback fills the adapter and seeds selectedIds with members already in the group. Taps toggle
 * ids in selectedIds, and Save needs a non-empty selection before it hands off to
 * ParticipantsClickListener.
 */
package com.belreria.eas.chatFeature.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.activities.BaseActivity
import com.belreria.eas.adapters.GroupParticipantAdapter
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ActivityGroupParticipantsBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.ParticipantPreloadResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ParticipantView
import com.belreria.eas.viewmodels.ParticipantViewModel

class ParticipantsActivity : BaseActivity(), GroupContactDelegate, ParticipantView {

    private lateinit var binding: ActivityGroupParticipantsBinding
    private val participantAdapterLazy = lazy { GroupParticipantAdapter(this, false) }
    internal val participantViewModelLazy = viewModels<ParticipantViewModel>()
    internal var groupChat: GroupChatVO? = null
    /**
     * Ids of the checked contacts. It is replaced wholesale when the preload arrives, toggled by
     * taps, and must be non-empty for Save to proceed.
     */
    internal var selectedIds = ArrayList<Long>()

    internal var progressDialog: Dialog? = null

    /**
     * Any exception from dismiss is swallowed, so a failed dismissal never stops the callback code
     * that follows it.
     */
    private fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * The data string must be GroupChatVO JSON, because onCreate parses it back under the same
         * key.
         */
        fun newIntent(context: Context, data: String): Intent {
            return Intent(context, ParticipantsActivity::class.java).apply {
                putExtra("groupChatData", data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupParticipantsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarGroupParticipant.tvPageTitle.text = getString(R.string.add_participants)
        binding.toolbarGroupParticipant.toolbarLayout.setNavigationOnClickListener {
            finish()
        }

        // The dialog is built once here and reused by every later show and dismiss.
        progressDialog = DialogUtil(this).showProgressDialog()

        participantViewModelLazy.value.setViewParticipant(this)
        binding.rvParticipantList.layoutManager = LinearLayoutManager(this)
        binding.rvParticipantList.adapter = participantAdapterLazy.value
        binding.btnSave.setOnClickListener {
            // With an empty selection a toast is shown instead. If the group never parsed, the
            // click does nothing at all.
            if(selectedIds.isNotEmpty()) {
                groupChat?.let {
                    try {
                        progressDialog?.show()
                    } catch (_: Exception) {
                    }
                    ParticipantsClickListener(this, 0).onClick(binding.btnSave)
                }
            } else showToastMessage(getString(R.string.min_one_participant_add))
        }

        if (intent.hasExtra("groupChatData")) {
            // The template turns a missing extra into the text "null", which Gson parses to null,
            // so groupChat stays null and no preload is requested.
            val data = "${intent.getStringExtra("groupChatData")}"
            groupChat = Gson().fromJson(data, GroupChatVO::class.java)
            groupChat?.let {
                try {
                    progressDialog?.show()
                } catch (_: Exception) {
                }
                participantViewModelLazy.value.getPreloadParticipant(
                    GroupIdRequest().apply {
                        this.groupId = it.id
                    },
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTapContact(data: ContactVO, position: Int) {
        // This toggles membership. For example, with selected ids [3, 5], tapping contact 5 leaves
        // [3] and the label reads "1 selected".
        if (selectedIds.contains(data.id)) selectedIds.remove(data.id)
        else selectedIds.add(data.id)
        // Passing the contact as payload lets the adapter do a partial rebind of just that row.
        participantAdapterLazy.value.notifyItemChanged(position, data)
        if (selectedIds.isNotEmpty()) {
            binding.lblSelectedParticipant.text = "${selectedIds.size} ${getString(R.string.selected)}"
        } else {
            binding.lblSelectedParticipant.text = "0 ${getString(R.string.selected)}"
        }
    }

    override fun onTapPhone(data: ContactVO) {

    }

    @SuppressLint("SetTextI18n")
    override fun showPreloadParticipantSuccess(response: ParticipantPreloadResponse) {
        dismissProgressDialog()
        response.data?.let {
            participantAdapterLazy.value.setNewData(it.userList)
            // Start the selection with the members already in the group
            selectedIds = ArrayList()
            selectedIds.addAll(
                it.userList
                    .filter { param -> param.alreadyAdded }
                    .map { param -> param.id }
            )
            binding.lblSelectedParticipant.text = "${selectedIds.size} ${getString(R.string.selected)}"
        }
    }

    override fun showAddParticipantSuccess(response: EmptyResponse) {
        dismissProgressDialog()
        // RESULT_OK with an empty intent lets the launching screen know participants were added.
        setResult(RESULT_OK, Intent())
        showToastMessage("${response.responseMessage}")
        finish()
    }

    /**
     * Removal success only clears the progress dialog, and the screen stays open.
     */
    override fun showRemoveParticipantSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try {
            // Failures are shown in a dialog, and any exception while building it is swallowed.
            DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message)
        } catch (_: Exception) {
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            // An invalid session gets its own dialog, which is given this activity.
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (_: Exception) {
        }
    }
}
