/*
 * Handles the two steps of turning on location updates for a BaseActivity. As a permission
 * callback, it starts createLocationRequest when fine or coarse location is granted, and otherwise
 * shows a short toast asking for the permission. As a failure listener for the settings check, it
 * launches the resolution of a ResolvableApiException so the user can change the location
 * settings.
 */
package com.belreria.eas.activities

import android.Manifest
import android.content.IntentSender
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnFailureListener
import com.belreria.eas.R
import timber.log.Timber

class LocationSettingsListener(private val activity: BaseActivity) : OnFailureListener,
    ActivityResultCallback<Map<String, Boolean>> {

    // for asking runtime permission for location
    override fun onActivityResult(result: Map<String, Boolean>) {
        // A permission that is missing from the result map counts as not granted.
        if (result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
            activity.createLocationRequest()
        } else if (result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
            // Only approximate location access granted.
            activity.createLocationRequest()
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.require_permission),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    // for building client settings request
    override fun onFailure(e: Exception) {
        // Only ResolvableApiException failures are handled; any other exception is ignored without
        // a message.
        if (e is ResolvableApiException) {
            try {
                // Show the dialog by calling startIntentSenderForResult(), and check the
                // result in onActivityResult().
                val resolvable = e.status.resolution
                resolvable?.let { Preconditions.checkNotNull(it) }
                val intent = resolvable?.intentSender
                intent?.let {
                    // Request code 1001 identifies this result; the null fill-in intent and zero
                    // flags leave the resolution intent unchanged.
                    activity.startIntentSenderForResult(
                        it,
                        1001,
                        null,
                        0,
                        0,
                        0,
                    )
                }
            } catch (sendEx: IntentSender.SendIntentException) {
                val logger = Timber.Forest
                // Timber's tag applies only to the next log call, so it must come right before
                // d().
                logger.tag("LocationUpdate")
                logger.d(sendEx.message.toString())
            }
        }
    }

}
