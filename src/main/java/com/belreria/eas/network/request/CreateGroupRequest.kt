/*
 * Request body for a new group: its name, the member user ids and an optional photo string that
 * stays null unless set.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class CreateGroupRequest(
    @SerializedName("groupName")
    var groupName: String = "",
    @SerializedName("userIdList")
    var userIdList: MutableList<Long> = mutableListOf(),
    @SerializedName("groupPhoto")
    var groupPhoto: String? = null
)
