/*
 * Drives the ringtone settings screen under Robolectric. A seeded user logs in, the list is
 * opened, and rows are tapped through their buttons. After each tap, TestSupport.waitFor idles the
 * main looper and polls until the effect shows, either in PreferenceUtils or in the adapter's
 * static play position. The server's own ringtone list is then read back by a direct POST, so the
 * server's answer is checked alongside the app's stored state. Preview playback relies on a media
 * info provider that gives every data source one second of media.
 */
package com.belreria.eas

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.RingtoneSettingActivity
import com.belreria.eas.adapters.RingtoneListAdapter
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** J14: ringtones listed from the server, downloaded, previewed and set for shake and for button. */
@RunWith(RobolectricTestRunner::class)
class RingtoneTest {

    /**
     * Builds the activity through its whole lifecycle, then polls until the adapter holds exactly
     * three rows. Every test here therefore assumes the server lists three ringtones; any other
     * count makes waitFor time out after its default ten seconds.
     */
    private fun openList(): RecyclerView {
        val activity = Robolectric.buildActivity(RingtoneSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_ringtone_list)
        TestSupport.waitFor { list.adapter!!.itemCount == 3 }
        return list
    }

    /** Taps a button of a list row, laying the rows out first as a frame would. */
    private fun tapRow(list: RecyclerView, row: Int, button: Int) {
        // A row scrolled into view has no view holder until the list lays out again. So each poll
        // advances the looper by 20 ms until the holder for that position exists.
        list.scrollToPosition(row)
        TestSupport.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(row) != null
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(button).performClick()
    }

    /**
     * Reads the server's ringtone list with the logged-in user's session id and returns
     * data.ringtoneList as plain JSON objects.
     */
    private fun serverRingtones(user: UserVO): List<JsonObject> {
        val body = TestSupport.post("easapi/api/ringtone-list", "{}", user.sessionId.toString())
        return body.getAsJsonObject("data").getAsJsonArray("ringtoneList").map { it.asJsonObject }
    }

    @Test
    fun setForShakeAndForButtonDownloadsFilesAndStoresBothPaths() {
        val user = TestSupport.loginAs("09222222222")
        val list = openList()

        tapRow(list, 1, R.id.btnSetShake)
        // Row 1 is expected to be ringtone2.wav and row 2 ringtone3.wav. Each wait ends only once
        // the stored path names that file.
        TestSupport.waitFor { PreferenceUtils.ringtonePath?.shakeFileName == "ringtone2.wav" }
        tapRow(list, 2, R.id.btnSetButton)
        TestSupport.waitFor { PreferenceUtils.ringtonePath?.buttonFileName == "ringtone3.wav" }

        // Setting the button ringtone keeps the shake slot; both files were really downloaded.
        val stored = PreferenceUtils.ringtonePath!!
        assertEquals("ringtone2.wav", stored.shakeFileName)
        assertTrue(File(stored.shakeFilePath!!).length() > 44)
        assertTrue(File(stored.buttonFilePath!!).length() > 44)
        val server = serverRingtones(user)
        // single throws unless exactly one server entry has the name, so a missing or duplicated
        // ringtone also fails the test.
        assertTrue(server.single { it["name"].asString == "Siren" }["shakeRingtone"].asBoolean)
        assertTrue(server.single { it["name"].asString == "Soft Bell" }["buttonRingtone"].asBoolean)
    }

    @Test
    fun previewPlaysTheDownloadedFileAndTheRowStopsWhenItEnds() {
        // Every data source reports 1000 ms of media, so the 1100 ms idle below is long enough for
        // playback to complete.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        TestSupport.loginAs("09222222222")
        val list = openList()

        tapRow(list, 0, R.id.btnPlay)
        TestSupport.waitFor { RingtoneListAdapter.mCurrentPlayPosition == 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Once the one-second clip has run its course, the static play position is back at -1.
        assertEquals(-1, RingtoneListAdapter.mCurrentPlayPosition)
    }
}
