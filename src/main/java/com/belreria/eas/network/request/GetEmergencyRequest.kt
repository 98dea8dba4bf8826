/*
 * Paged request by category, like the preload request, but categoryId here is a Long.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class GetEmergencyRequest(
    @SerializedName("pageNo")
    var pageNo: Int = 1,
    @SerializedName("categoryId")
    var categoryId: Long = 1

)
