package com.belreria.eas.chatFeature.activities

import android.content.Intent

// Hands the camera intent built by the image picker to the profile image launcher.
internal class OpenCameraCallback(private val activity: GroupChatInformationActivity) :
    Function1<Intent, Unit> {
    /**
     * Uses the activity's launcher, so the result reaches startForProfileImageResult.
     */
    override fun invoke(intent: Intent) {
        activity.startForProfileImageResult.launch(intent)
    }
}
