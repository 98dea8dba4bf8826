/*
 * Copies each spinner selection's position into MainActivity.mSelectedVolumeTypePosition, writing
 * only when it differs; clearing the selection changes nothing.
 */
package com.belreria.eas.activities

import android.view.View
import android.widget.AdapterView

class VolumeTypeSelectedListener(private val activity: MainActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, viewspinner: View?, position: Int, id: Long) {
        if (activity.mSelectedVolumeTypePosition != position) {
            activity.mSelectedVolumeTypePosition = position
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
