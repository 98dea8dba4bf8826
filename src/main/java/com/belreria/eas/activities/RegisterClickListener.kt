/*
 * Handles the registration screen's buttons, and the action code chosen at construction picks the
 * behaviour. Codes 0 and 1 open the camera or gallery picker for a profile image. Code 2 copies
 * every form field into a RegisterRequest, and the view model's validateRegister decides whether
 * it is submitted. Code 4 opens the terms PDF, while code 3 and any unknown code go to login and
 * close this screen.
 */
package com.belreria.eas.activities

import com.github.dhaval2404.imagepicker.ImagePicker
import android.view.View
import com.belreria.eas.R
import com.belreria.eas.EasApp
import com.belreria.eas.network.request.RegisterRequest

class RegisterClickListener(
    val activity: RegisterActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {//select profile image from camera
                // This uses the same picker setup as the profile screen, with a square crop capped
                // at 1080 by 1080, but the result goes to a registration-specific callback.
                val picker = ImagePicker.with(activity)
                picker.cameraOnly()
                picker.cropSquare()
                picker.maxResultSize(1080, 1080)
                picker.createIntent(RegisterActivityOpenCamera(activity))
            }

            1 -> { //select profile image from gallery
                val picker = ImagePicker.with(activity)
                picker.galleryOnly()
                picker.cropSquare()
                picker.maxResultSize(1080, 1080)
                picker.createIntent(RegisterActivityOpenGallery(activity))
            }

            2 -> { //validate all fields and submit register
                // The dialog is shown before validation, and exceptions from showing it are
                // swallowed.
                try {
                    activity.progressDialog?.show()
                } catch (ee: Exception) {
                }

                // The fields are copied as raw text without trimming or checks here, so empty
                // fields reach validateRegister as empty strings.
                val request = RegisterRequest()
                request.name = activity.binding.etName.text.toString()
                request.phoneNo = activity.binding.etPhoneNumber.text.toString()
                request.contactPhoneNumber = activity.binding.etContactPhoneNumber.text.toString()
                request.email = activity.binding.etEmail.text.toString()
                request.password = activity.binding.etPassword.text.toString()
                request.confirmPassword = activity.binding.etConfirmPassword.text.toString()
                request.address = activity.binding.etAddress.text.toString()
                // This holds whatever profileImage the activity set from an earlier pick.
                request.profileImage = activity.profileImage
                activity.viewModel.validateRegister(request)
            }

            3 -> { //go to login
                activity.startActivity(LoginActivity.newIntent(activity))
                activity.finish()
            }

            4 -> { //go to terms and condition pdf
                // If no terms URL has been loaded into EasApp, the tap does nothing.
                if (EasApp.mTermsAndConditionUrl.isNotEmpty()) {
                    val mTermsAndConditionUrl = EasApp.mTermsAndConditionUrl
                    val title = activity.getString(R.string.str_terms_and_conditions)

                    activity.startActivity(
                        PDFViewActivity.newIntentFromUrl(
                            activity,
                            mTermsAndConditionUrl,
                            title
                        )
                    )

                }
            }

            else -> {
                // This repeats code 3, so an unknown code still takes the user to login.
                activity.startActivity(LoginActivity.newIntent(activity))
                activity.finish()
            }
        }
    }
}
