/*
 * Request body to change a group's name and photo by id; defaults are -1 and empty strings.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class RenameGroupRequest(
    @SerializedName("groupId")
    var groupId: Long = -1,
    @SerializedName("groupName")
    var groupName: String = "",
    @SerializedName("groupPhoto")
    var groupPhoto: String = "",
)
