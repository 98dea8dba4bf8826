/*
 * Runs the confirm button of several dialogs, and each branch dismisses the dialog before acting.
 * Modes 0, 3, 5 and the fallback open the phone dialer for a number from an activity or fragment,
 * 1 saves MainActivity's sound settings, 2 deletes a named recording file, and 4 asks
 * MyContactFragment's view model to delete a contact.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.belreria.eas.fragments.EmergencyFragment
import com.belreria.eas.fragments.MyContactFragment
import com.belreria.eas.fragments.ReceiveFragment
import com.belreria.eas.models.ContactVO
import com.belreria.eas.network.request.AddContactRequest
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.PreferenceUtils
import java.io.File
import kotlin.jvm.internal.Ref

// Dialog button handler; mode selects the owning screen and what the payload holds.
class MultiActionClickListener(
    val dialog: Dialog,
    val owner: Any,
    val payload: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The owner and payload casts must match the mode; a mismatched pair throws
                // ClassCastException before the dialog is dismissed.
                val ownerApp = owner as EmergencyDetailActivity
                val phoneNumber = payload as String
                dialog.dismiss()
                // ACTION_DIAL only fills in the number in the dialer and needs no call permission;
                // a failure to start it, such as no dialer app being present, is printed and
                // otherwise ignored.
                try {
                    ownerApp.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$phoneNumber")
                        )
                    )
                } catch (se: Exception) {
                    se.printStackTrace()
                }
            }
            1 -> {
                val ownerApp = owner as MainActivity
                val finalSelectedOnOff = payload as Ref.BooleanRef
                dialog.dismiss()
                val selectedPosition = ownerApp.mSelectedVolumeTypePosition
                // Only positions 0 and 1 are saved; any other spinner position leaves the stored
                // volume type unchanged, while the ring tone status is always written.
                if (selectedPosition == 0) {
                    PreferenceUtils.alertVolumeTypeStatus = 0
                } else if (selectedPosition == 1) {
                    PreferenceUtils.alertVolumeTypeStatus = 1
                }
                PreferenceUtils.ringToneStatus = finalSelectedOnOff.element
                // The speaker icon is refreshed after both preferences are written, so it reflects
                // the new values.
                ownerApp.updateSpeakerIcon()
            }
            2 -> {
                val ownerApp = owner as ScreenRecordingActivity
                val fileName = payload as String
                dialog.dismiss()
                // Recordings are looked up in the EAS Recordings folder inside the public
                // directory named by Constants.PARENT_DIRECTORY, so fileName must be a bare name
                // within that folder.
                val recordingsFolder =
                    File(
                        Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY),
                        "EAS Recordings"
                    )
                val fileToDelete = File(recordingsFolder, fileName)
                // A file that is already gone produces no toast and no reload.
                if (fileToDelete.exists()) {
                    val deleted = fileToDelete.delete()
                    if (deleted) {
                        // The list is reloaded before the toast so the deleted entry disappears
                        // from it.
                        ownerApp.loadRecordings()
                        ownerApp.showToastMessage("File deleted successfully.")
                    } else {
                        ownerApp.showToastMessage("Error occurred while deleting the file or file does not exist.")
                    }
                }
            }
            3 -> {
                val fa = owner as EmergencyFragment
                val phoneNumber = payload as String
                dialog.dismiss()
                try {
                    fa.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$phoneNumber")
                        )
                    )
                } catch (se: Exception) {
                    se.printStackTrace()
                }
            }
            4 -> {
                val ownerClass = owner as MyContactFragment
                val contactData = payload as ContactVO
                dialog.dismiss()
                try {
                    // The delete request is sent even if the progress dialog cannot be shown.
                    ownerClass.progressDialog?.show()
                } catch (_: Exception) {
                }
                val newRequest = AddContactRequest()
                // Only the contact's uniqueId is set; the rest of AddContactRequest is left at its
                // defaults.
                newRequest.uniqueId = contactData.uniqueId
                ownerClass.contactViewModel.deleteContact(newRequest)
            }
            5 -> {
                val fa = owner as MyContactFragment
                val phoneNumber = payload as String
                dialog.dismiss()
                try {
                    fa.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$phoneNumber")
                        )
                    )
                } catch (se: Exception) {
                    se.printStackTrace()
                }
            }
            else -> {
                // Every mode other than 0 to 5 is treated as a ReceiveFragment dialer request.
                val fa = owner as ReceiveFragment
                val phoneNumber = payload as String
                dialog.dismiss()
                try {
                    fa.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$phoneNumber")
                        )
                    )
                } catch (se: Exception) {
                    se.printStackTrace()
                }
            }
        }
    }
}
