package com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature

import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO

/**
 * Shared completion callback; [mode] selects the case. Only the app's case is built here: 10, the
 * anonymous sign-in started by [owner] (an InitFirebaseMessage) for the chat user [user].
 */
class SignInCompleteListener<T>(val mode: Int, val owner: Any?, val user: Any?) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val firebaseMessage = owner as InitFirebaseMessage
        // Once signed in, the chat user is saved under the new uid; a failed sign-in is shown.
        if (task.isSuccessful) {
            (user as FirebaseLoginUserVO?)?.let { firebaseMessage.createAccount(it) }
        } else {
            Toast.makeText(firebaseMessage.activity, task.exception?.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
