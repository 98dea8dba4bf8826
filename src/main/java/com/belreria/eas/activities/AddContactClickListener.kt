/*
 * Handles the three buttons of the add-contact screen, chosen by clickId. 0 searches for the typed
 * unique ID or phone number, 1 adds the contact found by an earlier search, and any other value
 * closes the screen. Both requests go through the activity's view model after its progress dialog
 * is shown.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.R
import com.belreria.eas.network.request.AddContactRequest
import com.belreria.eas.network.request.SearchContactRequest
import com.belreria.eas.viewmodels.ContactViewModel

class AddContactClickListener(private val activity: AddContactActivity, private val clickId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                try {
                    // Any exception from showing the dialog is swallowed, so the request is still
                    // sent.
                    activity.progressDialog?.show()
                } catch (ignored: Exception) {
                }
                activity.clearOnError = true
                val searchContactRequest = SearchContactRequest()
                activity.binding.apply {
                    searchContactRequest.uniqueIdOrPhoneNo = etSearchWord.text.toString()
                    activity.viewModel.searchContact(
                        searchContactRequest
                    )
                }
            }
            1 -> {
                if (activity.selectedContact != null) {
                    try {
                        activity.progressDialog?.show()
                    } catch (ignored: Exception) {
                    }
                    val addContactRequest = AddContactRequest()
                    // Only selectedContact is null-checked; a null uniqueId becomes the text
                    // "null" through toString().
                    addContactRequest.uniqueId = activity.selectedContact?.uniqueId.toString()
                    activity.viewModel.addContact(addContactRequest)
                } else {
                    activity.showError(
                        activity.getString(R.string.str_please_search_contact_first),
                        "500"
                    )
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
