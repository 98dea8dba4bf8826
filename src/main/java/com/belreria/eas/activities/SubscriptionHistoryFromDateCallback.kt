/*
 * Takes a chosen start time in epoch millis and updates the activity's from label, API from-date
 * string and fromMillis together.
 */
package com.belreria.eas.activities

import java.util.Date

class SubscriptionHistoryFromDateCallback(val activity: SubscriptionHistoryActivity) :
    (Long) -> Unit {
    override fun invoke(millis: Long) {
        activity.binding.run {
            tvFrom.text = activity.displayDateFormat.format(Date(millis))
            activity.apiFromDate = activity.apiDateFormat.format(Date(millis))
            activity.fromMillis = millis
        }
    }
}
