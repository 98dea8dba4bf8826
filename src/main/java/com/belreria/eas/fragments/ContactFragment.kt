/*
 * Shows contact categories as swipeable pages under a tab row, opening on the page index the host
 * MainActivity keeps in mSelectedContactPosition and titling each tab from the pager adapter.
 */
package com.belreria.eas.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.adapters.ContactViewPagerAdapter
import com.belreria.eas.databinding.FragmentContactBinding

class ContactFragment : BaseFragment() {

    private lateinit var mActivity: MainActivity
    private lateinit var binding: FragmentContactBinding
    private val mContactViewPagerAdapter: ContactViewPagerAdapter by lazy { ContactViewPagerAdapter(requireActivity()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity: if the cast fails, mActivity stays unset and onCreateView
        // throws when it reads the selected position.
        try {
            mActivity = context as MainActivity
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(inflater, container, false)
        binding.vpContactType.adapter = mContactViewPagerAdapter
        binding.vpContactType.currentItem = mActivity.mSelectedContactPosition
        // Each tab takes its title from the adapter's getTabTitle.
        TabLayoutMediator(
            binding.tabContactType,
            binding.vpContactType
        ) { tab, position ->
            tab.text = mContactViewPagerAdapter.getTabTitle(position)
        }.attach()
        return binding.root
    }

    override fun onDestroyView() {
        // The lazily built adapter outlives the view, so it is unhooked here and bound again when
        // onCreateView makes a new pager.
        binding.vpContactType.adapter = null
        super.onDestroyView()
    }

}
