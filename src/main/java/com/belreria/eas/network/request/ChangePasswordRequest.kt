/*
 * Request body for changing a password, holding the old password and the new one twice; all three
 * default to empty strings.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @SerializedName("oldPassword")
    var oldPassword: String = "",
    @SerializedName("newPassword")
    var newPassword: String = "",
    @SerializedName("confirmPassword")
    var confirmPassword: String = ""
)
