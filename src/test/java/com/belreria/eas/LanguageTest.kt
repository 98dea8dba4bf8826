/*
 * Changes the app's language through ChangeLanguageActivity and checks the result with translated
 * strings on the main and login screens. choose builds the language screen, taps a radio button
 * and then the update button; the stored choice is read back through a new LocaleManager. The
 * @After step resets the language to English because the choice is stored and would otherwise
 * carry into later tests.
 */
package com.belreria.eas

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.belreria.eas.activities.ChangeLanguageActivity
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.localization.LocaleManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J20: ChangeLanguageActivity and LocaleManager: English, Thai, Myanmar; the choice survives a restart. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        TestSupport.allowPermissions()
    }

    @After
    fun backToEnglish() {
        LocaleManager(app).setNewLocale(app, "en")
    }

    /**
     * Returns the language screen so callers can inspect the intent it started, or the lack of
     * one.
     */
    private fun choose(radio: Int): ChangeLanguageActivity {
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        screen.findViewById<View>(radio).performClick()
        screen.findViewById<View>(R.id.btnUpdate).performClick()
        return screen
    }

    private fun homeTabTitle(main: MainActivity) =
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.navigation_home).title.toString()

    @Test
    fun choosingThaiRestartsTheAppInThai() {
        TestSupport.loginAs("09111111111")
        // Choosing a different language restarts at MainActivity with FLAG_ACTIVITY_CLEAR_TASK, so
        // no screen in the old language stays on the back stack.
        val restart = shadowOf(choose(R.id.rdThai)).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The bottom navigation's home title and the send-alert card are read, both in Thai.
        assertEquals("หน้าแรก", homeTabTitle(main))
        assertEquals("ส่งการแจ้งเตือน", main.findViewById<TextView>(R.id.tv_send_alert).text.toString())
    }

    @Test
    fun chosenLanguageSurvivesARestart() {
        // Works without a login: the choice is stored before any screen that needs a user.
        choose(R.id.rdMyanmar)
        // A new process: the application and its LocaleManager read the stored choice afresh.
        assertEquals("my", LocaleManager(app).getLanguage())
        // A login screen built afresh picks up the stored language for its button text.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("ဝင်ရောက်ရန်", login.findViewById<TextView>(R.id.btn_login).text.toString())
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        assertTrue(screen.findViewById<RadioButton>(R.id.rdMyanmar).isChecked)
        // Index 2 is Myanmar in the order English, Thai, Myanmar.
        assertEquals(2, screen.pendingLanguageIndex)
    }

    @Test
    fun updatingToTheCurrentLanguageOrCancellingChangesNothing() {
        // Updating to the language already in use starts no activity.
        assertNull(shadowOf(choose(R.id.rdEnglish)).nextStartedActivity)
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.rdThai).performClick()
        screen.findViewById<View>(R.id.btnCancel).performClick()
        // Idling the main looper lets the cancel tap's finish be processed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals("en", LocaleManager(app).getLanguage())
        // Cancel leaves the radio buttons as tapped, with Thai checked and English not, while the
        // stored language stays English.
        assertEquals(false, screen.findViewById<RadioButton>(R.id.rdEnglish).isChecked)
    }
}
