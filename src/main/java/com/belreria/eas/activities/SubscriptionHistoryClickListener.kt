/*
 * Routes clicks on the subscription history screen by clickId: 0 and 1 open the from and to date
 * pickers, 2 closes the screen, and any other id resets paging and requests history. Chosen dates
 * go to the from and to callback classes, each given the activity.
 */
package com.belreria.eas.activities

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.belreria.eas.R

class SubscriptionHistoryClickListener(
    private val activity: SubscriptionHistoryActivity,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                // Opens preselected on the current fromMillis. The chosen date goes to
                // SubscriptionHistoryFromDateCallback.
                val fromDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select From Date")
                    .setTheme(R.style.MaterialCalendarTheme)
                    .setSelection(activity.fromMillis)
                    .build()
                // The confirm listener is added after show, which still takes effect because it
                // only runs once the user confirms.
                fromDatePicker.show(activity.supportFragmentManager, "From Date Picker")
                fromDatePicker.addOnPositiveButtonClickListener(
                    SubscriptionHistoryFromDateCallback(
                        activity
                    )
                )
            }
            // Mirrors the from picker, preselected on toMillis, with the chosen date going to
            // SubscriptionHistoryToDateCallback.
            1 -> {
                val toDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select To Date")
                    .setTheme(R.style.MaterialCalendarTheme)
                    .setSelection(activity.toMillis)
                    .build()
                toDatePicker.show(activity.supportFragmentManager, "To Date Picker")
                toDatePicker.addOnPositiveButtonClickListener(
                    SubscriptionHistoryToDateCallback(
                        activity
                    )
                )
            }
            2 -> activity.finish()
            else -> {
                // pageNo is set to 0 before the request, so this click loads from page 0 whatever
                // page was reached before.
                activity.pageNo = 0
                activity.requestHistoryPage()
            }
        }
    }
}
