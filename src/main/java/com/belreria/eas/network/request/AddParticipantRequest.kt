/*
 * Request body adding a list of user ids to a group; groupId is -1 unless set.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class AddParticipantRequest(
    @SerializedName("groupId")
    var groupId: Long = -1,
    @SerializedName("userIdList")
    var userIdList: MutableList<Long> = mutableListOf()
)
