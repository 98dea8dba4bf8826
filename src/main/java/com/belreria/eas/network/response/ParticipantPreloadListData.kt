package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2
import com.belreria.eas.models.ContactVO

/**
 * This is a plain class, not a data class, so it gets no generated equals, copy or toString.
 */
class ParticipantPreloadListData(
    @b_2("userList")
    val userList: List<ContactVO>

)
