/*
 * Exercises group chat for two users in one process by swapping the stored user with
 * PreferenceUtils.setUser before each step. The app's screens and requests act for whichever user
 * was set last. Screens are chained as the system would chain them: a tap records a started
 * intent, open builds that activity from it, and finishInto hands the finished child's result back
 * to its caller. Server state is read directly through post, group and messagesOnServer with a
 * given user's session. The long test runs create, send, refresh, rename, add, remove and leave in
 * order, each step relying on the state the previous one left. The shorter tests start from a
 * group made by createGroup.
 */
package com.belreria.eas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.adapters.BaseAdapter
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.chatFeature.activities.GroupChatInformationActivity
import com.belreria.eas.chatFeature.activities.GroupCreateActivity
import com.belreria.eas.chatFeature.activities.ParticipantsActivity
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.models.ContactVO
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J13: group chat through the app, the backend stand-in and the Firebase Database/Auth stand-ins. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    @Test
    fun createSendRefreshRenameParticipantsLeave() {
        // Aung Aung creates "Hikers" with Su Su from the group tab.
        val aung = TestSupport.loginAs("09111111111")
        // The group tab appears only once it holds at least one group; see mainOnGroupTab.
        val main = mainOnGroupTab()
        main.findViewById<View>(R.id.fabCreateGroup).performClick()
        // Builds the create screen from the intent that the create button recorded.
        val create = open(main).first as GroupCreateActivity
        val contacts = create.findViewById<RecyclerView>(R.id.rv_contact_list)
        TestSupport.waitFor { contacts.adapter!!.itemCount > 0 }
        // Tapping a contact's row marks that contact as a member of the new group.
        row(contacts, "Su Su").performClick()
        create.findViewById<EditText>(R.id.et_group_name).setText("Hikers")
        create.findViewById<View>(R.id.ivUser).performClick()             // a photo from the gallery
        // Choosing the gallery records a picker intent. The next line builds that picker, expects
        // it to have finished by itself, and hands its result to the create screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        finishInto(create, open(create))
        // Starting the chat creates the group, closes the create screen and starts ChatActivity,
        // whose intent is read below.
        create.findViewById<View>(R.id.btnStartChat).performClick()
        TestSupport.waitFor { create.isFinishing }
        // This intent is kept so the owner's chat can be rebuilt after switching users.
        val aungChatIntent = shadowOf(create).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, aungChatIntent.component!!.className)

        // Su Su, on her own device (own Firebase sign-in), opens it from her group tab.
        val su = TestSupport.loginAs("09222222222")
        // Clearing currentChatUser and signing out of FirebaseAuth makes the next main screen sign
        // in afresh as the member, as a second device would. The wait below covers that sign-in.
        PreferenceUtils.currentChatUser = null
        FirebaseAuth.getInstance().signOut()
        val suMain = mainOnGroupTab()
        TestSupport.waitFor { PreferenceUtils.currentChatUser != null }
        // The group list is searched by group name, using the GroupChatVO branch of row.
        row(suMain.findViewById(R.id.rv_group_chat_list), "Hikers").performClick()
        val suChat = open(suMain).first as ChatActivity
        assertEquals("Hikers", suChat.findViewById<TextView>(R.id.tvName).text.toString())

        // Aung Aung's chat is open on his device, still empty.
        PreferenceUtils.setUser(aung)
        // The controller is kept so the chat can be paused and resumed later to refresh its title.
        val chatController = Robolectric.buildActivity(ChatActivity::class.java, aungChatIntent).setup()
        val chat = chatController.get()
        // chatData.id is the group id used for every later server read in this test.
        val groupId = chat.chatData!!.id
        val messages = chat.findViewById<RecyclerView>(R.id.rvMessage)
        // pageNumber 1 with the progress dialog gone means the first page of messages has loaded.
        TestSupport.waitFor { chat.pageNumber == 1 && !chat.progressDialog!!.isShowing }
        assertEquals(0, messages.adapter!!.itemCount)
        // The photo chosen at creation is stored on the server; it is kept to compare after the
        // rename.
        val photo = group(aung, groupId).get("photo").asString
        assertTrue(photo.isNotEmpty())

        // Su Su sends with her location; Aung Aung's open chat refreshes and shows it with "see location".
        PreferenceUtils.setUser(su)
        // Feeds a location fix straight in, so the message sent next carries coordinates and its
        // row offers the see-location link.
        suChat.onLocationRetrieved(16.78, 96.16, null)                    // the device's location fix
        suChat.findViewById<EditText>(R.id.ed_message).setText("On my way")
        suChat.findViewById<View>(R.id.btnSend).performClick()
        // Polls the server in 20 ms steps for up to 10 seconds, so the message exists before
        // switching back to the owner. If the deadline passes the loop just ends, and the waitFor
        // below then fails.
        val end = System.currentTimeMillis() + 10_000
        while (messagesOnServer(aung, groupId) == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        // Switching back to the owner lets the open chat's refresh run as him.
        PreferenceUtils.setUser(aung)
        TestSupport.waitFor { messages.adapter!!.itemCount == 1 }
        // Index 0 is the only message on the page.
        val received = row(messages, 0)
        assertEquals("On my way", received.findViewById<TextView>(R.id.lbl_user_receive_message).text.toString())
        received.findViewById<View>(R.id.lbl_see_location).performClick()
        // started(chat) gives the class names of activities the chat started; the location link
        // must have started the map.
        assertTrue(MapActivity::class.java.name in TestSupport.started(chat))

        // Aung Aung renames it with a new photo from the gallery.
        chat.findViewById<View>(R.id.ivInformation).performClick()
        // The intent is dropped because the information screen's result is never handed back to
        // the chat here.
        val (info, _) = open(chat)
        val participants = info.findViewById<RecyclerView>(R.id.rv_participant_list)
        // Two participants: the owner and the member added at creation.
        TestSupport.waitFor { participants.adapter!!.itemCount == 2 }
        info.findViewById<View>(R.id.ivEdit).performClick()
        info.findViewById<EditText>(R.id.et_group_name).setText("Hill Hikers")
        // Change opens the photo choice only after the name passes validation;
        // renameRefusesAnEmptyNameAndAPhotoOver2Mb covers the refusal.
        info.findViewById<View>(R.id.btnChange).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        finishInto(info, open(info))                                      // the image picker
        // The rename reaches the server only after the picker's result is handed back, so this
        // waits on the stored name.
        TestSupport.waitFor { group(aung, groupId).get("name").asString == "Hill Hikers" }
        // A new photo must replace the one stored at creation.
        assertNotEquals(photo, group(aung, groupId).get("photo").asString)

        // adds Kyaw Kyaw, then removes him
        info.findViewById<View>(R.id.ivAddParticipant).performClick()
        // The pair keeps both the participant screen and its intent, which finishInto needs.
        val add = open(info)
        val addList = add.first.findViewById<RecyclerView>(R.id.rv_participant_list)
        TestSupport.waitFor { addList.adapter!!.itemCount > 0 }
        row(addList, "Kyaw Kyaw").performClick()
        add.first.findViewById<View>(R.id.btnSave).performClick()
        TestSupport.waitFor { add.first.isFinishing }
        finishInto(info, add)
        // After the add result comes back, the information screen reloads and lists three
        // participants.
        TestSupport.waitFor { participants.adapter!!.itemCount == 3 }
        info.findViewById<View>(R.id.ivRemoveParticipant).performClick()
        val remove = open(info)
        val removeList = remove.first.findViewById<RecyclerView>(R.id.rv_participant_list)
        // The remove list offers all three current participants.
        TestSupport.waitFor { removeList.adapter!!.itemCount == 3 }
        row(removeList, "Kyaw Kyaw").performClick()
        remove.first.findViewById<View>(R.id.btnSave).performClick()
        TestSupport.waitFor { remove.first.isFinishing }
        finishInto(info, remove)
        TestSupport.waitFor { participants.adapter!!.itemCount == 2 }
        assertEquals(listOf("Aung Aung", "Su Su"), group(aung, groupId).getAsJsonArray("participantList").map { it.asJsonObject.get("name").asString })

        // Back in the chat, the new name shows.
        info.finish()
        // Pausing and resuming makes the chat show the group's new name.
        chatController.pause().resume()
        assertEquals("Hill Hikers", chat.findViewById<TextView>(R.id.tvName).text.toString())

        // Su Su leaves through her chat's information icon; her chat closes.
        PreferenceUtils.setUser(su)
        suChat.findViewById<View>(R.id.ivInformation).performClick()
        val suInfo = open(suChat)
        TestSupport.waitFor { suInfo.first.findViewById<RecyclerView>(R.id.rv_participant_list).adapter!!.itemCount == 2 }
        // Leaving asks for confirmation first; the OK tap on the next line sends the leave
        // request.
        suInfo.first.findViewById<View>(R.id.btnLeave).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        TestSupport.waitFor { suInfo.first.isFinishing }
        // Handing the leave result to the member's chat makes that chat close itself.
        finishInto(suChat, suInfo)
        assertTrue(suChat.isFinishing)
        assertEquals(listOf("Aung Aung"), group(aung, groupId).getAsJsonArray("participantList").map { it.asJsonObject.get("name").asString })
    }

    @Test
    fun renameRefusesAnEmptyNameAndAPhotoOver2Mb() {
        val aung = TestSupport.loginAs("09111111111")
        // The group is created directly at the server, skipping the create screen.
        val groupId = createGroup(aung, "Cyclists")
        val info = information(aung, groupId)
        info.findViewById<View>(R.id.ivEdit).performClick()
        val name = info.findViewById<EditText>(R.id.et_group_name)
        // An empty name must set an error on the field and open no photo dialog.
        name.setText("")
        info.findViewById<View>(R.id.btnChange).performClick()
        assertEquals("Group name is required", name.error.toString())
        // Only a dialog still showing and offering the gallery would mean the photo choice opened.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_gallery))

        name.setText("Road Cyclists")
        info.findViewById<View>(R.id.btnChange).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        val picker = shadowOf(info).nextStartedActivity
        // 2 * 1024 * 1024 + 1 = 2,097,153 bytes, one byte over the 2 MB limit that the toast
        // names.
        val big = File(info.cacheDir, "big.png").apply { writeBytes(ByteArray(2 * 1024 * 1024 + 1)) }
        // Delivers the picker's answer straight to the information screen with the oversized
        // file's URI.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))
        assertEquals("File Size is more than 2 MB", ShadowToast.getTextOfLatestToast())
        // A fixed pause lets any request that might have been sent reach the server before the
        // unchanged name is checked.
        Thread.sleep(300)
        assertEquals("Cyclists", group(aung, groupId).get("name").asString)
    }

    @Test
    fun onlyTheOwnerMayEditRemoveAndDelete() {
        val aung = TestSupport.loginAs("09111111111")
        val groupId = createGroup(aung, "Runners")
        val owner = information(aung, groupId)
        // Order as in controls: edit, remove participants, leave-and-delete, leave. The owner sees
        // the first three, and a member sees only leave.
        assertEquals(listOf(true, true, true, false), controls(owner))
        val member = information(TestSupport.loginAs("09222222222"), groupId)
        assertEquals(listOf(false, false, false, true), controls(member))
    }

    @Test
    fun ownerLeavesAndDeletesTheGroup() {
        val aung = TestSupport.loginAs("09111111111")
        val groupId = createGroup(aung, "Swimmers")
        val info = information(aung, groupId)
        info.findViewById<View>(R.id.btnLeaveAndDelete).performClick()
        assertEquals("Are you sure you want to leave and delete this group?", TestSupport.dialogText(R.id.tv_description))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        TestSupport.waitFor { info.isFinishing }
        // RESULT_OK tells the caller that the group is gone.
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        // After deletion the server answers detail requests for the group with this message.
        assertEquals("Group not found", post(aung, "easapi/api/group-detail-info", "{\"groupId\":$groupId}").get("responseMessage").asString)
    }

    @Test
    fun addingWithNobodySelectedIsRefused() {
        val aung = TestSupport.loginAs("09111111111")
        val groupId = createGroup(aung, "Climbers")
        // The member leaves at the server, leaving only the owner, so the participant picker
        // offers the member again.
        post(TestSupport.loginAs("09222222222"), "easapi/api/leave-group", "{\"groupId\":$groupId}")
        PreferenceUtils.setUser(aung)
        // The participant screen is built from the group's detail JSON passed in its intent.
        val add = Robolectric.buildActivity(ParticipantsActivity::class.java,
            ParticipantsActivity.newIntent(RuntimeEnvironment.getApplication(), group(aung, groupId).toString())).setup().get()
        val list = add.findViewById<RecyclerView>(R.id.rv_participant_list)
        TestSupport.waitFor { list.adapter!!.itemCount > 0 }
        row(list, "Su Su").performClick()
        // The second tap deselects the row, so the count drops back to zero.
        row(list, "Su Su").performClick()   // chosen, then let go
        assertEquals("0 selected", add.findViewById<TextView>(R.id.lbl_selected_participant).text.toString())
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please add at least one participant", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // A refused save leaves the owner as the only participant.
        assertEquals(1, group(aung, groupId).get("participantCount").asInt)
    }

    /** Setup: [owner] creates a group with Su Su at the server; its id. */
    private fun createGroup(owner: UserVO, name: String): Long =
        post(owner, "easapi/api/create-group", "{\"groupName\":\"$name\",\"userIdList\":[2]}").getAsJsonObject("data").get("id").asLong

    /** The group information screen of [user] for the group, once its detail has loaded. */
    private fun information(user: UserVO, groupId: Long): GroupChatInformationActivity {
        // The information screen acts for the stored user, so that user is set before building it.
        PreferenceUtils.setUser(user)
        val info = Robolectric.buildActivity(GroupChatInformationActivity::class.java,
            GroupChatInformationActivity.newIntent(RuntimeEnvironment.getApplication(), group(user, groupId).toString())).setup().get()
        // A non-empty participant list is the sign that the group detail has loaded.
        TestSupport.waitFor { info.findViewById<RecyclerView>(R.id.rv_participant_list).adapter!!.itemCount > 0 }
        return info
    }

    /** Whether edit, remove participants, leave-and-delete and leave show. */
    private fun controls(info: Activity) = listOf(R.id.ivEdit, R.id.ivRemoveParticipant, R.id.btnLeaveAndDelete, R.id.btnLeave)
        .map { info.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Opens the contacts item, waits for its tab bar and selects tab 1, the groups. It then waits
     * for at least one group row, so a user with no groups makes the wait run out.
     */
    private fun mainOnGroupTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_contact
        TestSupport.waitFor { main.findViewById<TabLayout?>(R.id.tabContactType) != null }
        main.findViewById<TabLayout>(R.id.tabContactType).getTabAt(1)!!.select()
        TestSupport.waitFor { (main.findViewById<RecyclerView?>(R.id.rv_group_chat_list)?.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /** Builds the activity [from] started last, with the intent it was started with. */
    private fun open(from: Activity): Pair<Activity, Intent> {
        // nextStartedActivity consumes the recorded intent, so each started activity can be opened
        // only once.
        val intent: Intent = shadowOf(from).nextStartedActivity
        // The activity class is resolved from the intent's component name, so callers cast to the
        // screen they expect.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    /** Hands the result of the finished [child] back to [caller]. */
    private fun finishInto(caller: Activity, child: Pair<Activity, Intent>) {
        // The child must already have finished, so the result code and intent read below are the
        // ones it set.
        assertTrue(child.first.isFinishing)
        // receiveResult matches the intent to the caller's earlier start call and delivers the
        // child's result to the caller's onActivityResult.
        shadowOf(caller).receiveResult(child.second, shadowOf(child.first).resultCode, shadowOf(child.first).resultIntent)
    }

    /** The row of the first item named [name] (a contact, participant or group), scrolled into view. */
    private fun row(list: RecyclerView, name: String): View = row(list,
        (list.adapter as BaseAdapter<*, *>).mData.indexOfFirst {
            (it as? ContactVO)?.let { c -> c.name == name || c.userName == name } ?: ((it as GroupChatVO).name == name)
        })

    /**
     * Scrolls position i into view and waits for its holder, which exists only after layout.
     */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The data object of the server's group detail, read with the given user's session.
     */
    private fun group(user: UserVO, groupId: Long): JsonObject =
        post(user, "easapi/api/group-detail-info", "{\"groupId\":$groupId}").getAsJsonObject("data")

    /**
     * Counts the messages on the first page only.
     */
    private fun messagesOnServer(user: UserVO, groupId: Long): Int =
        post(user, "eas_chat_api/groupMessage/findMessageByGroupId", "{\"groupId\":$groupId,\"pageNo\":1}")
            .getAsJsonObject("data").getAsJsonArray("messages").size()

    /** A request to the backend stand-in as [user] (its session), read straight from the server. */
    private fun post(user: UserVO, path: String, json: String): JsonObject =
        TestSupport.post(path, json, user.sessionId.toString(), user.id.toString())
}
