/*
 * Feeds FCM data messages straight into MyNotificationService.onMessageReceived and checks what
 * follows: the posted notifications, the sounds played through Robolectric's media player shadow,
 * the token upload, and where a tapped notification leads. setUp resets the static
 * Constants.isInChat, which the chat test changes. It also registers a create listener, so every
 * ShadowMediaPlayer made during a test lands in players, and played() keeps only the started ones.
 * A tap is simulated by building MainActivity from the Intent saved in the notification's
 * PendingIntent shadow. Server state is prepared with TestSupport.post and read back through
 * TestSupport.backend.
 */
package com.belreria.eas

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.models.RingtoneSettingVO
import com.belreria.eas.services.MyNotificationService
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** J16 (and J15's part in it): the push token reaches the server; alert and chat notifications. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadows are kept in creation order, so played() lists the sounds in the order the messages
     * arrived.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // isInChat is static, so resetting it stops a chat flag set by an earlier test from
        // replacing notifications with chat refreshes.
        Constants.isInChat = false
        TestSupport.allowPermissions()
        // Every data source reports a 1000 ms duration and no preparation delay, so any player can
        // be prepared and started at once.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    private fun receive(vararg data: Pair<String, String>) {
        // Each message gets a freshly created service. Each pair becomes a string extra of the
        // bundle, which RemoteMessage exposes as its data.
        val service = Robolectric.buildService(MyNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Players that were created but never started, or later left the STARTED state, are not
     * counted.
     */
    private fun played(): List<String> =
        players.filter { it.state == ShadowMediaPlayer.State.STARTED }.map { it.dataSource.toString() }


    /** A ringtone file as RingtoneSettingActivity leaves it, and the settings pointing at it. */
    private fun ringtoneFile(name: String): String {
        // The settings below point at this folder; the file's bytes only need to exist, and the
        // absolute path is returned so a setting can reference the file directly.
        val dir = File(Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY), "EAS Ringtones")
        dir.mkdirs()
        return File(dir, name).apply { writeBytes(ByteArray(64)) }.absolutePath
    }

    @Test
    fun tokenReachesServerAndAlertNotificationOpensEvents() {
        TestSupport.loginAs("09111111111")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // onNewToken is called directly, and the upload finishes asynchronously, so the test waits
        // for the server to hold the token.
        Robolectric.buildService(MyNotificationService::class.java).create().get().onNewToken("fcm-token-aung")
        TestSupport.waitFor { TestSupport.backend.deviceToken("09111111111") == "fcm-token-aung" }

        receive("notiType" to "2", "title" to "Emergency", "body" to "Su Su needs help")
        // single() requires exactly one notification, and its saved Intent is what a tap would
        // start.
        val intent = shadowOf(notifications().single().contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A type 2 alert opens MainActivity on the events tab.
        assertEquals(R.id.navigation_events, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun alertTypesPlayTheirChosenRingtoneAndMissingFilesFallBack() {
        PreferenceUtils.alertVolumeTypeStatus = Constants.ALERT_VOLUME_WITH_MEDIA
        val shake = ringtoneFile("shake.wav")
        // The shake entry points at a real file; the button entry points at a path that does not
        // exist.
        PreferenceUtils.setRingtonePath(RingtoneSettingVO().apply {
            shakeFileName = "shake.wav"; shakeFilePath = shake
            buttonFileName = "gone.wav"; buttonFilePath = "/nowhere/gone.wav"
        })
        receive("notiType" to "2", "title" to "Emergency", "body" to "shake alert")
        receive("notiType" to "1", "title" to "Alert", "body" to "button alert")

        val normal = Uri.parse("android.resource://${app.packageName}/${R.raw.normal}")
        // The expected list shows type 2 playing the chosen shake file first. The missing button
        // file for type 1 falls back to the bundled R.raw.normal, addressed by an android.resource
        // URI. Both alerts still post a notification.
        assertEquals(listOf(DataSource.toDataSource(shake).toString(), DataSource.toDataSource(app, normal).toString()), played())
        assertEquals(2, notifications().size)
    }

    @Test
    fun soundSwitchedOffPlaysNothingButStillNotifies() {
        PreferenceUtils.alertVolumeTypeStatus = Constants.ALERT_VOLUME_WITH_MEDIA
        // With ringToneStatus false, sound is off but the alert is still handled.
        PreferenceUtils.ringToneStatus = false
        receive("notiType" to "2", "title" to "Emergency", "body" to "quiet")
        assertTrue(played().isEmpty())
        assertEquals(1, notifications().size)
    }

    @Test
    fun quotesAndBracketsInTheTextStillNotify() {
        // Brackets and escaped quotes must reach the notification title and text unchanged.
        receive("notiType" to "2", "title" to "[SOS]", "body" to "Su Su: \"help\"")
        val extras = notifications().single().extras
        assertEquals("[SOS]", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Su Su: \"help\"", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun chatMessageRefreshesTheOpenChatInsteadOfNotifying() {
        val aung = TestSupport.loginAs("09111111111")
        val su = TestSupport.post("easapi/api/login", "{\"phoneNo\":\"09222222222\",\"password\":\"123456\"}")
            .getAsJsonObject("data")
        // The group is created with the first user's session and the second user as its only
        // listed member; the JSON returned is reused to open the chat.
        val group = TestSupport.post("easapi/api/create-group", "{\"groupName\":\"Push test\",\"userIdList\":[${su["id"]}]}", aung.sessionId!!)
            .getAsJsonObject("data")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.newIntent(app, group.toString())).setup().get()
        // The flag turns true only once the chat screen is set up, and the push below must arrive
        // after that.
        TestSupport.waitFor { Constants.isInChat }

        // The message is stored on the server first, so the chat has something to fetch when the
        // push comes.
        TestSupport.post("eas_chat_api/groupMessage/sendMessage", "{\"groupId\":${group["id"]},\"message\":\"Are you home?\"}", su["sessionId"].asString)
        receive("notiType" to "6", "title" to "Push test", "body" to "Are you home?", "groupId" to group["id"].asString)
        TestSupport.waitFor { chat.messages.any { it.message == "Are you home?" } }
        // While the chat is open, the type 6 push refreshes its messages and posts no
        // notification.
        assertTrue(notifications().isEmpty())

        // Out of the chat, a message of each of two groups notifies; each tap lands in its own group's chat.
        chat.finish()
        // The flag is cleared directly, so the next messages are handled as outside the chat
        // whatever finish() does to it.
        Constants.isInChat = false
        val other = TestSupport.post("easapi/api/create-group", "{\"groupName\":\"Hikers\",\"userIdList\":[${su["id"]}]}", aung.sessionId!!)
            .getAsJsonObject("data")
        for ((name, g) in listOf("Push test" to group, "Hikers" to other))
            // Both pushes share the body and differ only in title and groupId, so the map below
            // shows that each notification carries its own group.
            receive("notiType" to "6", "title" to name, "body" to "Are you home?", "groupId" to g["id"].asString)
        // Entries are keyed by title; two notifications with one title would collapse into one
        // entry and fail the map comparison.
        val opened = notifications().associate { n ->
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(n.contentIntent).savedIntent).setup().get()
            // MainActivity goes on to the chat asynchronously, and peeking leaves the intent
            // queued for the next line.
            TestSupport.waitFor { shadowOf(main).peekNextStartedActivity() != null }
            // The chat intent carries the group as JSON in groupChatData, and its id is compared
            // with the created group's id.
            val chatData = shadowOf(main).nextStartedActivity.getStringExtra("groupChatData")
            n.extras.getString(Notification.EXTRA_TITLE) to JsonParser.parseString(chatData).asJsonObject["id"].asLong
        }
        assertEquals(mapOf("Push test" to group["id"].asLong, "Hikers" to other["id"].asLong), opened)
    }
}
