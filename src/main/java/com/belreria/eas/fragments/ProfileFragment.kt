/*
 * Shows the stored user's name, phone number and photo above a fixed list of setting rows, and
 * uses the host activity as the adapter's delegate and as the receiver of refreshed user data.
 * onAttach must run first: it casts the context to MainActivity and RefreshUserDelegate, and the
 * lazily built adapter reads mDelegate when onCreateView first touches it. onCreateView rebuilds
 * the rows each time the view is created. onResume rereads the user from PreferenceUtils, fills
 * the header and forwards the user to the host.
 */
package com.belreria.eas.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.adapters.SettingAdapter
import com.belreria.eas.databinding.FragmentProfileBinding
import com.belreria.eas.delegates.RefreshUserDelegate
import com.belreria.eas.delegates.SettingDelegate
import com.belreria.eas.models.SettingVO
import com.belreria.eas.utils.PreferenceUtils
import timber.log.Timber

class ProfileFragment : BaseFragment(), SettingDelegate {
    /**
     * Set in onAttach, and the same host object is also held as mRefreshUserDelegate.
     */
    lateinit var mDelegate: MainActivity
    lateinit var binding: FragmentProfileBinding
    /**
     * Built on first access, so nothing may touch it before onAttach has set mDelegate;
     * onCreateView is where it is first used.
     */
    private val mSettingAdapter by lazy { SettingAdapter(mDelegate) }

    lateinit var mRefreshUserDelegate: RefreshUserDelegate

    var settingList = ArrayList<SettingVO>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host is a MainActivity that also
        // implements RefreshUserDelegate.
        mDelegate = context as MainActivity
        mRefreshUserDelegate = context as RefreshUserDelegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.rvProfileList.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = mSettingAdapter
        }


        // A new list is made on every view creation, so a recreated view does not add rows to the
        // previous list.
        settingList = ArrayList()

        // Each row gets a numeric id, a localized title and an icon from the current context; the
        // ids are fixed per row and don't follow display order.
        val profileSetting = SettingVO().apply {
            id = 1
            name = getString(R.string.str_my_profile)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile)
        }

        val eventSetting = SettingVO().apply {
            id = 2
            name = getString(R.string.title_events)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_events)
        }

        val emergencySetting = SettingVO().apply {
            id = 3
            name = getString(R.string.title_emergency)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_emergency)
        }

        val subscriptionSetting = SettingVO().apply {
            id = 4
            name = getString(R.string.title_extend_subscription)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_subscription)
        }
        val changePasswordSetting = SettingVO().apply {
            id = 5
            name = getString(R.string.title_change_password)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_change_password)
        }
        val languageSetting = SettingVO().apply {
            id = 6
            name = getString(R.string.title_change_language)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_language)
        }
        val aboutUsSetting = SettingVO().apply {
            id = 7
            name = getString(R.string.title_about_us)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_about_us)
        }
        val logoutSetting = SettingVO().apply {
            id = 8
            name = getString(R.string.title_logout)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_setting_logout)
        }
        val subscriptionHistory = SettingVO().apply {
            id = 9
            name = getString(R.string.str_subscription_history)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_subscription_history)
        }
        val screenRecording = SettingVO().apply {
            id = 10
            name = getString(R.string.str_screen_recording)
            image =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_screen_recording)
        }


        // Seven rows are shown in this order: profile, subscription, subscription history, screen
        // recording, change password, language, logout, so their ids appear as 1, 4, 9, 10, 5, 6,
        // 8.
        settingList.add(profileSetting)
        settingList.add(subscriptionSetting)
        settingList.add(subscriptionHistory)
        settingList.add(screenRecording)
        settingList.add(changePasswordSetting)
        settingList.add(languageSetting)
        settingList.add(logoutSetting)
        mSettingAdapter.setNewData(settingList)

        return binding.root
    }


    override fun onTapSettingDetail(data: SettingVO) {

    }

    /**
     * Runs every time the fragment resumes, so the header is refilled from storage on each return;
     * any exception is swallowed here, and loadUserInfo logs its own failures.
     */
    override fun onResume() {
        super.onResume()
        try {
            loadUserInfo()
        } catch (e: Exception) {

        }

    }

    private fun loadUserInfo() {
        try {
            val user = PreferenceUtils.user
            // With no stored user, the header keeps whatever it already shows and the host is not
            // notified.
            if (user != null) {
                binding.tvName.text = user.name
                binding.tvPhoneNo.text = user.phoneNo

                // ic_user is shown while the image loads and also if loading fails; the result is
                // center-cropped into ivUser.
                Glide.with(binding.root)
                    .load(user.profileImage)
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.ic_user)
                    .centerCrop()
                    .into(binding.ivUser)

                // The host receives the same user object only after the header has been filled.
                mRefreshUserDelegate.onRefresh(user)
            }
        } catch (e: Exception) {
            // Timber's tag applies only to the next log call, so this one error message is logged
            // under the tag Error.
            val logger = Timber.Forest
            logger.tag("Error")
            logger.e(e.message.toString())
        }

    }
}
