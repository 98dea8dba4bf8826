/*
 * Callback that receives a new chat message from the Realtime Database, or null.
 */
package com.belreria.eas.chatFeature.firebaseFeature.delegates

import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseChatMessage

interface NewChatMessageStatusDelegate {
    fun receiveNewChatMessageFirebaseRealTime(mData: FirebaseChatMessage?)
}
