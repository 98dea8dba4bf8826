/*
 * Types a BaseObjectResponse whose payload is the single ChatMessageVO for a sent group message.
 */
package com.belreria.eas.network.response

import com.belreria.eas.chatFeature.models.ChatMessageVO
import com.belreria.eas.network.base.BaseObjectResponse

class SendGroupChatMessageResponse : BaseObjectResponse<ChatMessageVO>()
