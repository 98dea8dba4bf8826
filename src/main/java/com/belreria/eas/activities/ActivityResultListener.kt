/*
 * Delivers asynchronous results back to an activity that is held as an untyped reference. A
 * success result is passed straight to that reference, which must be a one-argument function. An
 * image-pick result is routed by mode: mode 1 targets MyProfileActivity and every other mode
 * targets RegisterActivity. In both cases the picked image is shown in ivUser and its Base64 form
 * is stored on the activity. The activity must match the mode, because each branch casts it and a
 * mismatch throws ClassCastException.
 */
package com.belreria.eas.activities

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnSuccessListener
import com.belreria.eas.R
import com.belreria.eas.utils.ImageUtils

class ActivityResultListener(private val activity: Any, private val mode: Int) :
    OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resultCallback = activity as (Any?) -> Unit
        resultCallback(result)
    }

    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            1 -> {
                activity as MyProfileActivity

                val resultCode = result.resultCode
                val data = result.data

                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = data?.data
                    // RESULT_OK alone does not guarantee a URI, so a null intent or null data
                    // throws NullPointerException here.
                    val imageStoragePath = imageUri!!

                    Glide
                        .with(activity.binding.root)
                        .load(imageStoragePath)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .centerCrop()
                        .into(activity.binding.ivUser)

                    // The bitmap is decoded separately from the Glide load, so the preview can
                    // appear even when decoding fails; a null bitmap leaves imagePath unchanged.
                    val bitmap = ImageUtils(activity).getImageFromUri(imageStoragePath)
                    if (bitmap != null) {
                        activity.imagePath = ImageUtils(activity).encodeBase64String(bitmap)
                    }

                } else if (resultCode == 64) {
                    // the image picker reported an error
                    activity.showToastMessage(data?.getStringExtra("extra.error") ?: "Unknown Error!")
                } else {
                    activity.showToastMessage("Task Cancelled")
                }
            }
            else -> {
                // Every mode except 1 reaches this branch, so it expects a RegisterActivity and
                // stores the encoded image in profileImage.
                activity as RegisterActivity

                val resultCode = result.resultCode
                val data = result.data

                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = data?.data
                    val imageStoragePath = imageUri!!

                    Glide
                        .with(activity.binding.root)
                        .load(imageStoragePath)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .centerCrop()
                        .into(activity.binding.ivUser)

                    val bitmap = ImageUtils(activity).getImageFromUri(imageStoragePath)
                    if (bitmap != null) {
                        activity.profileImage = ImageUtils(activity).encodeBase64String(bitmap)
                    }

                } else if (resultCode == 64) {
                    // the image picker reported an error
                    activity.showToastMessage(data?.getStringExtra("extra.error") ?: "Unknown Error!")
                } else {
                    activity.showToastMessage("Task Cancelled")
                }
            }
        }
    }
}
