/*
 * Fixes BaseObjectResponse's type argument so it stays readable by reflection despite erasure.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class ChatGroupListResponse : BaseObjectResponse<ChatGroupListData>()
