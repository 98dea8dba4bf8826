/*
 * Request body holding one search string that may be a unique id or phone number.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class SearchContactRequest(
    @SerializedName("uniqueIdOrPhoneNo")
    var uniqueIdOrPhoneNo: String? = "",
)
