/*
 * Wraps the activity's result launcher as an (Intent) -> Unit that launches gallery intents.
 */
package com.belreria.eas.chatFeature.activities

import android.content.Intent

class OpenGalleryIntentCallback(
    private val activity: GroupCreateActivity,
) : (Intent) -> Unit {

    override fun invoke(galleryIntent: Intent) {
        activity.activityResultLauncher.launch(galleryIntent)
    }
}
