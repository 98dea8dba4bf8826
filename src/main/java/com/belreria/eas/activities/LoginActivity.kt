/*
 * Runs the login screen. onCreate inflates the layout, creates the progress dialog and registers
 * this activity with LoginViewModel through setViewLogin. The login button, register link and
 * forgot-password label each get their own LoginClickListener, with 0, 1 and 2. Results come back
 * through the LoginView callbacks. On success with a user, it saves the user through
 * PreferenceUtils and replaces the task with LandingPageActivity. On an error or an invalid
 * session, it closes the progress dialog and shows the matching dialog.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityLoginBinding
import com.belreria.eas.network.response.UserResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.LoginView
import com.belreria.eas.viewmodels.LoginViewModel

class LoginActivity : BaseActivity(), LoginView {
    internal val viewModel: LoginViewModel by viewModels()
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
        // Unlike newIntent, this sets NEW_TASK with CLEAR_TASK, so the started login screen
        // becomes the only activity in its task.
        fun newInstant(context: Context): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    internal var progressDialog: androidx.appcompat.app.AlertDialog? = null

    internal lateinit var binding: ActivityLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kept so each result callback can dismiss this same dialog.
        progressDialog = DialogUtil(this).showProgressDialog()

        viewModel.setViewLogin(this)
        binding.btnLogin.setOnClickListener(
            LoginClickListener(this, 0)
        )

        binding.tvRegister.setOnClickListener(
            LoginClickListener(this, 1)
        )

        binding.lblForgetPassword.setOnClickListener(
            LoginClickListener(this, 2)
        )
    }

    override fun showLoginSuccess(response: UserResponse) {
        // Exceptions from dismissing are swallowed, so saving the user and navigating still
        // happen.
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        // A response with null data only closes the dialog and leaves the user on the login
        // screen.
        val user = response.data
        if (user != null) {
            // Saved before navigation, so the user is in preferences by the time
            // LandingPageActivity starts.
            PreferenceUtils.setUser(user)
            startActivity(
                LandingPageActivity.newIntent(this, false).apply {
                    // CLEAR_TASK removes this screen and any earlier activities from the back
                    // stack, so Back from the landing page cannot return to login.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            // Also ends this instance explicitly after starting the landing page.
            finish()
        }
    }

    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        // Kept in its own try block so a failure to dismiss above never stops the str_fail dialog
        // with message from showing.
        try {
            DialogUtil(this)
                .showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses first, then shows DialogUtil's invalid-session dialog; each step is in its own try
     * block so a failure in one does not skip the other.
     */
    override fun showInvalidSession(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        try {
            DialogUtil(this)
                .showInvalidSessionDialog(this)
        } catch (e: Exception) {
        }
    }


}
