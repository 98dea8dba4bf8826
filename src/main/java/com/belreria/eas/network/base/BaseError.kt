/*
 * Holds one entry of a reply's error list, which Gson fills from the JSON message and code keys.
 */
package com.belreria.eas.network.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BaseError : Serializable {
    @SerializedName("message")
    var errorMessage: String? = null

    @SerializedName("code")
    var errorCode: String? = null

}
