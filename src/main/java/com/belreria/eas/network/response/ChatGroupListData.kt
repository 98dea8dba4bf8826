/*
 * Payload that Gson fills from a JSON object whose groupList array holds GroupChatVO items.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName

import com.belreria.eas.chatFeature.models.GroupChatVO

data class ChatGroupListData(
    @SerializedName("groupList")
    val groupList: List<GroupChatVO>
)
