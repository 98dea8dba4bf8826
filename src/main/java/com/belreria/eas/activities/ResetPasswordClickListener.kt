/*
 * Code 0 closes the reset password screen. Any other code fills in the new and confirm passwords
 * on the request held by ResetPasswordActivity and sends it through the view model.
 */
package com.belreria.eas.activities

import android.view.View

class ResetPasswordClickListener(
    val activity: ResetPasswordActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish() //go back
            }
            else -> {
                // The request comes from ResetPasswordActivity.mRequest, so it must be set before
                // this tap. If it is null, nothing happens and no dialog is shown.
                val request = ResetPasswordActivity.mRequest
                if (request != null) {
                    try {
                        activity.progressDialog?.show()
                    } catch (ee: Exception) {
                    }
                    // The shared request is changed in place, so the entered passwords stay on it
                    // after the call.
                    request.newPassword = activity.binding.etPassword.text.toString()
                    request.confirmPassword = activity.binding.etConfirmPassword.text.toString()
                    activity.viewModel.resetPassword(request) //called reset password api
                }
            }
        }
    }
}
