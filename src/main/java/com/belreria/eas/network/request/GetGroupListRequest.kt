/*
 * Request body asking for one page of groups, page 1 by default.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class GetGroupListRequest (
    @SerializedName("pageNo")
    var pageNo: Int = 1,
)
