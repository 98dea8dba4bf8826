/*
 * Backs a two-page ViewPager2: position 0 shows MyContactFragment, every other position shows
 * GroupChatFragment, and getTabTitle returns the matching string resource for each tab.
 */
package com.belreria.eas.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belreria.eas.R
import com.belreria.eas.fragments.GroupChatFragment
import com.belreria.eas.fragments.MyContactFragment

class ContactViewPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2
    /**
     * Only position 0 is tested, so raising the count of 2 would repeat the group page.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) MyContactFragment() else GroupChatFragment()

    fun getTabTitle(position: Int): String {
        return if (position == 0) {
            activity.resources.getString(R.string.str_individual)
        } else {
            activity.resources.getString(R.string.group)
        }
    }
}
