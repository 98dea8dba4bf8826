/*
 * Concrete response type whose object payload is a MessageListByGroupIdData.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class ChatMessageListByGroupIdResponse : BaseObjectResponse<MessageListByGroupIdData>()
