/*
 * Mode 0 closes the screen; any other mode shows the check-version title with a fixed up-to-date
 * message through the error dialog, without a version lookup here.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.R
import com.belreria.eas.utils.DialogUtil

class CheckVersionClickListener(private val activity: CheckVersionActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                DialogUtil(activity).showErrorDialog(
                    activity.getString(R.string.str_check_version_update),
                    "Your app version is up-to-date."
                )
            }
        }
    }
}
