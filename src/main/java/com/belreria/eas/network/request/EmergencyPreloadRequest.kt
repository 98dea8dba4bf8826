/*
 * Request body for one page of a category; both page and category default to 1.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class EmergencyPreloadRequest(
    @SerializedName("pageNo")
    var pageNo: Int = 1,
    @SerializedName("categoryId")
    var categoryId: Int = 1
)
