/*
 * Starts the image picker for group creation from the chooser dialog. Action 0 uses the camera,
 * and any other value uses the gallery. Both crop the image to a square capped at 1080 by 1080
 * pixels and pass the resulting intent to a callback bound to the activity. The chooser dialog is
 * then dismissed.
 */
package com.belreria.eas.chatFeature.activities

import android.app.Dialog
import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker

class GroupCreateImagePickerListener(
    private val activity: GroupCreateActivity,
    private val dialog: Dialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                val pickerBuilder = ImagePicker.with(activity)
                pickerBuilder.cameraOnly()
                pickerBuilder.cropSquare()
                pickerBuilder.maxResultSize(1080, 1080)
                pickerBuilder.createIntent(OpenCameraIntentCallback(activity))
                dialog.dismiss()
            }
            else -> {

                val pickerBuilder = ImagePicker.with(activity)
                pickerBuilder.galleryOnly()
                pickerBuilder.cropSquare()
                pickerBuilder.maxResultSize(1080, 1080)
                pickerBuilder.createIntent(OpenGalleryIntentCallback(activity))
                dialog.dismiss()
            }
        }
    }
}
