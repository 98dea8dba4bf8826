/*
 * Callback that receives the chat message whose map the user tapped.
 */
package com.belreria.eas.chatFeature.delegate

import com.belreria.eas.chatFeature.models.ChatMessageVO

interface ChatDelegate {
    fun onTapMap(data: ChatMessageVO)
}
