/*
 * Handles clicks on the login screen by mode: 0 sends the entered phone number and password to
 * viewModel.login behind the progress dialog, 1 opens registration, and any other value opens
 * password recovery.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.network.request.LoginRequest

class LoginClickListener(
    val activity: LoginActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                try {
                    activity.progressDialog?.show()
                } catch (_: Exception) {
                }
                val binding = activity.binding
                val loginRequest = LoginRequest()
                loginRequest.phoneNo = binding.etPhoneNumber.text.toString()
                loginRequest.password = binding.etPassword.text.toString()
                activity.viewModel.login(loginRequest)
            }
            1 -> {
                // Start the RegisterActivity
                val intent = RegisterActivity.newIntent(activity)
                activity.startActivity(intent)

                // Login is finished after opening registration, unlike the recovery path, so going
                // back from registration does not return to it.
                activity.finish()
            }
            else -> {
                // Start the ForgotPasswordActivity
                val intent = ForgotPasswordActivity.newIntent(activity)
                activity.startActivity(intent)
            }
        }
    }
}
