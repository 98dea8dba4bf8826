/*
 * Gson body carrying editable profile fields; gender is an integer code, while the profile image
 * and contact number travel as strings.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class UpdateProfileRequest(
    @SerializedName("name")
    var name: String? = "",

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("gender")
    var gender: Int = 1,

    @SerializedName("profileImage")
    var profileImage: String? = "",

    @SerializedName("contactPhoneNumber")
    var contactPhoneNumber: String = ""
)
