/*
 * Mode 0 opens a driving route to the coordinates in the shared EmergencyDetailActivity.mData, and
 * any other mode closes the screen.
 */
package com.belreria.eas.activities

import android.view.View

class EmergencyDetailClickListener(private val activity: EmergencyDetailActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Only latitude is null-checked; a null longitude or MapActivity.mTitle is passed
                // as the text "null".
                EmergencyDetailActivity.mData.latitude?.let {
                    activity.goToGoogleMapCurrentLocationWithRouteDrivingMode(
                        it,
                        EmergencyDetailActivity.mData.longitude.toString(),
                        MapActivity.mTitle.toString()
                    )
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
