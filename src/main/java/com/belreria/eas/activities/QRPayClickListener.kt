/*
 * Code 0 closes the QR payment screen, and any other code opens the subscription history.
 */
package com.belreria.eas.activities

import android.view.View

class QRPayClickListener(
    val activity: QRPayActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { //go back
                activity.finish()
            }
            else -> {
                activity.startActivity(SubscriptionHistoryActivity.newIntent(activity))
                // Finishing here means pressing back from the history screen does not return to
                // this screen.
                activity.finish()
            }
        }
    }
}
