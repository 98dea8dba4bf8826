/*
 * Handles one of three chat-screen click actions, chosen by the integer given at construction.
 * Action 0 sends the typed text to the group and then pushes a refresh, action 1 opens the group
 * information screen, and any other value closes the activity. It reads and writes the activity's
 * fields directly (binding, chatData, users, progress dialog, view model and launcher), so these
 * must be ready before a click arrives.
 */
package com.belreria.eas.chatFeature.activities

import android.view.View
import com.google.gson.Gson
import com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature.FunctionFirebaseMessage
import com.belreria.eas.network.request.SendGroupChatMessageRequest

class ChatActionClickListener(private val activity: ChatActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Blank input does nothing at all: no request is sent, no push goes out and
                // nothing is cleared.
                if (activity.binding.edMessage.text.toString().isNotEmpty()) {
                    val message= activity.binding.edMessage.text.toString()
                    val chatData = activity.chatData
                    if (chatData != null) {
                        try {
                            activity.progressDialog?.show()
                        } catch (_: Exception) {
                        }
                        val request = SendGroupChatMessageRequest()
                        request.groupId = chatData.id.toString()
                        val currentUser = activity.currentUser
                        if (currentUser != null) {
                            // When there is no current user, userId is simply left unset and the
                            // request still goes out.
                            request.userId = activity.currentUser!!.id.toString()
                        }
                        request.message = message
                        request.latitude = activity.latitude
                        request.longitude = activity.longitude
                        activity.chatViewModel.sentGroupChatMessage(request)
                    } else {
                        // Without the group nothing is sent, so the text stays in the box.
                        return
                    }
                    // The box is read again here, but nothing before this line clears it, so this
                    // is the same text that was sent.
                    val finalMessage = activity.binding.edMessage.text.toString()
                    // The push refresh is attempted only after a send request. Its failures are
                    // ignored so the input still gets cleared.
                    try {
                        val currentChatUser = activity.currentChatUser
                        if (currentChatUser != null) {
                            // The refresh goes to the activity's group topic, and only when a chat
                            // user is known.
                            val firebaseFunction = FunctionFirebaseMessage(activity.groupChatTopic)
                            firebaseFunction.sendRefreshMessage(currentChatUser, finalMessage)
                        }
                    } catch (_: Exception) {
                    }
                    activity.binding.edMessage.text?.clear()


                }
            }
            1 -> {
                val chatData = activity.chatData
                if (chatData != null) {
                    // The chat data travels to the next screen as a JSON string, and that screen's
                    // result comes back through the activity's result launcher.
                    val cData=Gson().toJson(chatData)
                    val intent = GroupChatInformationActivity.newIntent(activity,cData)
                    activity.activityResultLauncher.launch(intent)
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
