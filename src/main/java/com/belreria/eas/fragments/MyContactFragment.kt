/*
 * Shows the user's contacts in a list and handles delete, call and alert on/off taps on each row.
 * The fragment is the view for two view models: it registers itself in onCreateView, starts
 * requests through them and gets results back through the show callbacks. One progress dialog is
 * shared by every request, and the success and error callbacks dismiss it. A successful delete or
 * alert update reloads the list, and the list result replaces the adapter's data. The views must
 * be registered before the first load in onResume.
 */
package com.belreria.eas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.activities.MultiActionClickListener
import com.belreria.eas.adapters.ContactAdapter
import com.belreria.eas.chatFeature.activities.DialogDismissListener
import com.belreria.eas.databinding.FragmentMyContactBinding
import com.belreria.eas.delegates.ContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.UpdateAlertStatusRequest
import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ContactView
import com.belreria.eas.view.UpdateAlertStatusView
import com.belreria.eas.viewmodels.ContactViewModel
import com.belreria.eas.viewmodels.UpdateAlertStatusViewModel
import androidx.appcompat.app.AlertDialog

class MyContactFragment : BaseFragment(), ContactView, ContactDelegate, UpdateAlertStatusView {
    lateinit var binding: FragmentMyContactBinding
    /**
     * Built once in onCreateView and reused for every request, so a second show while it is open
     * reuses the same dialog.
     */
    var progressDialog: AlertDialog? = null
    /**
     * Lazy, so it is first created in onCreateView; passing the fragment as its delegate routes
     * row taps to the onTap methods below.
     */
    val contactAdapter: ContactAdapter by lazy { ContactAdapter(this) }
    val contactViewModel : ContactViewModel by viewModels()
    val updateAlertStatusViewModel: UpdateAlertStatusViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyContactBinding.inflate(inflater, container, false)
        // Only built here; loadContacts and updateAlertStatus2 show it later.
        progressDialog = DialogUtil(requireContext()).showProgressDialog()

        with(binding) {
            rvMyContactList.layoutManager = LinearLayoutManager(requireContext())
            rvMyContactList.adapter = contactAdapter
        }
        // Registration must come before any request, because results are delivered to the
        // registered view.
        contactViewModel.setViewContact(this)
        updateAlertStatusViewModel.setViewUpdateAlertStatus(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try{
            // Runs on every resume, so the list refreshes whenever the screen returns; failures
            // are ignored.
            loadContacts(true)
        }catch (ex: Exception){}
    }

    override fun onTapDelete(data: ContactVO) {
        // A second string of "-" means the language has no trailing part: the text is then name
        // plus the first string, otherwise first string, name and second string.
        var text = if (getString(R.string.str_you_sure_want_to_delete_contact_2) == "-") {
            data.name + " " + getString(R.string.str_you_sure_want_to_delete_contact)
        } else {
            getString(R.string.str_you_sure_want_to_delete_contact) + " " + data.name + " " + getString(
                R.string.str_you_sure_want_to_delete_contact_2
            )
        }
        val dialog = DialogUtil(requireContext()).showConfirmationDialog(text)
        dialog.show()
        // action 4: delete the contact
        dialog.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(
            MultiActionClickListener(dialog
            , this@MyContactFragment
            , data
            ,  4)
        )
        // Cancel closes the dialog with the same action code as the OK button.
        dialog.findViewById<MaterialButton>(R.id.btn_cancel)
            .setOnClickListener(DialogDismissListener(dialog, 4))
    }

    override fun onTapDetail(data: ContactVO) {
    }

    override fun onTapPhone(data: ContactVO) {
        // A contact with a null phone number gets no dialog at all.
        data.phoneNo?.let { phoneNo ->
            val text = if (getString(R.string.str_now) == "-") {
                getString(R.string.str_are_you_sure_want_to_call) + " " + phoneNo
            } else {
                getString(R.string.str_are_you_sure_want_to_call) + " " + phoneNo + " " + getString(
                    R.string.str_now
                )
            }
            val dialog = DialogUtil(requireContext()).showConfirmationDialog(text)
            dialog.show()
            // action 5: call the phone number
            dialog.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(
                MultiActionClickListener(dialog
                    , this@MyContactFragment
                    , phoneNo
                    , 5)
            )
            dialog.findViewById<MaterialButton>(R.id.btn_cancel)
                .setOnClickListener(DialogDismissListener(dialog, 5))
        }
    }

    override fun onTapReceiveAlertOnOff(data: ContactVO, onOffStatus: Boolean) {
        // Receive and send toggles differ only in alert type: 2 here, 1 for send.
        updateAlertStatus2(data, onOffStatus, 2)
    }

    override fun onTapSendAlertOnOff(data: ContactVO, onOffStatus: Boolean) {
        updateAlertStatus2(data, onOffStatus, 1)
    }

    /**
     * Callers pass false after a delete or update, so the list reloads without showing the
     * progress dialog again.
     */
    fun loadContacts(isShowDialog : Boolean){
        if(isShowDialog){
            try{
                progressDialog?.show()
            }catch (ex: Exception){}
        }
        val request = EmptyRequest()
        contactViewModel.getMyContact(request)
    }
    fun updateAlertStatus2(
        contact: ContactVO,
        onOffStatus: Boolean,
        alertType: Int
    ) {
        try{
            progressDialog?.show()
        }catch (ex: Exception){}
        val request = UpdateAlertStatusRequest()
        request.apply {
            alertStatus = onOffStatus
            // The request carries the type as text, so 2 becomes "2".
            this.alertType = alertType.toString()
            uniqueId = contact.uniqueId
        }
        updateAlertStatusViewModel.updateAlertStatus(request)
    }

    /**
     * Does nothing when the dialog is null; errors from dismissing are ignored.
     */
    fun dismissProgress(){
        try{
            progressDialog?.dismiss()
        }catch (ex: Exception){}
    }
    override fun showAddContactSuccess(response: EmptyResponse) {
        dismissProgress()
    }

    /**
     * A null data or contact list dismisses the dialog but leaves the adapter's rows unchanged.
     */
    override fun showContactListSuccess(response: ContactListResponse) {
        dismissProgress()
        response.data?.let { register->
            register.contactList?.let { contactList->
                contactAdapter.setNewData(contactList)
            }
        }
    }

    override fun showDeleteContactSuccess(response: EmptyResponse) {
        loadContacts(false)
    }

    override fun showError(message: String, code: String) {
        dismissProgress()
        try{
            // The error dialog needs a context, so any failure to get one is ignored and only the
            // progress dialog closes.
            DialogUtil(requireContext()).showErrorDialog(getString(R.string.str_fail),message)
        }catch (ex: Exception){}
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgress()
        try{
            DialogUtil(requireContext()).showInvalidSessionDialog(requireContext())
        }catch (ex: Exception){}
    }

    override fun showSearchSuccess(response: ContactResponse) {
        dismissProgress()
    }

    /**
     * The progress dialog opened by updateAlertStatus2 stays open here until the reload reaches
     * showContactListSuccess or showError.
     */
    override fun showUpdateAlertSuccess(response: BaseResponse) {
        loadContacts(false)
    }
}
