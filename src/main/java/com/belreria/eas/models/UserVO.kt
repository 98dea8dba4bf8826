/*
 * Holds one user's profile and session fields parsed from JSON by Gson, with each property bound
 * to the JSON key named in its @SerializedName.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class UserVO {
    /**
     * The class has a no-argument constructor, so keys missing from the JSON keep these initial
     * values: 0 here and empty strings for the fields below.
     */
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("uniqueId")
    var uniqueId: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("phoneNo")
    var phoneNo: String? = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("profileImage")
    var profileImage: String? = ""

    @SerializedName("address")
    var address: String? = ""

    @SerializedName("sessionId")
    var sessionId: String? = ""

    @SerializedName("gender")
    var gender = ""

    @SerializedName("accountExpiryDate")
    var accountExpiryDate = ""

    @SerializedName("expiryStatus")
    var expiryStatus = ""

    @SerializedName("expiryStatusColorCode")
    var expiryStatusColorCode = ""

    @SerializedName("contactPhoneNumber")
    var contactPhoneNumber = ""

    @SerializedName("welcomeTitle")
    var welcomeTitle = ""

    @SerializedName("welcomePackageMessage")
    var welcomePackageMessage = ""

}
