/*
 * Runs the final step of a password reset. The request arrives through a companion-object field
 * that newIntent sets, so newIntent must be called before this activity starts. onCreate wires the
 * view model, the toolbar and the confirm button, each with a ResetPasswordClickListener and its
 * own index. ForgotPasswordViewModel replies through ForgotPasswordView. On success a toast is
 * shown, the login screen opens and this screen closes. On errors a dialog is shown.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityResetPasswordBinding
import com.belreria.eas.network.request.ResetPasswordRequest
import com.belreria.eas.network.response.CheckPhoneForForgotPasswordResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.OTPValidForForgotPasswordResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ForgotPasswordView
import com.belreria.eas.viewmodels.ForgotPasswordViewModel

class ResetPasswordActivity : BaseActivity(), ForgotPasswordView {

    lateinit var binding: ActivityResetPasswordBinding

    internal val viewModel: ForgotPasswordViewModel by viewModels()

    internal var progressDialog: Dialog? = null

    companion object {
        /**
         * Shared by every instance and kept outside the Intent, so it holds whichever request was
         * passed last.
         */
        var mRequest: ResetPasswordRequest? = null

        fun newIntent(mContext: Context, request: ResetPasswordRequest): Intent {
            mRequest = request

            return Intent(mContext, ResetPasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only dismissed in the callbacks; this file never shows it.
        progressDialog = DialogUtil(this).showProgressDialog()

        viewModel.setView(this)

        //Toolbar Action
        binding.toolbarResetPassword.tvPageTitle.text = getString(R.string.title_forget_password)
        // Index 0 goes to navigation and index 1 to confirm; the listener decides what each index
        // does.
        binding.toolbarResetPassword.toolbarLayout.setNavigationOnClickListener(ResetPasswordClickListener(this, 0))

        binding.btnConfirm.setOnClickListener(ResetPasswordClickListener(this, 1))
    }

    override fun checkPhoneSuccess(response: CheckPhoneForForgotPasswordResponse) {

    }

    override fun otpValidSuccess(response: OTPValidForForgotPasswordResponse) {

    }

    override fun resetPasswordSuccess(response: EmptyResponse) {
        try { progressDialog?.dismiss() } catch (x: Exception) {}

        showToastMessage(response.responseMessage.toString())
        // finish removes this screen so back does not return to the reset form.
        startActivity(LoginActivity.newInstant(this))
        finish()
    }

    override fun showError(message: String, code: String) {
        try { progressDialog?.dismiss() } catch (x: Exception) {}
        try { DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message) } catch (x: Exception) {}
    }

    override fun showInvalidSession(message: String, code: String) {
        try { progressDialog?.dismiss() } catch (x: Exception) {}
        try { DialogUtil(this).showInvalidSessionDialog(this) } catch (x: Exception) {}
    }
}
