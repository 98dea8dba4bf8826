/*
 * Signal, carrying no data, that the chat message list should be refetched.
 */
package com.belreria.eas.chatFeature.firebaseFeature.delegates

interface ChatMessageListDelegate {
    fun receiveChatMessageListFirebaseRealTime()
}
