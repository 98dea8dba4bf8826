package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field starts as an empty string and becomes null only when null is assigned to it.
 */
class SendAlertResponseVO {
    @b_2("totalReceivedCount")
    var totalReceivedCount: String? = ""
    @b_2("fullUrl")
    var fullUrl: String? = ""
    @b_2("serverUrl")
    var serverUrl: String? = ""
    @b_2("meetingRoomName")
    var meetingRoomName: String? = ""
}
