/*
 * Drives the contact journey end to end under Robolectric. Each test logs in through TestSupport,
 * builds AddContactActivity or MainActivity, taps real views, then checks both the UI and the
 * server's own contact list. The helpers search, mainOnContactTab and row each turn a screen step
 * into one call. contactOnServer reads the stored user from PreferenceUtils and posts with that
 * user's session, so it reflects whichever user was set last. Responses arrive asynchronously, so
 * checks that depend on one are polled through TestSupport.waitFor rather than asserted at once.
 */
package com.belreria.eas

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.AddContactActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.adapters.ContactAdapter
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J12: contacts through AddContactActivity, the contacts tab of MainActivity and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Test
    fun searchAddListSwitchDelete() {
        TestSupport.loginAs("09222222222")                                // Su Su
        val add = search("09333333333")
        val results = add.findViewById<RecyclerView>(R.id.rv_search_list)
        // Waits for exactly one search match, so the add button acts on a loaded result and not on
        // an empty selection.
        TestSupport.waitFor { results.adapter!!.itemCount == 1 }
        add.findViewById<View>(R.id.btnAddContact).performClick()
        // The add screen finishing is the sign that the add request completed; the new contact is
        // then expected with sending alerts switched on.
        TestSupport.waitFor { add.isFinishing }
        assertEquals(true, contactOnServer("Kyaw Kyaw")?.get("alertSendStatus")?.asBoolean)

        val main = mainOnContactTab()
        val tabs = main.findViewById<TabLayout>(R.id.tabContactType)
        // Tab order matters: index 0 is individual contacts and index 1 the group list that
        // GroupChatTest selects.
        assertEquals(listOf("Individual", "Group"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = main.findViewById<RecyclerView>(R.id.rv_my_contact_list)
        TestSupport.waitFor { contacts(list).contains("Kyaw Kyaw") }

        // The send switch must change only alertSendStatus on the server; the receive flag is
        // checked right after to stay true.
        row(list, "Kyaw Kyaw").findViewById<View>(R.id.swSend).performClick()
        TestSupport.waitFor { contactOnServer("Kyaw Kyaw")!!.get("alertSendStatus").asBoolean == false }
        assertEquals(true, contactOnServer("Kyaw Kyaw")!!.get("alertReceiveStatus").asBoolean)

        row(list, "Kyaw Kyaw").findViewById<View>(R.id.ivDelete).performClick()
        // The confirmation names the contact and shows at once, and nothing is deleted until OK is
        // tapped.
        assertEquals("Are you sure you want to delete Kyaw Kyaw from your contacts?", TestSupport.dialogText(R.id.tv_description))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        TestSupport.waitFor { !contacts(list).contains("Kyaw Kyaw") }
        // contactOnServer gives null once the name no longer appears in the server's contactList.
        assertNull(contactOnServer("Kyaw Kyaw"))
    }

    @Test
    fun addingBeforeASearchIsRefused() {
        TestSupport.loginAs("09222222222")
        // Builds the add screen without any search, so selectedContact is still unset when add is
        // tapped.
        val add = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        add.findViewById<View>(R.id.btnAddContact).performClick()
        assertEquals("Please search for a contact first", TestSupport.dialogText(R.id.tv_description))
        assertFalse(add.isFinishing)
    }

    @Test
    fun failedSearchDropsTheEarlierResult() {
        TestSupport.loginAs("09222222222")
        val add = search("09333333333")
        // selectedContact is set only once the first search has answered; the failing second
        // search must then clear it.
        TestSupport.waitFor { add.selectedContact != null }
        add.findViewById<EditText>(R.id.et_search_word).setText("09999999999")
        add.findViewById<View>(R.id.btn_search).performClick()
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_description) != null }
        assertEquals("No user found for 09999999999", TestSupport.dialogText(R.id.tv_description))
        // A failed search empties the result list and hides the add button, so the earlier match
        // can no longer be added.
        assertEquals(0, add.findViewById<RecyclerView>(R.id.rv_search_list).adapter!!.itemCount)
        assertEquals(View.GONE, add.findViewById<View>(R.id.btnAddContact).visibility)
        assertNull(add.selectedContact)
    }

    @Test
    fun staleSessionShowsInvalidSession() {
        val user = TestSupport.loginAs("09222222222")
        // Replaces the stored session with an id the server does not know; the next search must
        // answer with the re-login message.
        PreferenceUtils.setUser(user.apply { sessionId = "stale" })
        search("09333333333")
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_description) != null }
        assertEquals("Please login again", TestSupport.dialogText(R.id.tv_description))
    }

    @Test
    fun receiveSwitchChangesOnlyReceiving() {
        TestSupport.loginAs("09111111111")                                // Aung Aung, who has Su Su
        val list = mainOnContactTab().findViewById<RecyclerView>(R.id.rv_my_contact_list)
        TestSupport.waitFor { contacts(list).contains("Su Su") }
        row(list, "Su Su").findViewById<View>(R.id.swReceive).performClick()
        TestSupport.waitFor { contactOnServer("Su Su")!!.get("alertReceiveStatus").asBoolean == false }
        // Receiving was switched off while sending stays on, so each switch touches only its own
        // flag.
        assertEquals(true, contactOnServer("Su Su")!!.get("alertSendStatus").asBoolean)
        row(list, "Su Su").findViewById<View>(R.id.swReceive).performClick()
        // A second tap turns receiving back on, so the switch toggles both ways.
        TestSupport.waitFor { contactOnServer("Su Su")!!.get("alertReceiveStatus").asBoolean }
    }

    @Test
    fun phoneTapDialsAfterConfirming() {
        TestSupport.loginAs("09111111111")
        val main = mainOnContactTab()
        val list = main.findViewById<RecyclerView>(R.id.rv_my_contact_list)
        TestSupport.waitFor { contacts(list).contains("Su Su") }
        // Reading the earlier starts here leaves the queue empty, so the nextStartedActivity
        // checks below see only what the phone tap started.
        TestSupport.started(main)                                         // what the main screen opened before
        row(list, "Su Su").findViewById<View>(R.id.tvPhoneNo).performClick()
        assertEquals("Are you sure you want to call 09222222222 now?", TestSupport.dialogText(R.id.tv_description))
        assertNull(shadowOf(main).nextStartedActivity)                    // nothing dialled before confirming
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // ACTION_DIAL opens the dialer with the number filled in, rather than placing the call.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09222222222", dial.data.toString())
    }

    /**
     * Builds a fresh add screen, types the word and taps search. It returns at once, so callers
     * wait for the result themselves.
     */
    private fun search(word: String): AddContactActivity {
        val add = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.et_search_word).setText(word)
        add.findViewById<View>(R.id.btn_search).performClick()
        return add
    }

    /**
     * Selects the contacts item in the bottom navigation, then waits until the contact list view
     * exists, because it appears only after the selection is handled.
     */
    private fun mainOnContactTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_contact
        TestSupport.waitFor { main.findViewById<RecyclerView?>(R.id.rv_my_contact_list) != null }
        return main
    }

    /**
     * Names in adapter order, so an index here is the adapter position that row scrolls to.
     */
    private fun contacts(list: RecyclerView) = (list.adapter as ContactAdapter).mData.map { it.name }

    /** The row showing contact [name], scrolled into view. */
    private fun row(list: RecyclerView, name: String): View {
        // A name missing from the list gives -1. No view holder ever appears for -1, so the wait
        // below runs out.
        val i = contacts(list).indexOf(name)
        list.scrollToPosition(i)
        // scrollToPosition only requests a scroll; the holder exists after layout, hence the wait.
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The stored user's contact [name] as the server lists it, or null. */
    private fun contactOnServer(name: String): JsonObject? {
        val user: UserVO = PreferenceUtils.user!!
        // Posts an empty JSON body with the stored user's session and id as strings, and reads the
        // server's answer directly instead of going through the app.
        val body = TestSupport.post("easapi/api/my-contact", "{}", user.sessionId.toString(), user.id.toString())
        // Takes the first entry whose name matches exactly, or null when none does.
        return body.getAsJsonObject("data").getAsJsonArray("contactList").map { it.asJsonObject }
            .firstOrNull { it.get("name").asString == name }
    }
}
