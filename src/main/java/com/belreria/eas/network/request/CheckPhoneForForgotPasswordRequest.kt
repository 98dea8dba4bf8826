/*
 * Request body carrying the phone number checked before a password recovery.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class CheckPhoneForForgotPasswordRequest(
    @SerializedName("phoneNo")
    var phoneNo: String? = "",
)
