/*
 * Gson body carrying a chat message with its group and user ids; coordinates are non-null and
 * default to zero, unlike the nullable text fields.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class SendGroupChatMessageRequest(
    @SerializedName("groupId")
    var groupId: String? = "",

    @SerializedName("userId")
    var userId: String? = "",

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("latitude")
    var latitude: Double = 0.0,

    @SerializedName("longitude")
    var longitude: Double = 0.0
)
