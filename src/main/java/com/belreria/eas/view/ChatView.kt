/*
 * View contract for a group chat that receives a group's message list and the result of sending a
 * message, with errors coming through BaseView.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.ChatMessageListByGroupIdResponse
import com.belreria.eas.network.response.SendGroupChatMessageResponse

interface ChatView : BaseView {
    fun showGetMessageListByGroupIdSuccess(response: ChatMessageListByGroupIdResponse)
    fun showSendGroupChatMessageSuccess(response: SendGroupChatMessageResponse)
}
