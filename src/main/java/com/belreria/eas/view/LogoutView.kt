/*
 * View contract for logout that also receives a chat group detail response, with the same
 * signature as in ChatGroupListView.
 */
package com.belreria.eas.view

import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.response.CreateChatGroupResponse

interface LogoutView : BaseView {
    fun showLogoutSuccess(response: BaseResponse)
    fun showGroupDetailSuccess(response: CreateChatGroupResponse)
}
