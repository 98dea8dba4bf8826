/*
 * One emergency contact place decoded by Gson; every field is a nullable String that starts empty.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class EmergencyVO {

    @field:SerializedName("contactName")
    var contactName: String? = ""

    @field:SerializedName("openingHour")
    var openingHour: String? = ""

    @field:SerializedName("contactNumber")
    var contactNumber: String? = ""

    @field:SerializedName("address")
    var address: String? = ""

    /**
     * The coordinates are strings, so they must be parsed before use as numbers, and the empty
     * default will not parse.
     */
    @field:SerializedName("latitude")
    var latitude: String? = ""

    @field:SerializedName("longitude")
    var longitude: String? = ""

    /**
     * This id is a String while EmergencyCategoryVO.id is a Long, so matching the two needs a
     * conversion.
     */
    @field:SerializedName("emergencyCategoryId")
    var emergencyCategoryId: String? = ""

    @field:SerializedName("emergencyCategoryName")
    var emergencyCategoryName: String? = ""
}
