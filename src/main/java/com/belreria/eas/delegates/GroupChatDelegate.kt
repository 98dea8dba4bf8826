/*
 * Callback for opening the details of a tapped group chat.
 */
package com.belreria.eas.delegates

import com.belreria.eas.chatFeature.models.GroupChatVO

interface GroupChatDelegate {
    fun onTapDetail(data: GroupChatVO)
}
