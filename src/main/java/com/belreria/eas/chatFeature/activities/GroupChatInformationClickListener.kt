/*
 * Routes clicks on the group information screen to activity operations, chosen by the integer
 * given at construction. Values 0 to 7 close the screen, set leaveOnly and open the leave or
 * delete confirmation, open the add or remove participant screens, toggle edit mode, or send a
 * rename request. Any other value opens the photo chooser dialog. The participant screens receive
 * the current group serialised to JSON by Gson and are launched through the activity's
 * activityResultLauncher. Actions that need the group do nothing while groupChat is null.
 */
package com.belreria.eas.chatFeature.activities

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.network.request.RenameGroupRequest
import com.belreria.eas.utils.DialogUtil

class GroupChatInformationClickListener(private val activity: GroupChatInformationActivity,
                                        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 ->{
                activity.finish()
            }
            // The confirmation dialog reads leaveOnly to choose between the leave and delete
            // requests, so the flag must be set before the dialog is shown.
            1->{
                activity.leaveOnly = true
                activity.showLeaveConfirmation()
            }
            2->{
                activity.leaveOnly = false
                activity.showLeaveConfirmation()
            }
            3->{
                activity.groupChat?.let {
                    val gson = Gson()
                    val json = gson.toJson(it)
                    val intent = ParticipantsActivity.newIntent(activity, json)
                    // The launched screen returns through activityResultLauncher, so its outcome
                    // is handled by whatever callback the activity registered there.
                    activity.activityResultLauncher.launch(intent)
                }
            }
            4->{
                activity.groupChat?.let {
                    val gson = Gson()
                    val json = gson.toJson(it)
                    val intent = RemoveParticipantActivity.newIntent(activity, json)
                    activity.activityResultLauncher.launch(intent)
                }

            }
            5->{
                activity.setEditMode(true)
            }
            6->{
                activity.setEditMode(false)
            }
            // The new name is read from the edit field at click time, and the group id comes from
            // the currently loaded groupChat.
            7->{
                activity.groupChat?.let {
                    try {
                        // Any exception from showing the progress dialog is swallowed, so the
                        // rename request is still sent.
                        activity.progressDialog?.show()
                    } catch (e: Exception) {
                    }
                    val request = RenameGroupRequest().apply {
                        this.groupId = it.id
                        this.groupName = activity.binding.etGroupName.text.toString()
                    }
                    // the photo is only sent when one was picked
                    if (activity.groupName.isNotEmpty()) {
                        request.groupPhoto = activity.groupName
                    }

                    activity.viewModel.renameGroup(request)
                }
            }
            else -> {
                // Any action value outside 0 to 7 lands here, so the photo chooser is the default
                // branch.
                val dialog = DialogUtil(activity).showImagePicker()
                dialog.show()

                val btnExit: MaterialButton = dialog.findViewById(R.id.btn_exit)
                val tvCamera: AppCompatTextView = dialog.findViewById(R.id.tv_camera)
                val tvGallery: AppCompatTextView = dialog.findViewById(R.id.tv_gallery)

                // The camera and gallery rows reuse GroupChatDialogClickListener actions 0 and 1,
                // which start the picker and then dismiss this dialog. The exit button only
                // dismisses it.
                tvCamera.setOnClickListener(GroupChatDialogClickListener(activity, dialog, 0))
                tvGallery.setOnClickListener(GroupChatDialogClickListener(activity, dialog, 1))
                btnExit.setOnClickListener(DialogDismissListener(dialog, 1))
            }
        }
    }
}
