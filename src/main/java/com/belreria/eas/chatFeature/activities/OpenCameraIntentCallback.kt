/*
 * Wraps the activity's result launcher as an (Intent) -> Unit that launches camera intents.
 */
package com.belreria.eas.chatFeature.activities

import android.content.Intent

class OpenCameraIntentCallback(
    private val activity: GroupCreateActivity,
) : (Intent) -> Unit {

    override fun invoke(cameraIntent: Intent) {
        activity.activityResultLauncher.launch(cameraIntent)
    }
}
