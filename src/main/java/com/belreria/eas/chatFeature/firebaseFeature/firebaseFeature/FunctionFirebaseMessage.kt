/*
 * Maintains a group chat's refresh signal in the Realtime Database. The constructor resolves
 * GroupChatVersion/refreshChatMessages/<key>. sendRefreshMessage checks that the sender has a
 * record under GroupChatVersion/users before writing their message to lastMessage.
 * startRefreshChatMessageList watches the refresh node and tells the delegate to reload. The
 * listener and delegate live in FirebaseEventListener rather than on the instance, so the delegate
 * may be set before or after starting. Nearly every failure is caught and dropped, so calls return
 * silently.
 */
package com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature

import timber.log.Timber
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.belreria.eas.chatFeature.firebaseFeature.delegates.ChatMessageListDelegate
import com.belreria.eas.chatFeature.firebaseFeature.listeners.FirebaseEventListener
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseChatMessage
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO

class FunctionFirebaseMessage(groupId: String) {
    var rootReference: DatabaseReference? = null
    var refreshReference: DatabaseReference? = null

    init {
        //For Release Channel
        val keyGroupId = "release_${groupId}".uppercase(java.util.Locale.ROOT)
        // If database access fails here, both references stay null, and later calls either skip
        // their work or throw inside their own catch.
        try {
            rootReference = FirebaseDatabase.getInstance().getReference()
            refreshReference =
                FirebaseDatabase.getInstance().getReference().child(FirebasePath.MAIN_PATH)
                    .child(FirebasePath.REFRESH_MESSAGE_PATH)
                    .child(keyGroupId)
            FirebaseAuth.getInstance().getCurrentUser()
        } catch (e: Exception) {

        }
    }

    private fun writeRefreshMessage(loginUserVO: FirebaseLoginUserVO, messageData: String) {
        try {
            val chatMessage: FirebaseChatMessage?
            val messageTime = System.currentTimeMillis().toString()
            // Both branches build the same shape of message: id, image or an empty string, name,
            // text, and the send time as epoch milliseconds in string form.
            chatMessage =
                if (loginUserVO.image.isNotEmpty()) {
                    FirebaseChatMessage(
                        loginUserVO.id,
                        loginUserVO.image,
                        loginUserVO.name,
                        messageData,
                        messageTime
                    )
                } else {
                    FirebaseChatMessage(
                        loginUserVO.id,
                        "",
                        loginUserVO.name,
                        messageData,
                        messageTime
                    )
                }
            // setValue replaces lastMessage wholesale, so only the newest message is kept there;
            // as a child of refreshReference, the write also fires the value listener added in
            // startRefreshChatMessageList.
            var mMessageReference = refreshReference?.child(FirebasePath.LAST_MESSAGE)
            //save message to refresh message branch
            mMessageReference?.setValue(chatMessage)
                ?.addOnSuccessListener(SuccessCallbackListener(0) {
                    Timber.d("Message send successfully.")
                })?.addOnFailureListener { Timber.e(it) }
        } catch (e: Exception) {

        }
    }

    fun removeRefreshChatMessageListener() {
        try {
            if (FirebaseEventListener.mChatMessageListener != null && refreshReference != null)
                FirebaseEventListener.mChatMessageListener?.let {
                    refreshReference?.removeEventListener(
                        it
                    )
                }
        } catch (e: Exception) {
        }
    }

    fun sendRefreshMessage(loginUser: FirebaseLoginUserVO, message: String) {
        try {
            // If the constructor's lookup failed, rootReference is null, the !! throws, and the
            // catch turns the call into a no-op.
            rootReference!!.child(FirebasePath.MAIN_PATH).child(FirebasePath.USER_PATH)
                .child(loginUser.uid).addListenerForSingleValueEvent(object :
                    ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // The fetched record only gates the send: the message is built from the
                        // caller's loginUser, and a missing record logs an error and writes
                        // nothing.
                        snapshot.getValue(FirebaseLoginUserVO::class.java)?.let {
                            writeRefreshMessage(loginUser, message)
                        } ?: run {
                            Timber.e("onDataChange: User data is null!")
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        Timber.e("onCancelled: Failed to read user!")
                    }
                })
        } catch (e: Exception) {

        }
    }

    fun setRefreshChatMessageListDelegate(delegate: ChatMessageListDelegate) {
        FirebaseEventListener.mChatMessageListDelegate = delegate
    }

    fun startRefreshChatMessageList() {
        try {
            val messageListener: ValueEventListener = object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.e("onCancelled: Failed to read comment")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        // The delegate gets no data, only a signal to reload; a missing or deleted
                        // refresh node triggers nothing.
                        if (dataSnapshot.exists()) {
                            FirebaseEventListener.mChatMessageListDelegate?.receiveChatMessageListFirebaseRealTime()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            refreshReference?.addValueEventListener(messageListener)
            // Keep a copy of the listener so it can be removed later
            FirebaseEventListener.mChatMessageListener = messageListener
        } catch (e: Exception) {

        }
    }
}
