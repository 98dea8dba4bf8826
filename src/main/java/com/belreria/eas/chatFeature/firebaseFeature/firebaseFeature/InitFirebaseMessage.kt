/*
 * Registers the chat user with Firebase. startAuthentication discards any current auth user and
 * signs in anonymously, handing the login data to SignInCompleteListener. createAccount combines
 * that session's uid with the profile fields and writes a FirebaseUser under
 * GroupChatVersion/users/<uid>, storing the profile in PreferenceUtils.currentChatUser once the
 * write succeeds.
 */
package com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature

import android.app.Activity
import android.widget.Toast

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.internal.concurrency.ChatCallback
import com.google.firebase.database.FirebaseDatabase
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseUser
import com.belreria.eas.utils.PreferenceUtils

import timber.log.Timber


class InitFirebaseMessage(val activity: Activity) {
    var mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    private fun createNewUser(loginUserVO: FirebaseLoginUserVO) {
        try {
            val newUser = FirebaseUser(
                loginUserVO.id,
                loginUserVO.name,
                loginUserVO.phone, loginUserVO.image
            )

            FirebaseDatabase.getInstance().getReference()
                .child(FirebasePath.MAIN_PATH)
                .child(FirebasePath.USER_PATH)
                .child(loginUserVO.uid).setValue(newUser)
                .addOnSuccessListener(SuccessCallbackListener(1) {
                    PreferenceUtils.currentChatUser = loginUserVO
                    Timber.d("User data saved successfully.")
                }).addOnFailureListener(ChatCallback(this, 7));
        } catch (e: Exception) {
            val errorMessage: String = e.message.toString()
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }


    fun createAccount(account: FirebaseLoginUserVO) {
        val newUser: FirebaseLoginUserVO = FirebaseLoginUserVO()
        val firebaseUser = mAuth.currentUser
        // toString on a null uid yields the text "null", so without a signed-in user the record
        // lands under users/null.
        newUser.uid = firebaseUser?.uid.toString()
        newUser.id = account.id
        newUser.name = account.name
        newUser.phone = account.phone
        newUser.image = account.image
        createNewUser(newUser)


    }

    fun startAuthentication(loginUserVO: FirebaseLoginUserVO?) {
        try {
            if (FirebaseAuth.getInstance().currentUser != null) {
                val user = FirebaseAuth.getInstance().getCurrentUser()
                // delete() only starts an asynchronous task; signOut clears the session at once,
                // so currentUser is null when the sign-in check below runs.
                user!!.delete()
            }
            FirebaseAuth.getInstance().signOut()
        } catch (e: java.lang.Exception) {
            // If even this toast fails, a second toast is tried and the method returns without
            // signing in.
            try {
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            } catch (e: java.lang.Exception) {
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                return
            }
        }
        try {
            if (mAuth.currentUser == null) {
                // Passing the activity scopes the completion listener to it, so the listener is
                // dropped when the activity stops.
                mAuth.signInAnonymously().addOnCompleteListener(activity, SignInCompleteListener(10, this, loginUserVO));

            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
