/*
 * Generic paging request; unlike the other paged requests, pageNo defaults to 0 here, not 1.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class PageNoRequest (
    @SerializedName("pageNo")
    var pageNo: Int = 0,
)
