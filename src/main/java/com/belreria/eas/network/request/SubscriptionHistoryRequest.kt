/*
 * Gson body asking for one page of subscription history between two dates held as plain strings.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class SubscriptionHistoryRequest(
    @SerializedName("fromDate")
    var fromDate: String = "",

    @SerializedName("toDate")
    var toDate: String = "",

    @SerializedName("pageNo")
    var pageNo: Int = 0
)
