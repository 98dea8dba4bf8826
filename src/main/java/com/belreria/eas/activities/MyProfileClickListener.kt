/*
 * Turns taps on the profile screen into actions, with the action code fixed when the listener is
 * built, so one class serves several buttons. Codes 0 and 1 open the image picker, from the camera
 * or from the gallery. Code 2 reads the form fields and the chosen image path into an
 * UpdateProfileRequest and passes it to the activity's view model. Code 3 and any other code close
 * the screen.
 */
package com.belreria.eas.activities

import com.github.dhaval2404.imagepicker.ImagePicker
import android.view.View
import com.belreria.eas.network.request.UpdateProfileRequest

class MyProfileClickListener(
    val activity: MyProfileActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { //select profile image from camera
                // The picker is set to a square crop with a result of at most 1080 by 1080, and
                // OpenCameraCallback receives what createIntent produces.
                val picker = ImagePicker.with(activity)
                picker.cameraOnly()
                picker.cropSquare()
                picker.maxResultSize(1080, 1080)
                picker.createIntent(OpenCameraCallback(activity))
            }
            1 -> { //select profile image from gallery
                val picker = ImagePicker.with(activity)
                picker.galleryOnly()
                picker.cropSquare()
                picker.maxResultSize(1080, 1080)
                picker.createIntent(OpenGalleryCallback(activity))
            }
            2 -> { //call update profile api
                // Any exception from showing the dialog is swallowed, so the request is still
                // built and sent.
                try {
                    activity.progressDialog?.show()
                } catch (ee: Exception) {
                }

                // Gender defaults to 1 and becomes 2 only when the female option is checked, so an
                // unchecked pair of options also sends 1.
                var gender: Int = 1
                if (activity.binding.rbFemale.isChecked) {
                    gender = 2
                }

                val request = UpdateProfileRequest()
                request.name = activity.binding.etName.text.toString()
                request.email = activity.binding.etEmail.text.toString()
                request.gender = gender
                // This is the path stored on the activity by an earlier pick; it stays unchanged
                // if no image was chosen.
                request.profileImage = activity.imagePath
                request.contactPhoneNumber =
                    activity.binding.etContactPhoneNumber.text.toString()
                activity.viewModel.updateProfile(request)
            }
            3 -> {
                activity.finish() //go back
            }

            else -> {
                activity.finish()
            }
        }
    }
}
