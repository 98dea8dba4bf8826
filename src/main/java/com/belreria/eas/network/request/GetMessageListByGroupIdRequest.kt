/*
 * Request body for one page of a group's messages; groupId is a string here, unlike other group
 * requests.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class GetMessageListByGroupIdRequest(
    @SerializedName("groupId")
    var groupId: String? = "",
    @SerializedName("pageNo")
    var pageNo: Int = 1,
)
