/*
 * Checks where the launcher intent leads, depending on whether TestSupport.loginAs stored a user
 * in PreferenceUtils before MainActivity is built.
 */
package com.belreria.eas

import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: the launcher opens Login when no user is stored, else the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun launcherOpensLoginWithoutStoredUser() {
        // The launcher component is MainActivity itself. Without a stored user it finishes during
        // setup and starts LoginActivity, which TestSupport.started finds among the recorded
        // intents.
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        assertTrue(main.isFinishing)
        assertTrue(LoginActivity::class.java.name in TestSupport.started(main))
    }

    @Test
    fun launcherShowsMainScreenForStoredUser() {
        TestSupport.loginAs("09111111111")
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        // With a stored user, MainActivity stays open and its bottom navigation begins on the home
        // item.
        assertFalse(main.isFinishing)
        assertEquals(R.id.navigation_home, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }
}
