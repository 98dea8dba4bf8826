/*
 * Checks MainActivity as the logged-in user sees it. It covers how the screen opens from the
 * landing page, the launcher and notification intents; the home figures from the server; the
 * self-turning banner; the tiles and cards; bottom navigation; profile settings; and the drawer.
 * openMain waits for the expiry date, the sign that home's data has arrived. tapRow lays out a
 * list by hand so its rows exist, then taps the row with the given label. TestSupport.started
 * reports which activities a screen has started, and the main looper's shadow drives timed work
 * such as the banner turns and the drawer's slide.
 */
package com.belreria.eas

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belreria.eas.activities.ChangeLanguageActivity
import com.belreria.eas.activities.ExtendSubscriptionActivity
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.SendAlertActivity
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.models.ChatNotificationVO
import com.google.gson.Gson
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J8: the main screen (MainActivity): how it is reached, home, bottom navigation, drawer, profile settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        TestSupport.allowPermissions()
    }

    /**
     * With no intent given, the screen opens as the launcher would open it.
     */
    private fun openMain(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A non-empty expiry date means home's response has been applied to the screen.
        TestSupport.waitFor { text(main, R.id.tvExpireDate).isNotEmpty() }
        return main
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun bottomNav(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    /** Taps the row of a list whose text is [label]. */
    private fun tapRow(main: MainActivity, list: Int, label: String) {
        val rv = main.findViewById<RecyclerView>(list)
        // Measures and lays out the list at 1080 by 4000 pixels so its row views are created and
        // can be searched; 4000 leaves height for the rows checked here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text.toString() == label }
        (if (row.isClickable) row else row.findViewById(R.id.cvProfile)).performClick()
        // Idling runs work that the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun landingHomeButtonOpensMainScreenWithUsersHome() {
        val user = TestSupport.loginAs("09111111111")
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.btn_home).performClick()
        val launched = shadowOf(landing).nextStartedActivity
        assertEquals(MainActivity::class.java.name, launched.component!!.className)

        val main = openMain(launched)
        // The seeded account's subscription runs 30 days from today, shown in dd/MM/yyyy form.
        assertEquals(LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(main, R.id.tvExpireDate))
        assertEquals("Active", text(main, R.id.tvExpireStatus))
        assertEquals(user.name, text(main, R.id.tvName))
        // Three banners and six category tiles come from the server's home data.
        assertEquals(3, main.findViewById<ViewPager>(R.id.vp_banner_item).adapter!!.count)
        assertEquals(6, main.findViewById<RecyclerView>(R.id.rv_category_list).adapter!!.itemCount)
        val header = main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        assertEquals(user.phoneNo, header.findViewById<TextView>(R.id.tvPhoneNo).text.toString())
        assertTrue(EasApp.mUserGuideUrl.endsWith("files/guide.pdf"))
    }

    @Test
    fun expiredAccountShowsServersStatusInItsColour() {
        TestSupport.loginAs("09333333333")
        val main = openMain()
        val status = main.findViewById<TextView>(R.id.tvExpireStatus)
        assertEquals("Expired", status.text.toString())
        // The status text takes the colour the server sends with the status.
        assertEquals(Color.parseColor("#D32F2F"), status.currentTextColor)
    }

    @Test
    fun unknownSessionOnHomeShowsInvalidSessionDialog() {
        TestSupport.loginAs("09111111111")
        // Replaces the stored session with one the server does not know, so home's request is
        // refused.
        PreferenceUtils.setUser(PreferenceUtils.user!!.apply { sessionId = "gone" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The invalid-session dialog is checked by its title rather than its description.
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_title) != null }
        assertEquals(app.getString(R.string.str_invalid_session), TestSupport.dialogText(R.id.tv_title))
    }

    @Test
    fun bannersTurnByThemselvesAndWrapUntilStopped() {
        TestSupport.loginAs("09111111111")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        TestSupport.waitFor { main.findViewById<ViewPager>(R.id.vp_banner_item).adapter != null }
        val pager = main.findViewById<ViewPager>(R.id.vp_banner_item)
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(0, pager.currentItem)
        // The first turn comes after 500 ms and then one every 5000 ms. With three banners the
        // pages go 0, 1, 2 and wrap back to 0 on the third turn.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(1, pager.currentItem)
        looper.idleFor(Duration.ofMillis(5000))
        assertEquals(2, pager.currentItem)
        looper.idleFor(Duration.ofMillis(5000))
        assertEquals(0, pager.currentItem)
        // Pausing and stopping halts the turning, so 10 seconds later the page is still 0.
        controller.pause().stop()
        looper.idleFor(Duration.ofMillis(10000))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun homeTilesAndCardsOpenTheirScreens() {
        TestSupport.loginAs("09111111111")
        val main = openMain()
        // The subscription tile opens ExtendSubscriptionActivity.
        tapRow(main, R.id.rv_category_list, app.getString(R.string.title_subscription))
        assertEquals(listOf(ExtendSubscriptionActivity::class.java.name), TestSupport.started(main))
        main.findViewById<View>(R.id.cv_send_alert).performClick()
        assertEquals(listOf(SendAlertActivity::class.java.name), TestSupport.started(main))
        main.findViewById<View>(R.id.cv_received_alert).performClick()
        // The received-alert card switches to the events tab and selects position 2 there.
        assertEquals(R.id.navigation_events, bottomNav(main).selectedItemId)
        assertEquals(2, main.mSelectedEventPosition)
    }

    @Test
    fun unknownTileSaysComingSoon() {
        TestSupport.loginAs("09111111111")
        val main = openMain()
        main.onTapDetail(com.belreria.eas.models.HomeCategoryVO().apply { id = 99 })
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notificationTapsOpenEventsOrTheGroupChat() {
        TestSupport.loginAs("09111111111")
        // This extra opens the events tab at position 2, the same place the received-alert card
        // leads to.
        val alert = Intent(app, MainActivity::class.java).putExtra("NotificationRingtoneType", "1")
        val events = Robolectric.buildActivity(MainActivity::class.java, alert).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_events, bottomNav(events).selectedItemId)
        assertEquals(2, events.mSelectedEventPosition)

        // A chat notification's JSON switches to the contacts tab and then starts ChatActivity
        // once the chat is ready, hence the wait below.
        val chat = Intent(app, MainActivity::class.java).putExtra("chatCarryData", Gson().toJson(ChatNotificationVO(6, groupId = 1)))
        val main = Robolectric.buildActivity(MainActivity::class.java, chat).setup().get()
        assertEquals(R.id.navigation_my_contact, bottomNav(main).selectedItemId)
        // peekNextStartedActivity reads the queue without consuming it, so polling it leaves the
        // intent in place.
        TestSupport.waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == ChatActivity::class.java.name }
    }

    @Test
    fun profileSettingsAndDrawerItemsOpenTheirScreens() {
        TestSupport.loginAs("09111111111")
        val main = openMain()
        bottomNav(main).selectedItemId = R.id.navigation_profile
        shadowOf(Looper.getMainLooper()).idle()
        // The change-language row starts ChangeLanguageActivity.
        tapRow(main, R.id.rv_profile_list, app.getString(R.string.title_change_language))
        assertEquals(listOf(ChangeLanguageActivity::class.java.name), TestSupport.started(main))
        tapRow(main, R.id.rv_profile_list, app.getString(R.string.title_logout))
        // Tapping logout only asks for confirmation; nothing is confirmed here.
        assertEquals(app.getString(R.string.str_logout_confirmation), TestSupport.dialogText(R.id.tv_description))

        // Finds the toolbar's navigation button by its "Menu" content description; single() fails
        // unless exactly one view matches.
        val menuButton = ArrayList<View>().also { main.findViewById<View>(R.id.toolbar).findViewsWithText(it, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        menuButton.performClick()
        // The drawer slides open as frames are drawn.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        // Thirty frames of 16 ms each, about 480 ms. Drawing the window each frame moves the
        // drawer's slide forward until it is fully open.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.window.decorView.draw(frame) }
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START))
        // The drawer item is triggered through its menu id, as a tap would trigger it.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_check_version, 0)
        assertEquals(listOf(com.belreria.eas.activities.CheckVersionActivity::class.java.name), TestSupport.started(main))
    }
}
