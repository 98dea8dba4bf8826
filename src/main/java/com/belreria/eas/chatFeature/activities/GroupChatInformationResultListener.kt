/*
 * Handles activity results for the group information screen, with the branch chosen by the action
 * given at construction. For action 0 the result is an image pick. On RESULT_OK the picked image
 * is shown in ivGroup through Glide, and its Base64 encoding is stored in groupName, which the
 * rename request sends as the group photo. Other result codes show a toast. Any other action
 * reloads the group details only when the launched screen returns RESULT_OK.
 */
package com.belreria.eas.chatFeature.activities

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.utils.ImageUtils

class GroupChatInformationResultListener(private val activity: GroupChatInformationActivity,
                                         private val action: Int)
    : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // The not-null assertion throws if a successful result carries no URI.
                        val fileUri: Uri = result.data?.data!!
                        // The logo drawable stands in both while the image loads and if loading
                        // fails.
                        Glide.with(activity.binding.root).`as`(Drawable::class.java).load(fileUri)
                            .placeholder(R.drawable.ic_logo_notification)
                            .error(R.drawable.ic_logo_notification)
                            .centerCrop()
                            .into(activity.binding.ivGroup)
                        // If no image can be read from the URI, groupName keeps its previous value
                        // even though the preview has already changed.
                        ImageUtils(activity).getImageFromUri(fileUri)?.let {
                            activity.groupName = ImageUtils(activity).encodeBase64String(it)
                        }

                    }
                    // error result of the image picker, message carried in the result intent
                    64 -> {
                        // The error text falls back to a fixed message when the intent or its
                        // extra is missing.
                        activity.showToastMessage(result.data?.getStringExtra("extra.error") ?: "Unknown Error!")
                    }
                    else -> {
                        activity.showToastMessage("Task Cancelled")
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.loadGroupDetail()

                }
            }
        }

    }

}
