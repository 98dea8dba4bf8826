/*
 * View contract for a chat-group list screen. One callback delivers the group list, and five more
 * each deliver a CreateChatGroupResponse: for create, detail, information, rename and leave
 * results. Failures arrive through the inherited BaseView callbacks.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.CreateChatGroupResponse

interface ChatGroupListView : BaseView {
    fun showGetGroupListSuccess(response: ChatGroupListResponse)
    fun showCreateGroupSuccess(response: CreateChatGroupResponse)
    fun showGroupDetailSuccess(response: CreateChatGroupResponse)
    fun showGroupInformationSuccess(response: CreateChatGroupResponse)
    fun showRenameGroupSuccess(response: CreateChatGroupResponse)
    fun showLeaveGroupSuccess(response: CreateChatGroupResponse)
}
