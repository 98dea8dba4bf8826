/*
 * Handles clicks on the add participants screen. Action 0 shows a progress dialog, then sends an
 * AddParticipantRequest with the group's id and the selected user ids through the activity's view
 * model. Any other action closes the screen. Nothing is sent while groupChat is null.
 */
package com.belreria.eas.chatFeature.activities

import android.view.View
import com.belreria.eas.network.request.AddParticipantRequest

class ParticipantsClickListener(private val activity: ParticipantsActivity,
                                private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 ->{
                activity.groupChat?.let {
                    try {
                        // A failure to show the progress dialog is swallowed so the request is
                        // still made.
                        activity.progressDialog?.show()
                    } catch (e: Exception) {
                    }
                    val request = AddParticipantRequest().apply {
                        this.groupId = it.id
                        this.userIdList = activity.selectedIds
                    }

                    activity.participantViewModelLazy.value.addParticipant(request)
                }
            }

            else -> {
                activity.finish()
            }
        }
    }
}
