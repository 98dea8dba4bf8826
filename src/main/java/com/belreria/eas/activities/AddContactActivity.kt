package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.R
import com.belreria.eas.adapters.SearchContactAdapter
import com.belreria.eas.databinding.ActivityAddContactBinding
import com.belreria.eas.delegates.ContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ContactView
import com.belreria.eas.viewmodels.ContactViewModel

class AddContactActivity : BaseActivity(), ContactView, ContactDelegate {

    private lateinit var binding: ActivityAddContactBinding
    private val viewModel: ContactViewModel by viewModels()
    private val searchAdapter: SearchContactAdapter by lazy { SearchContactAdapter(this) }

    var progressDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Read and reset only in showError. While it is true, the next error also clears the search
     * result.
     */
    private var clearOnError = false
    private var selectedContact: ContactVO? = null

    private fun dismissProgressDialog() {
        // Any failure while dismissing is ignored, so the rest of the response handling still
        // runs.
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.setViewContact(this)

        binding.rvSearchList.apply {
            layoutManager = LinearLayoutManager(this@AddContactActivity)
            adapter = searchAdapter
        }

        // Created once here. Every view callback below dismisses it before handling its result.
        progressDialog = DialogUtil(this).showProgressDialog()

        binding.toolbarContact.tvPageTitle.text = getString(R.string.str_add_contact)
        // Click ids pick the action: 2 for toolbar navigation, 0 for the search button, 1 for the
        // add button.
        binding.toolbarContact.toolbarLayout.setNavigationOnClickListener(
            AddContactClickListener(this, clickId = 2)
        )
        binding.btnSearch.setOnClickListener(AddContactClickListener(this, clickId = 0))
        binding.btnAddContact.setOnClickListener(AddContactClickListener(this, clickId = 1))
    }

    override fun showContactListSuccess(response: ContactListResponse) {
        dismissProgressDialog()
    }

    override fun showAddContactSuccess(response: EmptyResponse) {
        dismissProgressDialog()
        // Closes the screen once the contact has been added.
        finish()
    }

    override fun showSearchSuccess(response: ContactResponse) {
        dismissProgressDialog()
        // selectedContact, the adapter list and the add button stay in step. The button is visible
        // only while one found contact is shown, and a null result clears all three.
        if (response.data != null) {
            selectedContact = response.data
            searchAdapter.setNewData(arrayListOf<ContactVO?>(response.data!!))
            binding.btnAddContact.visibility = View.VISIBLE
        } else {
            selectedContact = null
            searchAdapter.setNewData(arrayListOf())
            binding.btnAddContact.visibility = View.GONE
        }
    }

    override fun showDeleteContactSuccess(response: EmptyResponse) {
        dismissProgressDialog()
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message)

            // When clearOnError is set, a failed request also drops the shown result and hides the
            // add button. The flag is reset here, so it covers one failure only.
            if (clearOnError) {
                selectedContact = null
                searchAdapter.setNewData(arrayListOf())
                binding.btnAddContact.visibility = View.GONE
                clearOnError = false
            }
        } catch (_: Exception) {
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (_: Exception) { }
    }

    override fun onTapSendAlertOnOff(
        data: ContactVO,
        onOffStatus: Boolean
    ) {
    }

    override fun onTapReceiveAlertOnOff(
        data: ContactVO,
        onOffStatus: Boolean
    ) {
    }

    override fun onTapDetail(data: ContactVO) {
        // Copies the tapped contact's phone number back into the search field.
        binding.etSearchWord.setText(data.phoneNo.toString())
    }

    override fun onTapDelete(data: ContactVO) {
    }

    override fun onTapPhone(data: ContactVO) {
    }

    companion object {
        fun newIntent(context: Context) : Intent {
            return Intent(context, AddContactActivity::class.java)
        }
    }
}
