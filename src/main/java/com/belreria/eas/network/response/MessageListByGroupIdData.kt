package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2
import com.belreria.eas.chatFeature.models.ChatMessageVO

/**
 * The three paging fields default to 0 when left out of the constructor, but messages must always
 * be passed.
 */
data class MessageListByGroupIdData(
    @b_2("messages")
    val messages: List<ChatMessageVO>,
    @b_2("totalPages")
    val totalPages: Int = 0,
    @b_2("pageSize")
    val pageSize: Int = 0,
    @b_2("pageNumber")
    val pageNumber: Int = 0
)
