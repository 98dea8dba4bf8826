/*
 * Shows the user's profile in a form and lets it be edited, with camera and gallery shots returned
 * through one shared result launcher. onCreate inflates the binding, registers the activity with
 * the view model as its view, wires each button to a MyProfileClickListener that differs only by
 * an int, shows the progress dialog and asks for the profile. The view model answers through the
 * MyProfileView methods below. Each of them dismisses the shared progress dialog first. Profile
 * data fills the form, and an update's name, image and email are copied into the stored user.
 */
package com.belreria.eas.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityMyProfileBinding
import com.belreria.eas.network.response.MyProfileResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.MyProfileView
import com.belreria.eas.viewmodels.MyProfileViewModel

/**
 * A class, [MyProfileActivity], which is used to manage the user's profile.
 */
class MyProfileActivity : BaseActivity(), MyProfileView {
    /**
     * Assigned in onCreate before any view access, so a view callback arriving earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyProfileBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    internal val viewModel: MyProfileViewModel by viewModels()
    /**
     * Empty until an image is picked, then holds it as Base64 (set by ActivityResultListener).
     */
    var imagePath: String = ""
    var progressDialog: Dialog? = null
    /**
     * Registered while the property initializes, because registration must happen before the
     * activity starts. The camera and gallery callbacks both launch through it, so both results
     * reach this one listener.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 1)
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarMyProfile.toolbarLayout.setNavigationOnClickListener(
            MyProfileClickListener(
                this@MyProfileActivity,
                4
            )
        )
        binding.toolbarMyProfile.tvPageTitle.text = getString(R.string.str_my_profile)
        // The view must be set before getMyProfile is called, so the response has somewhere to go.
        viewModel.setViewMyProfile(this@MyProfileActivity)
        // Created once and reused, because every view callback dismisses this same instance.
        progressDialog = DialogUtil(this@MyProfileActivity).showProgressDialog()
        binding.fabCamera.setOnClickListener(
            MyProfileClickListener(
                this@MyProfileActivity,
                0
            )
        )
        binding.fabGallery.setOnClickListener(
            MyProfileClickListener(
                this@MyProfileActivity,
                1
            )
        )
        binding.btnUpdate.setOnClickListener(
            MyProfileClickListener(
                this@MyProfileActivity,
                2
            )
        )
        binding.btnCancel.setOnClickListener(
            MyProfileClickListener(
                this@MyProfileActivity,
                3
            )
        )
        // A failure to show the dialog is ignored, and the profile is still requested.
        try {
            progressDialog?.show()
        } catch (e: Exception) {
        }
        viewModel.getMyProfile()
    }

    companion object {
        /**
         * A method, [newIntent], that returns a new intent for the [MyProfileActivity] class.
         * @param context the context of the calling activity
         * @return the intent for the [MyProfileActivity] class
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MyProfileActivity::class.java)
        }
    }

    /**
     * The code is not used. Each step has its own try, so a failed dismiss still lets the failure
     * dialog appear.
     */
    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        try {
            DialogUtil(this@MyProfileActivity).showErrorDialog(
                getString(R.string.str_fail),
                message
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Neither message nor code is shown. The dialog only gets the activity.
     */
    override fun showInvalidSession(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        try {
            DialogUtil(this@MyProfileActivity).showInvalidSessionDialog(this@MyProfileActivity)
        } catch (e: Exception) {
        }

    }

    override fun showMyProfileSuccess(response: MyProfileResponse) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        // When data is null, only the dismiss happens and the form keeps its earlier values.
        val getResponse = response.data
        getResponse?.run {
            // If the phone number is null, toString() puts the text "null" in the box.
            binding.etName.setText(getResponse.name?.toString() ?: "")
            binding.etPhoneNumber.setText(
                getResponse.phoneNo.toString()
            )
            binding.etEmail.setText(getResponse.email?.toString() ?: "")
            binding.etContactPhoneNumber.setText(getResponse.contactPhoneNumber)
            // Gender "2" is female, anything else is shown as male
            if (getResponse.gender == "2") {
                binding.rbFemale.isChecked = true
            } else {
                binding.rbMale.isChecked = true
            }
                // ic_user is shown while the image loads and again if loading fails.
                Glide.with(this@MyProfileActivity).load(getResponse.profileImage)
                .placeholder(R.drawable.ic_user).error(R.drawable.ic_user).into(binding.ivUser)
        }
    }

    override fun showUpdateProfileSuccess(response: MyProfileResponse) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        val getResponse = response.data
        getResponse?.run {
            // The stored user changes only when both the response data and a saved user exist. The
            // toast still shows whenever data is present.
            val getPref = PreferenceUtils.user
            getPref?.run {
                getPref.name = getResponse.name
                getPref.profileImage = getResponse.profileImage
                getPref.email = getResponse.email
                // Writes the changed object back, so later reads of the preferences see the new
                // name, image and email.
                PreferenceUtils.setUser(getPref)
            }
            showToastMessage(response.responseMessage.toString())
        }
    }
}
