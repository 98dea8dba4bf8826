package com.belreria.eas.activities

import android.content.Intent

/**
 * Launches the camera intent it receives through the activity result launcher of [MyProfileActivity].
 *
 * @param activity The [MyProfileActivity] instance whose launcher starts the intent.
 */
internal class OpenCameraCallback(private val activity: MyProfileActivity) : (Intent) -> Unit {
    /**
     * Uses the shared launcher, so the result is handled the same way as gallery picks.
     */
    override fun invoke(takeCameraImage: Intent) {
        activity.activityResultLauncher.launch(takeCameraImage)
    }
}
