package com.belreria.eas.chatFeature.activities

import android.content.Intent

// Hands the gallery intent built by the image picker to the profile image launcher.
internal class OpenGalleryCallback(private val activity: GroupChatInformationActivity) :
    Function1<Intent, Unit> {
    /**
     * Uses the same launcher as the camera, so both sources share one result handler.
     */
    override fun invoke(intent: Intent) {
        activity.startForProfileImageResult.launch(intent)
    }
}
