/*
 * Modes 0 and 1 close the change-password screen. Any other mode shows the progress dialog, reads
 * the old, new and confirmation passwords from the text fields, and sends them to
 * ChangePasswordViewModel.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.network.request.ChangePasswordRequest
import com.belreria.eas.viewmodels.ChangePasswordViewModel

class ChangePasswordClickListener(private val activity: ChangePasswordActivity, private val mode: Int) :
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
                // A failure to show the dialog is ignored, so the request is still sent.
                try {
                    activity.progressDialog?.show()
                } catch (ignored: Exception) {
                }
                // Fields are copied exactly as typed, including empty text, with no checks before
                // the view model call.
                val changePasswordRequest = ChangePasswordRequest()
                changePasswordRequest.newPassword = activity.binding.etNewPassword.text.toString()
                changePasswordRequest.oldPassword = activity.binding.etOldPassword.text.toString()
                changePasswordRequest.confirmPassword = activity.binding.etConfirmPassword.text.toString()
                (activity.viewModel as ChangePasswordViewModel).changePassword(changePasswordRequest)
            }
        }
    }
}
