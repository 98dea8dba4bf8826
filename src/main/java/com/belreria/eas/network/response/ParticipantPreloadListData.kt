/*
 * Wraps the list of ContactVO entries read from the JSON key userList.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.ContactVO

class ParticipantPreloadListData(
    @SerializedName("userList")
    val userList: List<ContactVO>

)
