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
                // No route is opened while latLng is null. Coordinates are passed as decimal
                // strings.
                if (MapActivity.latLng != null) {
                    activity.goToGoogleMapCurrentLocationWithRouteDrivingMode(
                        "${MapActivity.latLng!!.latitude}",
                        "${MapActivity.latLng!!.longitude}",
                        MapActivity.title.toString()
                    )
                }
            }
        }
    }
}
