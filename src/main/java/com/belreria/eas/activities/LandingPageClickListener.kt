/*
 * Leaves the landing screen on click: mode 0 opens MainActivity and any other mode opens
 * SendAlertActivity, finishing the landing screen in both cases so it leaves the back stack.
 */
package com.belreria.eas.activities

import android.view.View

class LandingPageClickListener(
    val activity: LandingPageActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                activity.startActivity(MainActivity.newIntent(activity))
                activity.finish()
            }
            else -> {
                activity.startActivity(SendAlertActivity.newIntent(activity))
                activity.finish()
            }
        }
    }
}
