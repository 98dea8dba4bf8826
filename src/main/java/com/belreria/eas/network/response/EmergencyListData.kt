/*
 * Payload whose EmergencyVO list is read from the contactList key, not a key named after
 * emergencies.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName

import com.belreria.eas.models.EmergencyVO

data class EmergencyListData(
    @SerializedName("contactList")
    val contactList: List<EmergencyVO>
)
