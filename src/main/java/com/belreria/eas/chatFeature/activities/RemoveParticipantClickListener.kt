/*
 * Handles clicks on the remove participants screen. Action 0 sends the group id and the selected
 * user ids to removeParticipant, reusing the AddParticipantRequest shape, after showing a progress
 * dialog. Any other action finishes the activity. Nothing is sent while groupChat is null.
 */
package com.belreria.eas.chatFeature.activities

import android.view.View
import com.belreria.eas.network.request.AddParticipantRequest

class RemoveParticipantClickListener(private val activity: RemoveParticipantActivity,
                                     private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 ->{
                activity.groupChat?.let {
                    try {
                        // A failure to show the progress dialog is swallowed so the removal is
                        // still requested.
                        activity.progressDialog?.show()
                    } catch (e: Exception) {
                    }
                    val request = AddParticipantRequest().apply {
                        this.groupId = it.id
                        this.userIdList = activity.selectedIds
                    }

                    activity.participantViewModel.removeParticipant(request)
                }
            }

            else -> {
                activity.finish()
            }
        }
    }
}
