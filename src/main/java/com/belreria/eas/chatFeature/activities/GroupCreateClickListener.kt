/*
 * Handles clicks on the group creation screen, with the branch chosen by an integer action. Action
 * 1 builds a CreateGroupRequest from the typed name, the selected contact ids and, if one was
 * picked, the Base64 photo held in groupName. It then passes the request to chatGroupViewModel.
 * Action 0 opens the photo chooser dialog, and any other value closes the screen.
 */
package com.belreria.eas.chatFeature.activities

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.network.request.CreateGroupRequest
import com.belreria.eas.utils.DialogUtil

class GroupCreateClickListener(
    private val activity: GroupCreateActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                try {
                    // Any exception from showing the progress dialog is swallowed, so the create
                    // request is still sent.
                    activity.progressDialog?.show()
                } catch (e: Exception) {
                }

                val request = CreateGroupRequest().apply {
                    this.groupName = activity.binding.etGroupName.text.toString()
                    // The selected contact list is passed by reference as it stands at click time.
                    this.userIdList = activity.selectedContactIds
                }
                // the photo is only sent when one was picked
                if (activity.groupName != "") {
                    request.groupPhoto = activity.groupName
                }

                activity.chatGroupViewModel.createGroup(request)
            }
            0 -> {
                val dialog = DialogUtil(activity).showImagePicker()
                dialog.show()

                val btnExit: MaterialButton = dialog.findViewById(R.id.btn_exit)
                val tvCamera: AppCompatTextView = dialog.findViewById(R.id.tv_camera)
                val tvGallery: AppCompatTextView = dialog.findViewById(R.id.tv_gallery)

                // GroupCreateImagePickerListener action 0 uses the camera and action 1 uses the
                // gallery. Both dismiss the chooser after starting the picker.
                tvCamera.setOnClickListener(
                    GroupCreateImagePickerListener(activity, dialog, 0)
                )
                tvGallery.setOnClickListener(
                    GroupCreateImagePickerListener(activity, dialog, 1)
                )
                btnExit.setOnClickListener(DialogDismissListener(dialog, 2))
            }
            else -> {
                activity.finish()
            }
        }
    }
}
