/*
 * Hosts a password-change screen and serves as the ChangePasswordView for ChangePasswordViewModel.
 * onCreate creates a progress dialog and registers this activity with the view model. It gives the
 * toolbar navigation, cancel and update buttons one ChangePasswordClickListener each, with action
 * numbers 0, 1 and 2. Each result callback first dismisses the progress dialog. It then shows a
 * toast and closes the screen on success, or shows an error dialog or an invalid-session dialog.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityChangePasswordBinding
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ChangePasswordView
import com.belreria.eas.viewmodels.ChangePasswordViewModel

class ChangePasswordActivity : BaseActivity(),
    ChangePasswordView {

    lateinit var binding: ActivityChangePasswordBinding

    val viewModel: ChangePasswordViewModel by viewModels()

    var progressDialog: Dialog? = null // For Progress Bar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The returned dialog is kept so that each result callback below can dismiss it.
        progressDialog = DialogUtil(this@ChangePasswordActivity).showProgressDialog()

        binding.toolbarChangePassword.tvPageTitle.text = getString(R.string.title_change_password)
        binding.toolbarChangePassword.toolbarLayout.setNavigationOnClickListener(
            ChangePasswordClickListener(
                this@ChangePasswordActivity,
                0
            )
        )

        // Registers this activity as the view, so results arrive through the overridden callbacks
        // below.
        viewModel.setViewChangePassword(changePasswordView = this)

        binding.btnCancel.setOnClickListener(
            ChangePasswordClickListener(
                this@ChangePasswordActivity,
                1
            )
        )

        binding.btnUpdate.setOnClickListener(
            ChangePasswordClickListener(
                this@ChangePasswordActivity,
                2
            )
        )
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ChangePasswordActivity::class.java)
    }

    /**
     * A failure while dismissing is swallowed, so the toast and finish still run.
     */
    override fun showChangePasswordSuccess(response: BaseResponse) {
        try {
            // Dismiss progress dialog
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        // finish closes this screen after the toast and returns to the activity below it in the
        // task.
        val message = response.responseMessage.toString()
        showToastMessage(message)

        // changed successfully and back to previous screen
        finish()
    }

    /**
     * The dismiss step and the dialog step are wrapped separately, so a failed dismiss does not
     * stop the error dialog from showing.
     */
    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }

        try {
            val dialogUtil = DialogUtil(this@ChangePasswordActivity)
            // Show error dialog
            dialogUtil.showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {
        }
    }

    /**
     * Mirrors showError, but shows the invalid-session dialog, which receives this activity as its
     * context.
     */
    override fun showInvalidSession(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }

        try {
            val dialogUtil = DialogUtil(this@ChangePasswordActivity)
            // Show invalid session dialog
            dialogUtil.showInvalidSessionDialog(context = this@ChangePasswordActivity)
        } catch (e: Exception) {
        }
    }
}
