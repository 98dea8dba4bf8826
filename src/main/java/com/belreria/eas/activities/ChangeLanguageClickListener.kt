/*
 * Modes 0 and 1 close the language screen, and any other mode applies the language chosen with the
 * radio buttons. The pending index maps 0 to "en", 1 to "th" and 2 to "my". A change is applied
 * only when it differs from the current languageIndex: the new locale is stored through
 * LocaleManager on the application context and the app is restarted.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.EasApp
import com.belreria.eas.localization.LocaleManager

class ChangeLanguageClickListener(private val activity: ChangeLanguageActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            else -> {
                // For example, languageIndex 0 with pending 1 switches to "th" and restarts, while
                // pending 0 or a value outside 0..2 does nothing.
                when (activity.pendingLanguageIndex) {
                    0 -> {
                        if (activity.languageIndex != 0) {
                            activity.languageIndex = 0
                            LocaleManager(EasApp.context).setNewLocale(EasApp.context, "en")
                            activity.restartApp()
                        }
                    }
                    1 -> {
                        if (activity.languageIndex != 1) {
                            activity.languageIndex = 1
                            LocaleManager(EasApp.context).setNewLocale(EasApp.context, "th")
                            activity.restartApp()
                        }
                    }
                    2 -> {
                        if (activity.languageIndex != 2) {
                            activity.languageIndex = 2
                            LocaleManager(EasApp.context).setNewLocale(EasApp.context, "my")
                            activity.restartApp()
                        }
                    }
                }
            }
        }
    }
}
