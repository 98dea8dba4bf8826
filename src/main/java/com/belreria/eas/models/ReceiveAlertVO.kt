/*
 * Holds one received alert as Gson maps it from JSON, pairing sender and receiver names, ids and
 * phone numbers with a receive time, a location, and live video and meeting room fields.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class ReceiveAlertVO {
    @SerializedName("alertReceiveId")
    var alertReceiveId: String? = ""
    @SerializedName("alertSendId")
    var alertSendId: String? = ""
    @SerializedName("senderId")
    var senderId: String? = ""
    @SerializedName("senderName")
    var senderName: String? = ""
    @SerializedName("senderPhoneNo")
    var senderPhoneNo: String? = ""
    @SerializedName("receiverId")
    var receiverId: String? = ""
    @SerializedName("receiverName")
    var receiverName: String? = ""
    @SerializedName("receiverPhoneNo")
    var receiverPhoneNo: String? = ""
    /**
     * receivedTime stays a raw string, and nothing here parses it into a time value.
     */
    @SerializedName("receivedTime")
    var receivedTime: String? = ""
    @SerializedName("liveVideoUrl")
    var liveVideoUrl: String? = ""
    @SerializedName("liveVideoId")
    var liveVideoId: String? = ""
    /**
     * latitude and longitude are strings, not numbers, so they must be converted before any
     * position math.
     */
    @SerializedName("latitude")
    var latitude: String? = ""
    @SerializedName("longitude")
    var longitude: String? = ""
    @SerializedName("fullUrl")
    var fullUrl: String? = ""
    @SerializedName("serverUrl")
    var serverUrl: String? = ""
    @SerializedName("meetingRoomName")
    var meetingRoomName: String? = ""
}
