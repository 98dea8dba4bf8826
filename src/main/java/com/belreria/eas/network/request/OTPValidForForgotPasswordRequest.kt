/*
 * Request body for checking a one-time code along with its type, phone number and security key;
 * otpType has no default, so every caller must pass it.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class OTPValidForForgotPasswordRequest(
    @SerializedName("otpCode")
    var otpCode: String = "",
    @SerializedName("otpType")
    var otpType: Int,
    @SerializedName("phoneNo")
    var phoneNo: String = "",
    @SerializedName("securityKey")
    var securityKey: String = "",
)
