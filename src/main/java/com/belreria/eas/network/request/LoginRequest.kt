/*
 * Request body holding the phone number and password sent to log in.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("phoneNo")
    var phoneNo: String? = "",
    @SerializedName("password")
    var password: String? = "",
)
