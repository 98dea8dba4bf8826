/*
 * Keeps one process-wide Firebase value listener and chat message list delegate in static fields
 * that any caller may replace.
 */
package com.belreria.eas.chatFeature.firebaseFeature.listeners

import com.google.firebase.database.ValueEventListener
import com.belreria.eas.chatFeature.firebaseFeature.delegates.ChatMessageListDelegate

class FirebaseEventListener {
    companion object {
        var mChatMessageListener: ValueEventListener? = null
        var mChatMessageListDelegate: ChatMessageListDelegate? = null
    }
}
