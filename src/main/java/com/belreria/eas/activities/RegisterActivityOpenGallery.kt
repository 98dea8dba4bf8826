/*
 * Forwards a gallery intent to the register screen's shared result launcher.
 */
package com.belreria.eas.activities

import android.content.Intent

internal class RegisterActivityOpenGallery(private val activity: RegisterActivity):
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.activityResultLauncher.launch(intent)
    }
}
