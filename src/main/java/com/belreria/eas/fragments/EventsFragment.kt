/*
 * Shows event lists in a ViewPager2 under a tab strip. onAttach keeps the host as MainActivity and
 * onCreateView inflates the binding. Each onResume joins the adapter and tabs once per view, then
 * moves the pager to the activity's mSelectedEventPosition. onDestroyView clears the adapter so
 * that a new view joins them again.
 */
package com.belreria.eas.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.adapters.EventsViewPagerAdapter
import com.belreria.eas.databinding.FragmentEventsBinding

class EventsFragment : BaseFragment() {
    private lateinit var mActivity: MainActivity
    private lateinit var binding: FragmentEventsBinding

    /**
     * Built on first use, so one adapter instance serves every view this fragment creates.
     */
    private val eventsAdapter by lazy { EventsViewPagerAdapter(requireActivity()) }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the exception is dropped and mActivity stays uninitialized, so
            // the read in setupViewPager then throws inside onResume's try.
            mActivity = context as MainActivity
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the next view pass the null check in setupViewPager.
        binding.vpEvents.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            setupViewPager()
        } catch (e: Exception) {
        }
    }

    private fun setupViewPager() {
        // Joined once per view: setting the same adapter again on a later resume detached its
        // fragment lifecycle enforcer, and the next page change crashed.
        if (binding.vpEvents.adapter == null) {
            binding.vpEvents.adapter = eventsAdapter

            // Each tab takes its title from the adapter's getTabTitle.
            TabLayoutMediator(binding.tabEventType, binding.vpEvents) { tab, position ->
                tab.text = eventsAdapter.getTabTitle(position)
            }.attach()
        }
        // This runs on every resume, so coming back opens the page the activity last recorded.
        binding.vpEvents.currentItem = mActivity.mSelectedEventPosition
    }
}
