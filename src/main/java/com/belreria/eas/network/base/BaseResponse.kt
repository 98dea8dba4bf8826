/*
 * Holds the fields every reply shares: a response code, a message and a list of errors, all
 * nullable even though the list starts empty.
 */
package com.belreria.eas.network.base

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("responseCode")
    var responseCode: String? = null

    @SerializedName("responseMessage")
    var responseMessage: String? = null

    @SerializedName("error")
    var error: MutableList<BaseError>? = mutableListOf()
}
