/*
 * Request body for setting a new password after recovery: the new password twice, plus the
 * one-time code, phone number and security key, all defaulting to empty strings.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class ResetPasswordRequest(
    @SerializedName("confirmPassword")
    var confirmPassword: String = "",
    @SerializedName("newPassword")
    var newPassword: String = "",
    @SerializedName("otpCode")
    var otpCode: String = "",
    @SerializedName("phoneNo")
    var phoneNo: String = "",
    @SerializedName("securityKey")
    var securityKey: String = "",
)
