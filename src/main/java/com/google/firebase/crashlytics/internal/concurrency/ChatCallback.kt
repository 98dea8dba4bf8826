/*
 * Handles results and failures for the chat screens, with mode choosing the branch and owner cast
 * to the screen it serves. Mode 5 closes a ChatActivity after a successful result. Other modes
 * treat owner as a GroupCreateActivity and process a picked group image, showing it and storing it
 * Base64 encoded. Failures are reported through InitFirebaseMessage, whose activity hosts the
 * toast.
 */
package com.google.firebase.crashlytics.internal.concurrency

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import com.belreria.eas.R
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.chatFeature.activities.GroupCreateActivity
import com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature.InitFirebaseMessage
import com.belreria.eas.utils.ImageUtils
import timber.log.Timber

/** Shared callback implementation; [mode] selects which behaviour each callback runs on [owner]. */
class ChatCallback(val owner: Any?, val mode: Int) :
    ActivityResultCallback<ActivityResult>,
    OnFailureListener {
    /**
     * Logs the failure and shows its message as a short toast; a null message appears as the text
     * null.
     */
    override fun onFailure(e: Exception) {
        val firebaseMessage = owner as InitFirebaseMessage
        Timber.d("Error saving user data: " + e.message)
        Toast.makeText(firebaseMessage.activity, e.message.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(result: ActivityResult) {
        val context = owner
        when (mode) {
            5 -> {
                // Any result other than RESULT_OK leaves the chat screen open.
                if (result.resultCode == Activity.RESULT_OK) (context as ChatActivity).finish()
            }

            else -> {
                val errorResultCode = 64
                context as GroupCreateActivity
                val resultCode = result.resultCode
                val data = result.data
                // Every result code other than RESULT_OK and 64, including a cancel, shows Task
                // Cancelled.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val uri = data?.data
                        // A RESULT_OK result without a data Uri throws here.
                        uri!!
                        val binding = context.binding
                        // Glide shows the picked image cropped into the ivUser view and falls back
                        // to the ic_user drawable while loading and on error.
                        com.bumptech.glide.Glide
                            .with(binding.root)
                            .`as`(Drawable::class.java)
                            .load(uri)
                            .placeholder(R.drawable.ic_user)
                            .error(R.drawable.ic_user)
                            .centerCrop()
                            .into(context.binding.ivUser)
                        // groupName (the photo as Base64) is set only when the bitmap decodes.
                        // Otherwise it keeps its earlier value.
                        ImageUtils(context).getImageFromUri(uri)?.let { bitmap ->
                            context.groupName = ImageUtils(context).encodeBase64String(bitmap)
                        }
                    }

                    // Result code 64 is handled as an error: the extra.error string is shown, or
                    // Unknown Error! when that extra is absent.
                    errorResultCode ->
                        context.showToastMessage(
                            /* message = */
                            data?.getStringExtra("extra.error") ?: "Unknown Error!"
                        )

                    else ->
                        context.showToastMessage(
                            /* message = */
                            "Task Cancelled"
                        )
                }
            }
        }
    }
}
