/*
 * Routes a click by the kind given at construction: 0 starts SendAlertActivity with the fragment's
 * context, and every other value calls onTapReceive on the fragment's mDelegate.
 */
package com.belreria.eas.fragments

import android.view.View
import com.belreria.eas.activities.SendAlertActivity

class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.startActivity(SendAlertActivity.newIntent(fragment.requireContext()))
            }

            else -> {
                fragment.mDelegate.onTapReceive()
            }
        }
    }

}
