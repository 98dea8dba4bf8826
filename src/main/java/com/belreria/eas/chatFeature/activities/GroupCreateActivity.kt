/*
 * Lets the user choose contacts for a new chat group and then opens the chat for the group the
 * server returns. onCreate inflates the layout, registers the activity as the view for both view
 * models and requests the user's contacts while a progress dialog shows. The contact response
 * fills the adapter. Taps toggle ids in selectedContactIds and refresh the row and the count
 * label. Every view callback first dismisses the progress dialog, and create-group success moves
 * on to ChatActivity.
 */
package com.belreria.eas.chatFeature.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.firebase.crashlytics.internal.concurrency.ChatCallback
import com.belreria.eas.R
import com.belreria.eas.activities.BaseActivity
import com.belreria.eas.adapters.GroupContactAdapter
import com.belreria.eas.databinding.ActivityGroupCreateBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ChatGroupListView
import com.belreria.eas.view.ContactView
import com.belreria.eas.viewmodels.ChatGroupViewModel
import com.belreria.eas.viewmodels.ContactViewModel

class GroupCreateActivity : BaseActivity(),
    ContactView, GroupContactDelegate, ChatGroupListView {
    /**
     * Replaced as a whole by showContactListSuccess with a copy of the list the adapter receives,
     * so its indexes line up with adapter positions.
     */
    private var contactList = mutableListOf<ContactVO>()
    /**
     * Built once in onCreate, shown before the contact request and closed by each view callback.
     */
    internal var progressDialog: Dialog? = null

    private val contactViewModel: ContactViewModel by viewModels()
    internal val chatGroupViewModel: ChatGroupViewModel by viewModels()

    internal lateinit var binding: ActivityGroupCreateBinding
    /**
     * Declared internal, so the whole module can reach it.
     */
    internal var groupName = ""
    /**
     * Holds the ids of the chosen contacts; its size is the number in the count label.
     */
    internal val selectedContactIds = arrayListOf<Long>()
    /**
     * Lazy, so the adapter is first built in onCreate when it is attached to the RecyclerView.
     */
    private val contactAdapter by lazy {
        GroupContactAdapter(this)
    }

    // Receives the photo picked from the gallery or taken with the camera
    val activityResultLauncher = registerForActivityResult(StartActivityForResult(), ChatCallback(this, 6))

    @SuppressLint("SetTextI18n")
    override fun onTapContact(data: ContactVO, position: Int) {
        // Toggles the selection: a second tap on the same contact removes its id. Example: ids
        // [5], tap 5 gives [] and a label starting with "0".
        if (selectedContactIds.contains(data.id)){
            selectedContactIds.remove(data.id)
            contactList[position] = data
        }
        else{
            selectedContactIds.add(data.id)
        }
        // Passing the contact as the payload lets the adapter rebind just that row.
        contactAdapter.notifyItemChanged(position, data)
        // The count is joined to a string resource. Example: two selected gives "2" followed by
        // limit_contact_count.
        binding.tvTotalCount.text = "${selectedContactIds.size}${getString(R.string.limit_contact_count)}"
    }

    /**
     * Phone taps do nothing on this screen.
     */
    override fun onTapPhone(data: ContactVO) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarCreateGroup.tvPageTitle.text = getString(R.string.create_group)
        binding.toolbarCreateGroup.toolbarLayout.setNavigationOnClickListener(GroupCreateClickListener(this,2))

        progressDialog = DialogUtil(this).showProgressDialog()
        // Views are set before getMyContact so the response has a callback target.
        contactViewModel.setViewContact(this)
        chatGroupViewModel.setViewGroupList(this)

        binding.rvContactList.apply {
            layoutManager = LinearLayoutManager(this@GroupCreateActivity)
            adapter = contactAdapter
        }

        // If the dialog fails to show, the exception is ignored and the request still goes out.
        try {
            progressDialog?.show()
        } catch (e: Exception) {
        }
        // The result arrives through showContactListSuccess, showError or showInvalidSession.
        contactViewModel.getMyContact(EmptyRequest())

        binding.ivUser.setOnClickListener(GroupCreateClickListener(this,0))

        binding.btnStartChat.setOnClickListener(GroupCreateClickListener(this,1))
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (e: Exception) {
        }
    }

    override fun showContactListSuccess(response: ContactListResponse) {
        dismissProgressDialog()
        // If data or contactList is null, both the list and the adapter stay unchanged.
        response.data?.contactList?.let {
            contactList = it.toMutableList()
            contactAdapter.setNewData(it)
        }
    }

    override fun showSearchSuccess(response: ContactResponse) {
        dismissProgressDialog()
    }

    override fun showAddContactSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    override fun showDeleteContactSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    override fun showGetGroupListSuccess(response: ChatGroupListResponse) {
        dismissProgressDialog()
    }

    override fun showCreateGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
        showToastMessage(response.responseMessage.toString())
        // The group data goes to ChatActivity as a JSON string. finish() takes this screen off the
        // back stack.
        val groupData = Gson().toJson(response.data)
        val intent = ChatActivity.newIntent(this,groupData)
        startActivity(intent)
        finish()
    }

    override fun showGroupInformationSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    override fun showGroupDetailSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    override fun showRenameGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    override fun showLeaveGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    /**
     * Does nothing when progressDialog is null, and exceptions from dismiss are ignored.
     */
    private fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: java.lang.Exception) {
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, GroupCreateActivity::class.java)
        }
    }
}
