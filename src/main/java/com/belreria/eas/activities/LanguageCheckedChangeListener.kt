/*
 * Keeps the English, Thai and Myanmar radio buttons mutually exclusive and records the choice for
 * ChangeLanguageClickListener to apply. Mode 0 is English, 1 is Thai and any other value is
 * Myanmar. When a button becomes checked, its listener stores that index in pendingLanguageIndex
 * and unchecks the other two buttons.
 */
package com.belreria.eas.activities

import android.widget.CompoundButton

class LanguageCheckedChangeListener(private val activity: ChangeLanguageActivity, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    activity.pendingLanguageIndex = 0
                    activity.binding.apply {
                        // If the other buttons carry these listeners, unchecking them calls those
                        // listeners with isChecked false, which they ignore.
                        rdThai.isChecked = false
                        rdMyanmar.isChecked = false
                    }
                }
            }
            1 -> {
                if (isChecked) {
                    activity.pendingLanguageIndex = 1
                    activity.binding.apply {
                        rdEnglish.isChecked = false
                        rdMyanmar.isChecked = false
                    }
                }
            }
            else -> {
                if (isChecked) {
                    activity.pendingLanguageIndex = 2
                    activity.binding.apply {
                        rdEnglish.isChecked = false
                        rdThai.isChecked = false
                    }
                }
            }
        }
    }
}
