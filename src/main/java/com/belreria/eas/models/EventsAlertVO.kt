/*
 * Record of one sent alert decoded by Gson: sender details, send time and location, all as
 * nullable strings.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class EventsAlertVO {

    @field:SerializedName("alertSendId")
    var alertSendId: String? = ""

    @field:SerializedName("senderId")
    var senderId: String? = ""

    @field:SerializedName("senderName")
    var senderName: String? = ""

    @field:SerializedName("senderPhoneNo")
    var senderPhoneNo: String? = ""

    @field:SerializedName("sentTime")
    var sentTime: String? = ""

    @field:SerializedName("latitude")
    var latitude: String? = ""

    @field:SerializedName("longitude")
    var longitude: String? = ""

    /**
     * The count arrives as a String, so it needs parsing before any arithmetic; its default is
     * empty, not zero.
     */
    @field:SerializedName("totalReceivedCount")
    var totalReceivedCount: String? = ""


}
