/*
 * Handles clicks on the forgot-password screen: mode 0 shows the progress dialog and sends the
 * entered phone number to the view model's phone check, and any other mode closes the screen.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.network.request.CheckPhoneForForgotPasswordRequest

class ForgotPasswordClickListener(
    val activity: ForgotPasswordActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                try {
                    // Exceptions from show are swallowed so the request is still sent if the
                    // dialog cannot be displayed.
                    activity.progressDialog?.show()
                } catch (_: Exception) {
                }
                val checkPhoneForForgotPasswordRequest =
                    CheckPhoneForForgotPasswordRequest(activity.binding.etPhoneNumber.text.toString())
                activity.viewModel.checkPhoneForForgotPassword(checkPhoneForForgotPasswordRequest)
            }
            else -> {
                activity.finish()
            }
        }
    }
}
