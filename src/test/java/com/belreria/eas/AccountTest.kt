/*
 * Drives the account screens under Robolectric against the backend that TestSupport holds, and
 * checks both what the screens do and what the server or PreferenceUtils ends up storing. Each
 * test registers or logs in a user, then opens one screen with Robolectric.buildActivity. It fills
 * EditTexts by id, clicks buttons, and follows each intent a screen starts into the next activity.
 * Network answers arrive asynchronously, so every step that depends on one is awaited with
 * TestSupport.waitFor before its asserts. Each test that changes a user first registers its own
 * phone number, so the seeded users keep their passwords.
 */
package com.belreria.eas

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.ChangePasswordActivity
import com.belreria.eas.activities.ForgotPasswordActivity
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.MyProfileActivity
import com.belreria.eas.activities.OTPActivity
import com.belreria.eas.activities.ResetPasswordActivity
import com.belreria.eas.utils.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J4-J7 through the app and the backend stand-in: forgot/reset password, change password, profile, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The same backend TestSupport serves to the app; newUser reads the OTP codes it issued from
     * here.
     */
    private val backend = TestSupport.backend

    /** Setup: a POST to the stand-in as the app makes it; the answer's JSON. */
    private fun post(path: String, body: String, userId: Long = 0, session: String = ""): JsonObject =
        TestSupport.post("easapi/api/$path", body, session, userId.toString())

    /** Setup: registers a new user (password 123456) at the stand-in, so the seeded users stay as they are. */
    private fun newUser(phone: String, name: String) {
        // The fields are kept without braces so that the same fragment can be sent alone for
        // validation and then extended with the key and OTP for registration.
        val form = "\"name\":\"$name\",\"phoneNo\":\"$phone\",\"password\":\"123456\",\"confirmPassword\":\"123456\""
        // register-2 accepts the form only with this securityKey from validation plus the OTP the
        // backend recorded for the phone.
        val key = post("validate-register-2", "{$form}").getAsJsonObject("data").get("securityKey").asString
        post("register-2", "{$form,\"securityKey\":\"$key\",\"otpCode\":\"${backend.lastOtp(phone)}\"}")
    }

    /**
     * setup() takes the activity through create, start and resume, so its views can be found and
     * clicked right away.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The next screen [a] starts (skipping requests to other apps, e.g. for permissions). */
    private fun next(a: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns from the queue, and intents without a
        // component are dropped. Polling goes on until an explicit screen start turns up.
        TestSupport.waitFor { shadowOf(a).nextStartedActivity?.also { if (it.component != null) started = it } != null && started != null }
        return started!!
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun loginOnScreen(login: LoginActivity, phone: String, password: String) {
        type(login, R.id.et_phone_number, phone)
        type(login, R.id.et_password, password)
        login.findViewById<View>(R.id.btn_login).performClick()
        // Ends on either outcome, a stored user or an error dialog's description, so that callers
        // can assert success or a rejected password.
        TestSupport.waitFor { PreferenceUtils.user != null || TestSupport.dialogText(R.id.tv_description) != null }
    }

    @Test
    fun forgotPasswordResetsThroughOtpAndNewPasswordLogsIn() {
        newUser("09500000004", "Hla Hla")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.lbl_forget_password).performClick()
        // The login screen starts ForgotPasswordActivity straight from the click, so its intent is
        // already queued and next() is not needed.
        val forgot = open(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
        type(forgot, R.id.et_phone_number, "09500000004")
        forgot.findViewById<View>(R.id.btnContinue).performClick()

        // OTPActivity starts only after the server answers the phone number, hence the wait in
        // next().
        val otp = open(OTPActivity::class.java, next(forgot))
        val boxes = listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)
        // Each character of the issued code goes into its own box in order; a code longer than six
        // characters would run past the box list.
        backend.lastOtp("09500000004").forEachIndexed { i, c -> type(otp, boxes[i], c.toString()) }
        otp.findViewById<View>(R.id.btn_verify).performClick()

        val reset = open(ResetPasswordActivity::class.java, next(otp))
        type(reset, R.id.et_password, "newpass1")
        type(reset, R.id.et_confirm_password, "newpass1")
        reset.findViewById<View>(R.id.btnConfirm).performClick()
        val toLogin = next(reset)
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        // Opens LoginActivity with the very intent that the reset screen started, so any extras it
        // passes are kept.
        loginOnScreen(open(LoginActivity::class.java, toLogin), "09500000004", "newpass1")
        assertEquals("Hla Hla", PreferenceUtils.user?.name)
    }

    @Test
    fun changedPasswordFromDrawerWorksAtNextLogin() {
        newUser("09500000005", "Tun Tun")
        TestSupport.loginAs("09500000005")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fires the drawer item as if it were tapped, without opening the drawer.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_change_password, 0)
        val change = open(ChangePasswordActivity::class.java, next(main))
        type(change, R.id.et_old_password, "123456")
        type(change, R.id.et_new_password, "changed1")
        type(change, R.id.et_confirm_password, "changed1")
        change.findViewById<View>(R.id.btnUpdate).performClick()
        // The screen finishing marks that the update answer came back before the password is tried
        // again.
        TestSupport.waitFor { change.isFinishing }

        // Clears the stored user, so the two logins below are decided by the server alone.
        PreferenceUtils.setClear()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        loginOnScreen(login, "09500000005", "123456")
        assertEquals("Incorrect password", TestSupport.dialogText(R.id.tv_description))
        // Dismissed so that the next loginOnScreen doesn't stop at once on this dialog's text,
        // which would otherwise still be found.
        ShadowDialog.getLatestDialog().dismiss()
        loginOnScreen(login, "09500000005", "changed1")
        assertEquals("Tun Tun", PreferenceUtils.user?.name)
    }

    @Test
    fun profileEditReachesServerStoredUserAndMainScreen() {
        newUser("09500000006", "Nu Nu")
        TestSupport.loginAs("09500000006")
        // The controller is kept so the main screen can be paused and resumed after the profile
        // edit.
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_profile
        // The profile list fills asynchronously; clicking before row 0 is bound would find no view
        // holder.
        TestSupport.waitFor { main.findViewById<RecyclerView>(R.id.rv_profile_list)?.findViewHolderForAdapterPosition(0) != null }
        main.findViewById<RecyclerView>(R.id.rv_profile_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.cvProfile).performClick()

        val profile = open(MyProfileActivity::class.java, next(main))
        // Waits for the form to be filled from the server, so the loaded name can't overwrite what
        // is typed next.
        TestSupport.waitFor { profile.findViewById<EditText>(R.id.et_name).text.toString() == "Nu Nu" }
        type(profile, R.id.et_name, "Nu Nu Win")
        type(profile, R.id.et_email, "nunu@example.com")
        profile.findViewById<View>(R.id.rbFemale).performClick()
        profile.findViewById<View>(R.id.fab_camera).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        // Dropping this duplicate keeps a later next() from returning the picker again.
        shadowOf(profile).nextStartedActivity   // the same start, in the plain queue
        // Runs the picker activity named in the intent, then feeds its result code and data back
        // to the profile screen as the answer to the request.
        val picker = Robolectric.buildActivity(Class.forName(pick.intent.component!!.className).asSubclass(Activity::class.java), pick.intent).setup().get()
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(profile.imagePath.isNotEmpty())   // the picked photo, encoded for the request
        profile.findViewById<View>(R.id.btnUpdate).performClick()
        TestSupport.waitFor { PreferenceUtils.user?.name == "Nu Nu Win" }

        assertEquals("nunu@example.com", PreferenceUtils.user!!.email)
        // Pause and resume make MainActivity pass through onResume again, where the drawer header
        // is expected to show the edited name.
        mainController.pause().resume()   // back on the main screen
        assertEquals("Nu Nu Win", main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById<TextView>(R.id.tvName).text.toString())
        // Logging in again returns the user record as the server stored it; the female button
        // above must reach it as gender "2".
        val server = TestSupport.loginAs("09500000006")
        assertEquals("2", server.gender)
        assertEquals("nunu@example.com", server.email)
    }

    @Test
    fun logoutAfterConfirmationEndsSessionAndShowsLogin() {
        val user = TestSupport.loginAs("09111111111")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_logout, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val toLogin = next(main)

        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertNull(PreferenceUtils.user)
        // The session id and user id from before logout are reused, and getProfile must now answer
        // with code "1011".
        assertEquals("1011", post("getProfile", "{}", user.id, user.sessionId!!).get("responseCode").asString)
    }
}
