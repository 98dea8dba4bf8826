/*
 * Request body naming a single group by id; it is -1 when not given.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class GroupIdRequest(
    @SerializedName("groupId")
    var groupId: Long = -1
)
