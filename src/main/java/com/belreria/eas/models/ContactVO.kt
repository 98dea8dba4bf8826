/*
 * Mutable contact record that Gson fills from JSON; each property reads the key named in its
 * annotation. The class has a no-argument constructor because every property has an initializer,
 * so any key missing from the JSON leaves that property at its default.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class ContactVO {

    @field:SerializedName("alreadyAdded")
    var alreadyAdded: Boolean = false

    @field:SerializedName("isChecked")
    var isChecked: Boolean = false

    @field:SerializedName("owner")
    var owner: Boolean = false

    /**
     * Read from the key userId; -1 is kept when that key is missing.
     */
    @field:SerializedName("userId")
    var id: Long = -1

    @field:SerializedName("uniqueId")
    var uniqueId: String? = ""

    @field:SerializedName("name")
    var name: String? = ""

    @field:SerializedName("phoneNo")
    var phoneNo: String? = ""

    @field:SerializedName("email")
    var email: String? = ""

    @field:SerializedName("profileImage")
    var profileImage: String? = ""

    @field:SerializedName("address")
    var address: String? = ""

    @field:SerializedName("date")
    var date: String? = ""

    /**
     * Both alert flags start true, so a missing key leaves them true rather than false.
     */
    @field:SerializedName("alertSendStatus")
    var alertSendStatus: Boolean = true

    @field:SerializedName("alertReceiveStatus")
    var alertReceiveStatus: Boolean = true


    /**
     * These user-prefixed fields use their own JSON keys, separate from name, phoneNo, address and
     * profileImage, and nothing here copies one set into the other.
     */
    @field:SerializedName("userName")
    var userName: String? = ""

    @field:SerializedName("userPhone")
    var userPhone: String? = ""

    @field:SerializedName("userAddress")
    var userAddress: String? = ""

    @field:SerializedName("userProfile")
    var userProfile: String? = ""


}
