package com.belreria.eas.location

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Held by BaseActivity while it tracks the user's location; the permission-refused dialog uses it
 * to open the system location settings page.
 */
class GpsTracker(private val context: Context) {

    fun openSettingPage() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
