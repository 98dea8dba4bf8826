/*
 * Gson model of one group chat message; JSON groupMessageId maps to id, and sender, group, text,
 * image, location and sent time are carried as received.
 */
package com.belreria.eas.chatFeature.models

import com.google.gson.annotations.SerializedName

class ChatMessageVO {
    @SerializedName("groupMessageId")
    var id: String? = ""

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("imageUrl")
    var imageUrl: String? = ""

    @SerializedName("groupId")
    var groupId: String? = ""

    @SerializedName("groupName")
    var groupName: String? = ""

    @SerializedName("senderId")
    var senderId: String? = ""

    @SerializedName("senderName")
    var senderName: String? = ""

    /**
     * Defaults to 0.0, so a missing coordinate reads as zero.
     */
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    @SerializedName("sentTime")
    var sentTime: String? = ""

}
