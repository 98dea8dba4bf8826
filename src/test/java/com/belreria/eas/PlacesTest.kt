/*
 * Drives the emergency directory and map screens under Robolectric by clicking views and reading
 * the intents each activity starts, instead of opening real screens. The directory test goes from
 * the main screen's emergency tab through category filtering to a detail screen rebuilt from the
 * intent the list click produced. It then checks the call confirmation, the dial intent, the map
 * marker and the directions intent. Both tests pass a HostMap's map to onMapReady and read the
 * marker and camera back from HostMap. startedIntents drains the shadow's queue of started
 * activities, so each call returns only what was started since the previous drain.
 */
package com.belreria.eas

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.EmergencyDetailActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.adapters.EmergencyAdapter
import com.belreria.eas.adapters.EmergencyCategoryAdapter
import com.belreria.eas.viewholders.EmergencyCategoryViewHolder
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Calls nextStartedActivity until it returns null, so the queue ends empty. For example, two
 * starts and then one call yield both intents, and a second call right after yields an empty list.
 */
private fun startedIntents(activity: android.app.Activity): List<Intent> =
    generateSequence { shadowOf(activity).nextStartedActivity }.toList()

/** J11: the emergency directory (categories with "All", the paged list, the detail screen). */
@RunWith(RobolectricTestRunner::class)
class EmergencyDirectoryTest {
    @Test
    fun categoryListDetailDialAndDirections() {
        TestSupport.loginAs("09222222222")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_emergency).performClick()
        // The list loads asynchronously, and the wait ends once the adapter holds at least one
        // place; the ?. chain with ?: 0 counts a missing view or adapter as zero items.
        TestSupport.waitFor { (main.findViewById<RecyclerView>(R.id.rv_emergency_list)?.adapter?.itemCount ?: 0) > 0 }
        val categories = main.findViewById<RecyclerView>(R.id.rv_emergency_category_list)
        val list = main.findViewById<RecyclerView>(R.id.rv_emergency_list)
        // The cast fails at once if the list has another adapter type; places is reused below to
        // watch both paging and filtering.
        val places = list.adapter as EmergencyAdapter
        // "All" pages through the whole directory (14 places, 10 a page) as the list is scrolled
        TestSupport.waitFor { list.scrollToPosition(places.itemCount - 1); places.itemCount == 14 }
        // The order matters below: position 2 of this list is "Fire", the view holder clicked
        // next.
        assertEquals(listOf("All", "Police", "Fire", "Ambulance", "Hospital", "Rescue"),
            (categories.adapter as EmergencyCategoryAdapter).mData.map { it.categoryName })

        (categories.findViewHolderForAdapterPosition(2) as EmergencyCategoryViewHolder).binding.clCategory.performClick()
        // Filtering replaces mData asynchronously. all() is true on an empty list, so this wait
        // can also pass with no places, and the next assertion then catches the empty result.
        TestSupport.waitFor { places.mData.all { it.emergencyCategoryName == "Fire" } }
        assertEquals(listOf("Fire Emergency", "Central Fire Station", "East Fire Station"), places.mData.map { it.contactName })

        // Drains the intents queued so far, so the single() below sees only the intent started by
        // the list click.
        startedIntents(main)
        // A view holder for position 0 exists only after layout; the wait covers the rebinding
        // after the filter.
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // as after the process was killed in the background: the screen is recreated from its intent alone
        EmergencyDetailActivity::class.java.getDeclaredField("mData").set(null, null)
        // single() fails if the click started no activity or more than one. The screen is built
        // from that intent alone, so the intent must carry everything the screen shows.
        val detail = Robolectric.buildActivity(EmergencyDetailActivity::class.java, startedIntents(main).single()).setup().get()
        assertEquals("Fire Emergency", detail.findViewById<TextView>(R.id.tvName).text.toString())
        val number = detail.findViewById<ChipGroup>(R.id.contactChipGroup).getChildAt(0) as TextView
        assertEquals("191", number.text.toString())

        number.performClick()
        assertEquals("Are you sure you want to call 191 now?", TestSupport.dialogText(R.id.tv_description))
        // Nothing may start before the dialog is confirmed.
        assertNull(shadowOf(detail).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:191", dial.dataString)

        val host = HostMap()
        detail.onMapReady(host.map)
        assertEquals(LatLng(16.78, 96.16), host.marker!!.position)
        assertEquals("Nationwide", host.marker!!.title)
        detail.findViewById<View>(R.id.btnShowDirection).performClick()
        // The coordinates are written with four decimals, so 16.78 becomes 16.7800 and 96.16
        // becomes 96.1600; mode=d asks for driving directions.
        assertEquals("google.navigation:q=16.7800,96.1600&mode=d", shadowOf(detail).nextStartedActivity.dataString)
    }
}

/** J22: the map of a location: the marker at the given place, the camera on it, the directions intent. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Test
    fun markerAtTheGivenPlaceAndDirections() {
        TestSupport.loginAs("09222222222")
        val intent = MapActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), LatLng(16.8409, 96.1735), "Aung Aung", false)
        val screen = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        val host = HostMap()
        screen.onMapReady(host.map)
        assertEquals(LatLng(16.8409, 96.1735), host.marker!!.position)
        assertEquals("Aung Aung", host.marker!!.title)
        // Only that an icon is set is checked, not which one.
        assertNotNull(host.marker!!.icon)
        // HostMap records where the camera was moved, so the camera must be centred on the marker.
        assertEquals(LatLng(16.8409, 96.1735), host.camera)

        screen.findViewById<View>(R.id.btnShowDirection).performClick()
        val directions = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // Setting the package restricts the intent to the Google Maps app.
        assertEquals("com.google.android.apps.maps", directions.`package`)
        // These coordinates already have four decimals, so the formatting leaves them unchanged.
        assertEquals("google.navigation:q=16.8409,96.1735&mode=d", directions.dataString)
    }
}
