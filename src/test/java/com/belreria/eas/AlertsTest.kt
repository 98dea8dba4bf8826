package com.belreria.eas

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.activities.SendAlertActivity
import com.belreria.eas.adapters.SendContactAdapter
import com.belreria.eas.fragments.ReceiveFragment
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.UpdateAlertStatusRequest
import com.belreria.eas.view.UpdateAlertStatusView
import com.belreria.eas.viewholders.EventsViewHolder
import com.belreria.eas.viewholders.ReceivedAlertViewHolder
import com.belreria.eas.viewmodels.UpdateAlertStatusViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.time.Duration
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

private const val AUNG = "09111111111"
private const val SU = "09222222222"

/** The permissions the screens ask for (camera, microphone, media, location, notifications), as a user who allowed them. */
private fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)

/** Logs [phone] in at the stand-in without storing it in the app; returns the user's data (id, sessionId...). */
private fun serverLogin(phone: String): JsonObject = call("login", "{\"phoneNo\":\"$phone\",\"password\":\"123456\"}", null)

/** Posts [body] to easapi/api/[path] as [who] (the headers the app's interceptor adds) and returns the answer's data. */
private fun call(path: String, body: String, who: JsonObject?): JsonObject {
    val answer = TestSupport.post("easapi/api/$path", body, who?.get("sessionId")?.asString.orEmpty(), who?.get("id")?.asString.orEmpty())
    assertEquals(answer.toString(), "1", answer["responseCode"].asString)
    return answer["data"]?.asJsonObject ?: JsonObject()
}

/** The newest row of a paged list at the stand-in (events: sent by [who]; receive-alert: received by [who]). */
private fun newest(path: String, who: JsonObject): JsonObject = call(path, "{\"pageNo\":1}", who)["alertList"].asJsonArray[0].asJsonObject

/** Every intent the activity has started so far, oldest first. */
private fun startedIntents(activity: android.app.Activity): List<Intent> =
    generateSequence { shadowOf(activity).nextStartedActivity }.toList()

/** The conference options of the meeting the activity opened (JitsiMeetActivity). */
private fun meetingOptions(intents: List<Intent>): JitsiMeetConferenceOptions? = intents.firstOrNull { it.component?.className == JitsiMeetActivity::class.java.name }
    ?.getParcelableExtra<JitsiMeetConferenceOptions>("JitsiMeetConferenceOptions")

/** The room of the meeting the activity opened. */
private fun meetingRoom(intents: List<Intent>): String? = meetingOptions(intents)?.room

/** J9: send an emergency alert from the landing page (card and shake) and from SendAlertActivity. */
@RunWith(RobolectricTestRunner::class)
class SendAlertTest {
    @Before
    fun setUp() = grantPermissions()

    private fun landing(): LandingPageActivity {
        TestSupport.loginAs(AUNG)
        TestSupport.addAccelerometer()
        return Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
    }

    @Test
    fun landingCardSendsAlertWithLocationAndShowsReceivedCount() {
        val landing = landing()
        // the fix BaseActivity's fused-location callback hands over (Robolectric serves no Play services)
        landing.onLocationRetrieved(16.8409, 96.1735, null)
        // the user's finger down and up on the card's "Send alert"; the card under it takes the tap
        val label = landing.findViewById<View>(R.id.tv_send_alert)
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            landing.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0))
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast().orEmpty().endsWith("Contacts Received.") }

        val sent = newest("events", serverLogin(AUNG))
        assertEquals("16.8409", sent["latitude"].asString)
        assertEquals("96.1735", sent["longitude"].asString)
        assertTrue(ShadowToast.showedToast(sent["totalReceivedCount"].asString + " Contacts Received."))
        assertEquals(sent["alertSendId"].asString, newest("receive-alert", serverLogin(SU))["alertSendId"].asString)
    }

    /** The shake rule: the filtered change of the acceleration's magnitude must pass 12. */
    @Test
    fun onlyAJoltPastTheShakeThresholdSendsAnAlert() {
        landing()
        TestSupport.accelerometer(0f, 0f, 9.81f)   // at rest
        TestSupport.accelerometer(0f, 3f, 11f)     // a mild move: the filter stays under the threshold
        TestSupport.waitFor { true }
        assertFalse(ShadowToast.showedToast("Sending Alert..."))

        TestSupport.accelerometer(15f, 15f, 12f)   // a jolt
        assertTrue(ShadowToast.showedToast("Sending Alert..."))
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast().orEmpty().endsWith("Contacts Received.") }
    }

    @Test
    fun sendAlertScreenSendsToItsContactsAndJoinsTheMeeting() {
        TestSupport.loginAs(AUNG)
        val screen = Robolectric.buildActivity(SendAlertActivity::class.java).setup().get()
        val contacts = screen.binding.rvSendContactList.adapter as SendContactAdapter
        TestSupport.waitFor { contacts.itemCount > 0 }
        assertEquals(listOf("Su Su", "Kyaw Kyaw"), contacts.mData.map { it.name })

        screen.binding.swVideoShare.performClick()
        assertEquals(View.VISIBLE, screen.binding.cvVideo.visibility)
        screen.binding.cvVideo.performClick()
        screen.binding.cvAudio.performClick()
        assertEquals("Camera off", screen.binding.tvCameraOnOff.text.toString())
        assertEquals("Mic off", screen.binding.tvMicOnOff.text.toString())

        screen.binding.cvEmergency.performClick()
        TestSupport.waitFor { screen.binding.tvTotalReceivedContact.visibility == View.VISIBLE }
        // Kyaw Kyaw does not accept Aung Aung's alerts: only Su Su receives
        assertEquals("Total received contacts: 1", screen.binding.tvTotalReceivedContact.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(newest("receive-alert", serverLogin(SU))["meetingRoomName"].asString, meetingRoom(startedIntents(screen)))
    }

    /** The send flag (the sender's, switched through the app's update-alert-status path) and the receiver's own receive flag pick who gets an alert. */
    @Test
    fun sendAndReceiveFlagsPickTheReceivers() {
        TestSupport.loginAs(AUNG)
        val first = Robolectric.buildActivity(SendAlertActivity::class.java).setup().get()
        val su = (first.binding.rvSendContactList.adapter as SendContactAdapter).also { a -> TestSupport.waitFor { a.itemCount > 0 } }
            .mData.first { it.name == "Su Su" }
        val flags = ViewModelProvider(first)[UpdateAlertStatusViewModel::class.java]
        var updated = 0
        flags.setViewUpdateAlertStatus(object : UpdateAlertStatusView {
            override fun showUpdateAlertSuccess(response: BaseResponse) { updated++ }
            override fun showError(message: String, code: String) = throw AssertionError(message)
            override fun showInvalidSession(message: String, code: String) = throw AssertionError(message)
        })
        flags.updateAlertStatus(UpdateAlertStatusRequest(su.uniqueId, "1", false))
        TestSupport.waitFor { updated == 1 }
        try {
            val screen = Robolectric.buildActivity(SendAlertActivity::class.java).setup().get()
            val contacts = screen.binding.rvSendContactList.adapter as SendContactAdapter
            TestSupport.waitFor { contacts.itemCount > 0 }
            assertEquals(listOf("Kyaw Kyaw"), contacts.mData.map { it.name })
            screen.binding.cvEmergency.performClick()
            TestSupport.waitFor { screen.binding.tvTotalReceivedContact.visibility == View.VISIBLE }
            assertEquals("Total received contacts: 0", screen.binding.tvTotalReceivedContact.text.toString())
        } finally {
            flags.updateAlertStatus(UpdateAlertStatusRequest(su.uniqueId, "1", true))
            TestSupport.waitFor { updated == 2 }
        }
    }
}

/** J10: alert history, the sent and received tabs (paged), a row's map, phone and live room. */
@RunWith(RobolectricTestRunner::class)
class AlertHistoryTest {
    @Before
    fun setUp() = grantPermissions()

    private var controller: ActivityController<MainActivity>? = null

    /** MainActivity of [phone] on the events tab (the sent alerts showing first). */
    private fun eventsTab(phone: String): MainActivity {
        TestSupport.loginAs(phone)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller!!.get()
        main.findViewById<View>(R.id.navigation_events).performClick()
        TestSupport.waitFor { main.findViewById<TabLayout>(R.id.tabEventType)?.tabCount == 2 }
        return main
    }

    /** Turns [main]'s events to the received alerts and waits for their rows. */
    private fun receivedTab(main: MainActivity): ReceiveFragment {
        val tabs = main.findViewById<TabLayout>(R.id.tabEventType)
        assertEquals(listOf("Send alert", "Received alert"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        TestSupport.waitFor { main.findViewById<ViewPager2>(R.id.vpEvents).currentItem == 1 && main.supportFragmentManager.findFragmentByTag("f1") != null }
        val received = main.supportFragmentManager.findFragmentByTag("f1") as ReceiveFragment
        TestSupport.waitFor { received.mReceiveAlertAdapter.itemCount > 0 && !received.loading }
        return received
    }

    @Test
    fun receivedRowOpensMapAsksBeforeDialingAndJoinsTheRoom() {
        call("send-alert", "{\"latitude\":16.8409,\"longitude\":96.1735,\"notiType\":1,\"shareVideo\":true}", serverLogin(AUNG))
        val main = eventsTab(SU)
        val received = receivedTab(main)
        val alert = received.mReceiveAlertAdapter.mData[0]
        assertEquals("Aung Aung", alert.senderName)
        val row = received.binding.rvEventsList.findViewHolderForAdapterPosition(0) as ReceivedAlertViewHolder
        startedIntents(main)

        row.binding.ivMap.performClick()
        assertEquals(MapActivity::class.java.name, startedIntents(main).single().component!!.className)
        assertEquals(16.8409, MapActivity.mLatLng!!.latitude, 1e-9)
        assertEquals("Aung Aung", MapActivity.mTitle)

        row.binding.tvReceivePhoneNo.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to call ${alert.receiverPhoneNo} now?", ask.findViewById<TextView>(R.id.tv_description).text.toString())
        assertTrue(startedIntents(main).isEmpty())
        ask.findViewById<View>(R.id.btn_ok).performClick()
        val dial = startedIntents(main).single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${alert.receiverPhoneNo}", dial.dataString)

        row.binding.ivLive.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val opened = startedIntents(main)
        assertEquals(alert.meetingRoomName, meetingRoom(opened))
        assertEquals("Su Su", meetingOptions(opened)!!.userInfo.displayName)
    }

    /** An alert from south of the equator still shows and opens its map, on the sender's and the receiver's rows. */
    @Test
    fun southernAlertsShowTheirMap() {
        call("send-alert", "{\"latitude\":-33.8688,\"longitude\":151.2093,\"notiType\":1,\"shareVideo\":false}", serverLogin(AUNG))
        val sent = eventsTab(AUNG)
        TestSupport.waitFor { sent.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_events_list)?.findViewHolderForAdapterPosition(0) != null }
        val sentRow = sent.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rv_events_list).findViewHolderForAdapterPosition(0) as EventsViewHolder
        assertEquals(View.VISIBLE, sentRow.binding.ivMap.visibility)

        val row = receivedTab(eventsTab(SU)).binding.rvEventsList.findViewHolderForAdapterPosition(0) as ReceivedAlertViewHolder
        assertEquals(View.VISIBLE, row.binding.ivMap.visibility)
        row.binding.ivMap.performClick()
        assertEquals(-33.8688, MapActivity.mLatLng!!.latitude, 1e-9)
    }

    /** Coming back to the history (e.g. from the map) resumes it: its tabs still turn and its rows are not loaded twice. */
    @Test
    fun resumedHistoryKeepsItsTabsAndRows() {
        call("send-alert", "{\"latitude\":16.8,\"longitude\":96.1,\"notiType\":1,\"shareVideo\":false}", serverLogin(AUNG))
        val main = eventsTab(SU)
        controller!!.pause().resume()
        val received = receivedTab(main)
        val rows = received.mReceiveAlertAdapter.mData.map { it.alertReceiveId }
        assertEquals(rows.distinct(), rows)
    }

    /** Paging: scrolling to the end asks for the next page until the server answers an empty one, then stops. */
    @Test
    fun pagingStopsAfterTheEmptyLastPage() {
        val aung = serverLogin(AUNG)
        repeat(11) { call("send-alert", "{\"latitude\":16.8,\"longitude\":96.1,\"notiType\":1,\"shareVideo\":false}", aung) }
        val su = serverLogin(SU)
        var total = 0
        var page = 1
        while (true) { val n = call("receive-alert", "{\"pageNo\":${page++}}", su)["alertList"].asJsonArray.size(); if (n == 0) break; total += n }

        val received = receivedTab(eventsTab(SU))
        val list = received.binding.rvEventsList
        TestSupport.waitFor {
            list.scrollToPosition(received.mReceiveAlertAdapter.itemCount - 1)
            received.finalPage && !received.loading
        }
        assertEquals(total, received.mReceiveAlertAdapter.itemCount)
        val pages = received.pageNo
        list.scrollBy(0, -50); list.scrollBy(0, 50)
        TestSupport.waitFor { true }
        assertEquals(pages, received.pageNo)
    }
}
