package com.belreria.eas.chatFeature.activities

import android.app.Dialog
import android.view.View

/**
 * Action 0 uses the camera. Any other value falls back to the gallery.
 */
class GroupCreateImagePickerListener(
    private val activity: GroupCreateActivity,
    private val dialog: Dialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                val pickerBuilder = D5.a_2(activity)
                pickerBuilder.a = E5.a_2.CAMERA
                pickerBuilder.a()
                // Same values as the group info screen. Only the callback class differs, so
                // results reach GroupCreateActivity.
                pickerBuilder.c = 1080
                pickerBuilder.d = 1080
                pickerBuilder.c(GroupCreateOpenCameraCallback(activity))
                dialog.dismiss()
            }
            else -> {

                val pickerBuilder = D5.a_2(activity)
                pickerBuilder.a = E5.a_2.GALLERY
                pickerBuilder.a()
                pickerBuilder.c = 1080
                pickerBuilder.d = 1080
                pickerBuilder.c(GroupCreateOpenGalleryCallback(activity))
                dialog.dismiss()
            }
        }
    }
}
