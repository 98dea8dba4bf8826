/*
 * Holds the send-alert result as four nullable strings, each starting as an empty string and
 * filled from its JSON key.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName

class SendAlertResponseVO {
    @SerializedName("totalReceivedCount")
    var totalReceivedCount: String? = ""
    @SerializedName("fullUrl")
    var fullUrl: String? = ""
    @SerializedName("serverUrl")
    var serverUrl: String? = ""
    @SerializedName("meetingRoomName")
    var meetingRoomName: String? = ""
}
