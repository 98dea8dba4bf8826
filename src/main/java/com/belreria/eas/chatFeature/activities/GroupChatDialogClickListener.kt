package com.belreria.eas.chatFeature.activities

import android.app.Dialog
import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import com.belreria.eas.network.request.GroupIdRequest

class GroupChatDialogClickListener(private val activity: GroupChatInformationActivity,
                                   private val dialog: Dialog,
                                   private val action: Int) : View.OnClickListener {

    // confirmation dialog for deleting or leaving the group
    constructor(dialog: Dialog, activity: GroupChatInformationActivity) : this(activity, dialog, 2)

    /**
     * Action 0 is the camera, action 1 is the gallery, and anything else is the leave/delete
     * confirmation.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                val pickerBuilder = ImagePicker.with(activity)
                pickerBuilder.cameraOnly()
                pickerBuilder.cropSquare()
                // The camera and gallery branches differ only in the source value and the
                // callback. The dialog is dismissed after createIntent.
                pickerBuilder.maxResultSize(1080, 1080)
                pickerBuilder.createIntent(OpenCameraCallback(activity))
                dialog.dismiss()
            }
            1 -> {

                val pickerBuilder = ImagePicker.with(activity)
                pickerBuilder.galleryOnly()
                pickerBuilder.cropSquare()
                pickerBuilder.maxResultSize(1080, 1080)
                pickerBuilder.createIntent(OpenGalleryCallback(activity))
                dialog.dismiss()
            }
            else -> {
                // The dialog closes before the request, so it cannot be confirmed twice.
                dialog.dismiss()
                // leaveOnly was set by the button that opened this confirmation, and it picks which
                // request is sent. Nothing is sent while groupChat is null.
                if(!activity.leaveOnly){
                    activity.groupChat?.let {
                        // A failure to show the progress dialog is ignored, so the request still
                        // goes out.
                        try {
                            activity.progressDialog?.show()
                        } catch (e: Exception) {
                        }
                        val request = GroupIdRequest().apply {
                            this.groupId = it.id
                        }

                        activity.viewModel.deleteGroup(request)
                    }
                }else{
                    activity.groupChat?.let {
                        try {
                            activity.progressDialog?.show()
                        } catch (e: Exception) {
                        }
                        val request = GroupIdRequest().apply {
                            this.groupId = it.id
                        }

                        activity.viewModel.leaveGroup(request)
                    }
                }

            }
        }
    }

}
