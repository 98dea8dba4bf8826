/*
 * Types a phone number and password into LoginActivity, taps login and checks the outcome against
 * the seeded server accounts. On success the user is stored in PreferenceUtils and
 * LandingPageActivity starts; a wrong password shows the server's message and stores no user.
 */
package com.belreria.eas

import android.view.View
import android.widget.EditText
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: log in with phone and password through LoginActivity and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private fun loginWith(phone: String, password: String): LoginActivity {
        // Reading TestSupport.backend here makes sure the backend exists before the login screen
        // sends its request.
        TestSupport.backend
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        return login
    }

    @Test
    fun seededUserReachesLandingPageWithUserStored() {
        val login = loginWith("09111111111", "123456")
        // The user is stored only when the login response arrives, so this waits for it.
        TestSupport.waitFor { PreferenceUtils.user != null }
        assertEquals("Aung Aung", PreferenceUtils.user!!.name)
        // A successful login moves to the landing page rather than the main screen.
        assertEquals(LandingPageActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        loginWith("09111111111", "wrong")
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_description) != null }
        assertEquals("Incorrect password", TestSupport.dialogText(R.id.tv_description))
        // A failed login must leave no stored user.
        assertNull(PreferenceUtils.user)
    }
}
