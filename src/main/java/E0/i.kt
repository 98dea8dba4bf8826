package E0

import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature.InitFirebaseMessage
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO

/**
 * Shared completion callback; [a] selects the case. Only the app's case is built here: 10, the
 * anonymous sign-in started by [b] (an InitFirebaseMessage) for the chat user [c].
 */
class i<T>(val a: Int, val b: Any?, val c: Any?) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val owner = b as InitFirebaseMessage
        // Once signed in, the chat user is saved under the new uid; a failed sign-in is shown.
        if (task.isSuccessful) {
            (c as FirebaseLoginUserVO?)?.let { owner.createAccount(it) }
        } else {
            Toast.makeText(owner.activity, task.exception?.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
