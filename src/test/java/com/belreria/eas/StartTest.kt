package com.belreria.eas

import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1: the launcher opens Login when no user is stored, else the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun launcherOpensLoginWithoutStoredUser() {
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        assertTrue(main.isFinishing)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
    }

    @Test
    fun launcherShowsMainScreenForStoredUser() {
        TestSupport.backend
        PreferenceUtils.setUser(UserVO().apply { id = 1; name = "Aung Aung"; phoneNo = "09111111111"; sessionId = "none" })
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        assertFalse(main.isFinishing)
        assertEquals(R.id.navigation_home, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }
}
