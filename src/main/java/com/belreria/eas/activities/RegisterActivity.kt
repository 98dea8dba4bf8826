/*
 * Runs the account registration screen: it inflates the layout, hands each tappable view a
 * RegisterClickListener tagged with its own index, shows a progress dialog and asks
 * RegisterViewModel to preload registration data. The view model answers through the RegisterView
 * callbacks below, and each callback first dismisses the one shared progress dialog. A successful
 * preload stores the terms URL in EasApp. A successful validation copies the form into a
 * RegisterRequest and opens the OTP screen. A successful registration saves the user and restarts
 * the task at the landing page. Activity results come back through the shared
 * activityResultLauncher.
 */
package com.belreria.eas.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.belreria.eas.EasApp
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityRegisterBinding
import com.belreria.eas.network.request.RegisterRequest
import com.belreria.eas.network.response.RegisterPreloadResponse
import com.belreria.eas.network.response.RegisterValidateResponse
import com.belreria.eas.network.response.UserResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.ImageUtils
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.RegisterView
import com.belreria.eas.viewmodels.RegisterViewModel

class RegisterActivity : BaseActivity(), RegisterView {
    /**
     * Assigned in onCreate, so it must not be read before then.
     */
    internal lateinit var binding: ActivityRegisterBinding

    internal var progressDialog: Dialog? = null

    internal val viewModel: RegisterViewModel by viewModels()

    /**
     * Copied into the request only when validation succeeds.
     */
    internal var profileImage = ""

    /**
     * Stays null until showValidateRegisterSuccess builds it.
     */
    var request: RegisterRequest? = null

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built once here and reused for every show and dismiss below.
        progressDialog = DialogUtil(this).showProgressDialog()

        binding.toolbarRegister.tvPageTitle.text = getString(R.string.str_register)

        binding.toolbarRegister.toolbarLayout.setNavigationOnClickListener {
            finish()
        }

        // Must run before registerPreload so the callbacks have a view to reach.
        viewModel.setViewRegister(this)

        binding.fabCamera.setOnClickListener(RegisterClickListener(this, 0))

        binding.fabGallery.setOnClickListener(RegisterClickListener(this, 1))

        binding.btnRegister.setOnClickListener(RegisterClickListener(this, 2))

        binding.tvLogin.setOnClickListener(RegisterClickListener(this, 3))

        binding.lblTnc.setOnClickListener(RegisterClickListener(this, 4))

        // Any exception from showing the dialog is swallowed so that the preload call still runs.
        try { progressDialog?.show() } catch (x: Exception) {}
        viewModel.registerPreload()
    }

    /**
     * Declared as a property initializer so registration happens during construction, because
     * registerForActivityResult must not be called once the activity is STARTED.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 0)
    )

    fun dismissProgressDialog() {
        try { progressDialog?.dismiss() } catch (x: Exception) {}
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try { DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message) } catch (x: Exception) {}
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try { DialogUtil(this).showInvalidSessionDialog(this) } catch (x: Exception) {}
    }

    override fun showRegisterPreloadSuccess(response: RegisterPreloadResponse) {
        dismissProgressDialog()
        // When data is null the stored terms URL is left unchanged.
        response.data?.let { data ->
            EasApp.mTermsAndConditionUrl = data.tncUrl.toString()
        }
    }

    override fun showValidateRegisterSuccess(response: RegisterValidateResponse) {
        dismissProgressDialog()

        // Reads the fields when validation succeeds, not when the button was tapped, so edits made
        // while the call was running are included.
        request = RegisterRequest().apply {
            name = binding.etName.text.toString()
            phoneNo = binding.etPhoneNumber.text.toString()
            contactPhoneNumber = binding.etContactPhoneNumber.text.toString()
            email = binding.etEmail.text.toString()
            password = binding.etPassword.text.toString()
            confirmPassword = binding.etConfirmPassword.text.toString()
            address = binding.etAddress.text.toString()
            profileImage = this@RegisterActivity.profileImage
        }

        // When data is null the request is still stored but no navigation happens.
        response.data?.let { data ->
            startActivity(OTPActivity.newIntentWithRegister(this, request, data))
        }
    }

    override fun showRegisterSuccess(response: UserResponse) {
        dismissProgressDialog()
        response.data?.let { data ->
            PreferenceUtils.setUser(data)

            val intent = LandingPageActivity.newIntent(this, true)
            // Clearing the task leaves the landing page as the only activity, so back cannot
            // return to registration.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
}
