/*
 * Request body for signing up, carrying name, phone numbers, email, address, the password twice, a
 * profile image string, and the one-time code with its security key.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string defaulting to empty, so fields the caller never sets are still
 * sent, as empty strings.
 */
class RegisterRequest(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("phoneNo")
    var phoneNo: String? = "",
    @SerializedName("contactPhoneNumber")
    var contactPhoneNumber: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("confirmPassword")
    var confirmPassword: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("profileImage")
    var profileImage: String? = "",
    @SerializedName("otpCode")
    var otpCode: String? = "",
    @SerializedName("securityKey")
    var securityKey: String? = "",
)
