/*
 * Home screen: it builds a fixed six-entry category grid, wires the two alert cards and shows a
 * progress dialog while home data is requested through the view model, which answers through the
 * HomeView callbacks below. On success it fills the expiry fields, stores three URLs in app-wide
 * fields and starts a self-reposting banner auto-scroll on a Handler, which onStop cancels. The
 * saved profile's name, phone and image are reapplied on every resume. Error and invalid-session
 * replies dismiss the dialog first, then show their own dialog.
 */
package com.belreria.eas.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.belreria.eas.EasApp
import com.belreria.eas.R
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.adapters.HomeBannerViewPagerAdapter
import com.belreria.eas.adapters.HomeCategoryAdapter
import com.belreria.eas.databinding.FragmentHomeBinding
import com.belreria.eas.models.HomeCategoryVO
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.response.HomeResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.HomeView
import com.belreria.eas.viewmodels.HomeViewModel
import androidx.appcompat.app.AlertDialog

class HomeFragment : BaseFragment(), HomeView {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Set in onAttach; the host must be MainActivity or the cast there throws.
     */
    lateinit var mDelegate: MainActivity

    private lateinit var binding: FragmentHomeBinding

    private var progressDialog: AlertDialog? = null

    private var categoryAdapter: HomeCategoryAdapter? = null

    private var categoryList: ArrayList<HomeCategoryVO> = ArrayList()

    private var bannerCount: Int = 0
    /**
     * Wait before the first automatic page change; later changes use bannerIntervalMillis.
     */
    private val bannerInitialDelay = 500L
    private val bannerIntervalMillis = 5000L // 5 seconds
    /**
     * Non-null only while the banner loop is scheduled; onStop clears it, which also ends the
     * loop.
     */
    private var bannerHandler: Handler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mDelegate = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        progressDialog = DialogUtil(requireContext()).showProgressDialog()
        // Hands this fragment to the view model as its HomeView before the request at the end of
        // this method is issued.
        viewModel.setViewHome(this@HomeFragment)

        categoryAdapter = HomeCategoryAdapter(mDelegate)
        // Three columns, so the six categories fill two rows.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvCategoryList.layoutManager = layoutManager
        binding.rvCategoryList.adapter = categoryAdapter

        // Rebuilt on every view creation; ids 1 to 6 follow display order.
        categoryList = ArrayList()
        val eventsCategory = HomeCategoryVO()
        eventsCategory.id = 1
        eventsCategory.name = getString(R.string.title_events)
        eventsCategory.icon = R.drawable.ic_events

        val emergencyCategory = HomeCategoryVO()
        emergencyCategory.id = 2
        emergencyCategory.name = getString(R.string.title_emergency)
        emergencyCategory.icon = R.drawable.ic_emergency

        val subscriptionCategory = HomeCategoryVO()
        subscriptionCategory.id = 3
        subscriptionCategory.name = getString(R.string.title_subscription)
        subscriptionCategory.icon = R.drawable.ic_subscription

        val addContactCategory = HomeCategoryVO()
        addContactCategory.id = 4
        addContactCategory.name = getString(R.string.title_add_contact)
        addContactCategory.icon = R.drawable.ic_add_contact

        val myContactCategory = HomeCategoryVO()
        myContactCategory.id = 5
        myContactCategory.name = getString(R.string.title_home_my_contact)
        myContactCategory.icon = R.drawable.ic_my_contact

        val alertSettingCategory = HomeCategoryVO()
        alertSettingCategory.id = 6
        alertSettingCategory.name = getString(R.string.title_alert_settings)
        alertSettingCategory.icon = R.drawable.ic_alert_setting

        categoryList.add(eventsCategory)
        categoryList.add(emergencyCategory)
        categoryList.add(subscriptionCategory)
        categoryList.add(addContactCategory)
        categoryList.add(myContactCategory)
        categoryList.add(alertSettingCategory)
        categoryAdapter?.setNewData(categoryList)

        // The two listeners differ only in the second argument, 0 or 1.
        binding.cvSendAlert.setOnClickListener(HomeClickListener(this@HomeFragment, 0))
        binding.cvReceivedAlert.setOnClickListener(HomeClickListener(this@HomeFragment, 1))

        // A failure to show the dialog is swallowed, so the request below is still sent.
        try {
            progressDialog?.show()
        } catch (e: Exception) {

        }
        viewModel.getHome(EmptyRequest())

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume, so profile changes saved elsewhere appear on return.
            updateUserProfile()
        } catch (e: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        // A null token removes every pending callback, including the banner runnable.
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler = null
    }

    fun updateUserProfile() {
        try {
            val user = PreferenceUtils.user
            // With no saved user the fields keep their layout values.
            if (user != null) {
                binding.tvName.text = user.name
                binding.tvPhoneNo.text = user.phoneNo
                // Glide ties the load to the root view; the user icon shows both while loading and
                // on failure.
                Glide.with(binding.root)
                    .load(user.profileImage)
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.ic_user)
                    .centerCrop()
                    .into(binding.ivUser)
            }
        } catch (e: Exception) {

        }
    }

    override fun showError(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        try {
            val errdlg = DialogUtil(requireContext())
            errdlg.showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {

        }
    }

    override fun showHomeSuccess(response: HomeResponse) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        // With null data only the dialog is dismissed; the screen stays as built.
        var data = response.data
        if (data != null) {
            val user = data.profile
            binding.tvExpireDate.text = user.accountExpiryDate
            // Color.parseColor expects a form such as #FF0000 and throws on text it cannot parse.
            if (user.expiryStatusColorCode != "") {
                binding.tvExpireStatus.setTextColor(Color.parseColor(user.expiryStatusColorCode))
            }
            binding.tvExpireStatus.text = user.expiryStatus
            // Kept in EasApp fields so other screens can read these links.
            EasApp.mAboutUsUrl = data.aboutUsUrl
            EasApp.mUserGuideUrl = data.userGuideUrl
            EasApp.mTermsAndConditionUrl = data.tncUrl

            var banners = data.bannerList
            // Stored in a field so the runnable can tell when it reaches the last page.
            bannerCount = banners.size

            if (bannerCount > 0) {
                val bannerAdapter = HomeBannerViewPagerAdapter(requireContext(), banners)
                binding.vpBannerItem.adapter = bannerAdapter
                binding.tlBanner.setupWithViewPager(binding.vpBannerItem)
                binding.vpBannerItem.clipToPadding = true

                val currentItem = binding.vpBannerItem.currentItem
                bannerHandler =
                    if (Looper.myLooper() != null)
                        Handler(Looper.myLooper()!!)
                    else null
                bannerHandler?.postDelayed(object : Runnable {
                    override fun run() {
                        // Example with 3 banners: after 500 ms page 0 goes to 1, then every 5 s to
                        // 2, then back to 0.
                        if (binding.vpBannerItem.currentItem == bannerCount - 1) {
                            binding.vpBannerItem.setCurrentItem(0, true)
                        } else {
                            val currentItems = binding.vpBannerItem.currentItem
                            binding.vpBannerItem.setCurrentItem(currentItems + 1, true)
                        }
                        // Reposts itself through the field, so once onStop nulls it the chain
                        // stops.
                        bannerHandler?.postDelayed(this, bannerIntervalMillis)
                    }
                }, bannerInitialDelay)
            }
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
        // Shown only after the progress dialog is dismissed, so the two do not overlap.
        try {
            DialogUtil(requireContext()).showInvalidSessionDialog(requireContext())
        } catch (e: Exception) {

        }
    }
}
