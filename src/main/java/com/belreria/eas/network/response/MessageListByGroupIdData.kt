/*
 * Holds one page of chat messages plus the paging fields totalPages, pageSize and pageNumber, each
 * read from its same-named JSON key.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.chatFeature.models.ChatMessageVO

data class MessageListByGroupIdData(
    @SerializedName("messages")
    val messages: List<ChatMessageVO>,
    @SerializedName("totalPages")
    val totalPages: Int = 0,
    @SerializedName("pageSize")
    val pageSize: Int = 0,
    @SerializedName("pageNumber")
    val pageNumber: Int = 0
)
