/*
 * Concrete response type whose object payload is a single GroupChatVO.
 */
package com.belreria.eas.network.response

import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.network.base.BaseObjectResponse

class CreateChatGroupResponse : BaseObjectResponse<GroupChatVO>()
