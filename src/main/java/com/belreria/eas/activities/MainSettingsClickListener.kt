/*
 * Handles clicks on MainActivity's settings controls: mode 0 toggles the navigation drawer, and
 * any other mode opens the alert sound dialog and wires its controls. The switch state lives in a
 * shared Ref.BooleanRef that the switch's listener and the OK handler both hold, so edits stay in
 * memory until OK writes them to PreferenceUtils; cancel only dismisses, leaving preferences
 * unchanged.
 */
package com.belreria.eas.activities

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belreria.eas.R
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import app.listeners.DispatchingClickListener
import kotlin.jvm.internal.Ref

class MainSettingsClickListener(
    val activity: MainActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                activity.toggleDrawer()
            }
            else -> {
                val dialogUtil = DialogUtil(activity)
                val selectedSoundSettingDialog =
                    dialogUtil.showAlertSoundSettingDialog(activity.getString(R.string.str_sound_type))
                selectedSoundSettingDialog.show()

                val finalSelectedOnOff = Ref.BooleanRef()
                finalSelectedOnOff.element = PreferenceUtils.ringToneStatus
                val ringToneStatusSwitchMaterial =
                    selectedSoundSettingDialog.findViewById<SwitchMaterial>(R.id.swNotificationOnOff)
                // Switch and spinner start from the stored preferences, so reopening the dialog
                // shows the saved choices.
                ringToneStatusSwitchMaterial.isChecked = finalSelectedOnOff.element
                ringToneStatusSwitchMaterial.setOnClickListener(
                    DispatchingClickListener(
                        11,
                        finalSelectedOnOff,
                        ringToneStatusSwitchMaterial
                    )
                )

                val selectedVolumeSettingsSpinner =
                    selectedSoundSettingDialog.findViewById<AppCompatSpinner>(R.id.sp_volume_type)
                selectedVolumeSettingsSpinner.setSelection(PreferenceUtils.alertVolumeTypeStatus)
                // Selection changes go to VolumeTypeSelectedListener; OK, in
                // MultiActionClickListener mode 1, reads the activity's
                // mSelectedVolumeTypePosition when saving.
                selectedVolumeSettingsSpinner.onItemSelectedListener =
                    VolumeTypeSelectedListener(activity)

                val btnOk = selectedSoundSettingDialog.findViewById<MaterialButton>(R.id.btn_ok)
                // OK gets the dialog, the activity and the shared switch value; its mode 1 saves
                // the volume position and ring tone status, then refreshes the speaker icon.
                btnOk.setOnClickListener(
                    MultiActionClickListener(
                        selectedSoundSettingDialog,
                        activity,
                        finalSelectedOnOff,
                        1
                    )
                )

                val btnCancel =
                    selectedSoundSettingDialog.findViewById<MaterialButton>(R.id.btn_cancel)
                btnCancel.setOnClickListener(
                    DismissDialogClickListener(
                        selectedSoundSettingDialog,
                        3
                    )
                )
            }
        }
    }
}
