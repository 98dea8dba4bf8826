/*
 * Node names that FunctionFirebaseMessage and InitFirebaseMessage join into paths such as
 * GroupChatVersion/users/<uid>.
 */
package com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature

class FirebasePath {
    companion object {
        const val MAIN_PATH = "GroupChatVersion"
        const val USER_PATH = "users"
        const val REFRESH_MESSAGE_PATH = "refreshChatMessages"
        const val LAST_MESSAGE = "lastMessage"
    }
}
