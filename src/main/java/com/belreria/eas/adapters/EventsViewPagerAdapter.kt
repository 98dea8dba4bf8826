/*
 * Backs a two-page ViewPager2 for alerts: position 0 shows SendFragment, every other position
 * shows ReceiveFragment, and getTabTitle gives each tab's label from the activity's resources.
 */
package com.belreria.eas.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belreria.eas.R
import com.belreria.eas.fragments.ReceiveFragment
import com.belreria.eas.fragments.SendFragment

class EventsViewPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment = if (position == 0) SendFragment() else ReceiveFragment()

    /**
     * Keep these branches in step with createFragment so that each tab's title names the page
     * shown under it.
     */
    fun getTabTitle(position: Int): String {
        return if (position == 0) {
            activity.resources.getString(R.string.str_send_alert)
        } else {
            activity.resources.getString(R.string.str_received_alert)
        }
    }
}
