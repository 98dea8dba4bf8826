/*
 * Gson body pairing a device token with an integer device type code.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class UpdateTokenRequest(
    @SerializedName("deviceToken")
    var deviceToken: String = "",

    @SerializedName("deviceType")
    var deviceType: Int = 1
)
