/*
 * Payload that Gson fills from a JSON object whose contactList array holds ContactVO entries.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName

import com.belreria.eas.models.ContactVO

data class ContactListData(
    @SerializedName("contactList")
    val contactList: List<ContactVO>
)
