package com.belreria.eas.activities

import android.content.Intent

/**
 * Launches the gallery intent it receives through the activity result launcher of [MyProfileActivity].
 *
 * @param activity The [MyProfileActivity] instance whose launcher starts the intent.
 */
internal class OpenGalleryCallback(private val activity: MyProfileActivity) : (Intent) -> Unit {
    /**
     * Uses the shared launcher, so the result is handled the same way as camera shots.
     */
    override fun invoke(takeGalleryImage: Intent) {
        activity.activityResultLauncher.launch(takeGalleryImage)
    }
}
