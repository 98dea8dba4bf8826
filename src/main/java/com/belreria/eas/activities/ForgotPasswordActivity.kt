/*
 * Runs the forgot-password screen. onCreate inflates the layout, creates the progress dialog and
 * passes this activity to ForgotPasswordViewModel, which reports results back through the
 * ForgotPasswordView callbacks. The toolbar navigation icon and the continue button each get their
 * own ForgotPasswordClickListener. Every result callback first dismisses the shared
 * progressDialog. A successful phone check then opens OTPActivity, while errors and invalid
 * sessions show dialogs.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityForgotPasswordBinding
import com.belreria.eas.network.response.CheckPhoneForForgotPasswordResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.OTPValidForForgotPasswordResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ForgotPasswordView
import com.belreria.eas.viewmodels.ForgotPasswordViewModel

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordView {
    companion object {
        /**
         * Builds an intent with no extras, so the screen needs nothing from its caller.
         */
        fun newIntent(mContext: Context) = Intent(mContext, ForgotPasswordActivity::class.java)
    }

    lateinit var binding: ActivityForgotPasswordBinding
    internal val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Nullable because it is assigned only in onCreate; the callbacks use ?. so a null dialog is
     * skipped.
     */
    internal var progressDialog: androidx.appcompat.app.AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept so every result callback can dismiss this same dialog.
        progressDialog = DialogUtil(this).showProgressDialog()
        viewModel.setView(this)
        binding.toolbarForgotPassword.tvPageTitle.text = getString(R.string.title_forget_password)
        // Each control gets its own ForgotPasswordClickListener instance, with 1 here and 0 for
        // the continue button.
        binding.toolbarForgotPassword.toolbarLayout.setNavigationOnClickListener(
            ForgotPasswordClickListener(this, 1)
        )

        binding.btnContinue.setOnClickListener(
            ForgotPasswordClickListener(this, 0)
        )
    }

    override fun checkPhoneSuccess(response: CheckPhoneForForgotPasswordResponse) {
        // Any exception from dismissing is swallowed, so the navigation below still runs.
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        val checkPhoneVO = response.data
        // With null data the method only closes the dialog, and the user stays on this screen.
        if (checkPhoneVO != null) {
            // The phone number is read from the field when the callback runs, not when continue
            // was tapped, so any later edit is what OTPActivity receives.
            startActivity(OTPActivity.newIntent(this, binding.etPhoneNumber.text.toString(), checkPhoneVO))
        }
    }

    override fun otpValidSuccess(response: OTPValidForForgotPasswordResponse) {
    }

    override fun resetPasswordSuccess(response: EmptyResponse) {
    }

    /**
     * Dismissal and the error dialog sit in separate try blocks, so a failure to dismiss does not
     * stop the message from showing under the str_fail title.
     */
    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        try {
            DialogUtil(this)
                .showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows DialogUtil's invalid-session dialog for this activity rather than message, and again
     * guards dismissal and display separately.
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
