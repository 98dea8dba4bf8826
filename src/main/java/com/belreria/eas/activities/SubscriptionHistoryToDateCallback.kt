/*
 * Takes a chosen end time in epoch millis and updates the activity's to label, API to-date string
 * and toMillis together.
 */
package com.belreria.eas.activities

import java.util.Date

class SubscriptionHistoryToDateCallback(val activity: SubscriptionHistoryActivity) :
    (Long) -> Unit {
    override fun invoke(millis: Long) {
        activity.binding.run {
            tvTo.text = activity.displayDateFormat.format(Date(millis))
            activity.apiToDate = activity.apiDateFormat.format(Date(millis))
            activity.toMillis = millis
        }
    }
}
