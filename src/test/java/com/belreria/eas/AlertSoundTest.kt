/*
 * Opens the alert sound dialog from MainActivity's speaker icon for a seeded user, changes its
 * switch and volume spinner, and checks what PreferenceUtils holds after OK or Cancel. openDialog
 * has to run before choose, since choose works on the dialog it returns. The cancel test expects
 * sound on and the notification volume type, which are the settings each test starts with.
 */
package com.belreria.eas

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.PreferenceUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J15: the toolbar's alert sound dialog stores on/off and the volume type (OK) or nothing (Cancel). */
@RunWith(RobolectricTestRunner::class)
class AlertSoundTest {

    private fun openDialog(): android.app.Dialog {
        // Permissions are granted before the main screen is built.
        TestSupport.allowPermissions()
        TestSupport.loginAs("09111111111")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivSpeakerSwitch).performClick()
        // The dialog the speaker click just showed.
        return ShadowDialog.getLatestDialog()
    }

    private fun choose(dialog: android.app.Dialog, soundOn: Boolean, volumeType: Int) {
        val switch = dialog.findViewById<SwitchMaterial>(R.id.swNotificationOnOff)
        // Clicks only when the state differs, so the switch ends at soundOn whatever it started
        // at.
        if (switch.isChecked != soundOn) switch.performClick()
        // The volume constant is used as the spinner position, so constants and positions must
        // line up.
        dialog.findViewById<AppCompatSpinner>(R.id.sp_volume_type).setSelection(volumeType)
        // One pass through waitFor before any button is clicked.
        TestSupport.waitFor { true }
    }

    @Test
    fun okStoresSoundOffAndMediaVolume() {
        val dialog = openDialog()
        assertTrue(dialog.findViewById<SwitchMaterial>(R.id.swNotificationOnOff).isChecked)
        choose(dialog, soundOn = false, volumeType = Constants.ALERT_VOLUME_WITH_MEDIA)
        dialog.findViewById<View>(R.id.btn_ok).performClick()

        // OK also closes the dialog.
        assertFalse(dialog.isShowing)
        assertFalse(PreferenceUtils.ringToneStatus)
        assertEquals(Constants.ALERT_VOLUME_WITH_MEDIA, PreferenceUtils.alertVolumeTypeStatus)
    }

    @Test
    fun cancelKeepsTheStoredSettings() {
        val dialog = openDialog()
        choose(dialog, soundOn = false, volumeType = Constants.ALERT_VOLUME_WITH_MEDIA)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()

        // Cancel discards the switch and spinner changes made above.
        assertTrue(PreferenceUtils.ringToneStatus)
        assertEquals(Constants.ALERT_VOLUME_WITH_NOTIFICATION, PreferenceUtils.alertVolumeTypeStatus)
    }
}
