/*
 * Handles clicks on the map screen: mode 0 closes it, and any other mode asks the activity to open
 * a driving route to the stored MapActivity.mLatLng position, titled with mTitle.
 */
package com.belreria.eas.activities

import android.view.View

class MapClickListener(
    val activity: MapActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // No route is opened while mLatLng is null. Coordinates are passed as decimal
                // strings.
                if (MapActivity.mLatLng != null) {
                    activity.goToGoogleMapCurrentLocationWithRouteDrivingMode(
                        "${MapActivity.mLatLng!!.latitude}",
                        "${MapActivity.mLatLng!!.longitude}",
                        MapActivity.mTitle.toString()
                    )
                }
            }
        }
    }
}
