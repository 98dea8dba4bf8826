/*
 * View contract for the contacts screen. It receives the contact list and a single search result,
 * plus empty-bodied acknowledgements for adding and deleting a contact.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.EmptyResponse

interface ContactView : BaseView {

    fun showContactListSuccess(response: ContactListResponse)
    fun showAddContactSuccess(response: EmptyResponse)
    fun showSearchSuccess(response: ContactResponse)
    fun showDeleteContactSuccess(response: EmptyResponse)

}
