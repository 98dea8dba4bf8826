/*
 * Walks registration from start to end: Login's register link, the terms link, a gallery photo,
 * the form, the OTP screen and the landing page. Each screen is built from the intent the previous
 * one started, read from its shadow, so the flow follows the app's own navigation. pickImage runs
 * the picker activity from the requested intent and passes its result code and data back to the
 * register screen. The OTP is read from the backend for the registered number and typed one digit
 * per box.
 */
package com.belreria.eas

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.OTPActivity
import com.belreria.eas.activities.PDFViewActivity
import com.belreria.eas.activities.RegisterActivity
import com.belreria.eas.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: register from Login's link, with a gallery photo, the OTP and the welcome dialog. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** Hands the picker intent the activity started to the ImagePicker stand-in and returns its result. */
    private fun pickImage(a: Activity) {
        // A start for result shows up in both the for-result queue and the plain queue. Taking it
        // from both stops a later nextStartedActivity poll from finding it.
        val request = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).nextStartedActivity   // the same start, in the plain queue
        // The picker class is resolved by name from the request's component, so the activity the
        // app asked for is the one that runs.
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent).setup().get()
        // The picker's own result code and result intent become the result the register screen
        // receives.
        shadowOf(a).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun registerWithPhotoAndOtpLandsWithWelcomeDialog() {
        val backend = TestSupport.backend
        EasApp.mTermsAndConditionUrl = ""   // a static: another test's preload may have set it
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_register).performClick()
        val register = open(RegisterActivity::class.java, shadowOf(login).nextStartedActivity)
        // The terms URL arrives asynchronously after the register screen opens, and the link is
        // clicked only once it is set.
        TestSupport.waitFor { EasApp.mTermsAndConditionUrl.isNotEmpty() }
        register.findViewById<View>(R.id.lbl_tnc).performClick()
        assertEquals(PDFViewActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        // The PDF screen reads its URL from a static, which must be the backend's base URL plus
        // files/tnc.pdf.
        assertEquals(backend.baseUrl() + "files/tnc.pdf", PDFViewActivity.getMUrl())

        register.findViewById<View>(R.id.fab_gallery).performClick()
        pickImage(register)
        type(register, R.id.et_name, "Mya Mya")
        type(register, R.id.et_phone_number, "09444444444")
        type(register, R.id.et_contact_phone_number, "09111111111")
        type(register, R.id.et_email, "mya@example.com")
        type(register, R.id.et_password, "secret1")
        type(register, R.id.et_confirm_password, "secret1")
        type(register, R.id.et_address, "Yangon")
        register.findViewById<View>(R.id.btn_register).performClick()
        var toOtp: Intent? = null
        // Registration is sent asynchronously. also() keeps the intent because polling
        // nextStartedActivity removes it from the queue.
        TestSupport.waitFor { shadowOf(register).nextStartedActivity?.also { toOtp = it } != null }

        val otp = open(OTPActivity::class.java, toOtp!!)
        assertTrue(OTPActivity.mRegisterRequest!!.profileImage!!.isNotEmpty())   // the picked photo goes with the form
        // The expiry timer shows as soon as the OTP screen opens.
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.tv_expire_timer).visibility)
        // Digit i goes into box i, so a code longer than six digits would fail on the list index.
        backend.lastOtp("09444444444").forEachIndexed { i, c ->
            type(otp, listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)[i], c.toString())
        }
        otp.findViewById<View>(R.id.btn_verify).performClick()
        var toLanding: Intent? = null
        TestSupport.waitFor { shadowOf(otp).nextStartedActivity?.also { toLanding = it } != null }

        // Verification stores the new user in PreferenceUtils before moving on.
        val user = PreferenceUtils.user!!
        assertEquals("Mya Mya", user.name)
        assertEquals(LandingPageActivity::class.java.name, toLanding!!.component!!.className)
        open(LandingPageActivity::class.java, toLanding!!)
        // The welcome dialog greets the registered user by name.
        assertEquals("Welcome to EAS, Mya Mya!", TestSupport.dialogText(R.id.tv_title))
    }
}
