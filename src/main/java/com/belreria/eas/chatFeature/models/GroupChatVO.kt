/*
 * Gson model of one group chat summary with its latest message, photo and participants.
 */
package com.belreria.eas.chatFeature.models

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.ContactVO

class GroupChatVO {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("dateTime")
    var dateTime: String? = ""

    @SerializedName("lastMessage")
    var lastMessage: String? = ""

    @SerializedName("senderName")
    var senderName: String? = ""

    @SerializedName("photo")
    var photo: String? = ""

    /**
     * Read from JSON separately, not computed from participantList, so the two can differ.
     */
    @SerializedName("participantCount")
    var participantCount: Int = 0

    @SerializedName("participantList")
    var participantList: MutableList<ContactVO> = mutableListOf()

}
