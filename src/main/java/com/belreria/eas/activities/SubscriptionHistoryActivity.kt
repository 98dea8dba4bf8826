/*
 * Lists subscription history between two dates, one page at a time, starting with the current
 * calendar month. onCreate sets the default range, wires the list and a PagingScrollListener, then
 * requests page 1 through SubscriptionViewModel, whose results arrive in the SubscriptionView
 * callbacks. pageNo, isLoading and isFinalPage are shared by requestHistoryPage, loadMore, the
 * success callback and showError, so that only one page is in flight and a failed page is rolled
 * back. The date callbacks write apiFromDate, apiToDate and the millis fields, and the next
 * request reads them.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belreria.eas.R
import com.belreria.eas.adapters.SubscriptionHistoryAdapter
import com.belreria.eas.databinding.ActivitySubscriptionHistoryBinding
import com.belreria.eas.delegates.SubscriptionHistoryDelegate
import com.belreria.eas.models.SubscribeVO
import com.belreria.eas.network.request.SubscriptionHistoryRequest
import com.belreria.eas.network.response.DiscountResponse
import com.belreria.eas.network.response.SubscribeResponse
import com.belreria.eas.network.response.SubscriptionHistoryListResponse
import com.belreria.eas.network.response.SubscriptionPreloadResponse
import com.belreria.eas.pagination.PagingScrollListener
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.SubscriptionView
import com.belreria.eas.viewmodels.SubscriptionViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SubscriptionHistoryActivity : BaseActivity(),
    SubscriptionView,
    SubscriptionHistoryDelegate,
    PagingScrollListener.Delegate {

    private var scrollListener: PagingScrollListener? = null
    /**
     * True only while a request started by loadMore is outstanding; the first request from
     * onCreate does not set it.
     */
    private var isLoading = false
    /**
     * Set when a page comes back with no items; after that, loadMore stops asking for more pages.
     */
    private var isFinalPage = false
    /**
     * Number of the last page requested, 0 before any request; requestHistoryPage increments it
     * before sending, and showError steps it back after a failed load-more.
     */
    var pageNo = 0
    /**
     * Range ends as epoch millis, kept next to the formatted strings; both keep the current time
     * of day because onCreate changes only the day field.
     */
    var fromMillis: Long = 0
    var toMillis: Long = 0

    lateinit var binding: ActivitySubscriptionHistoryBinding

    val adapter: SubscriptionHistoryAdapter by lazy {
        SubscriptionHistoryAdapter(this)
    }

    private val viewModel: SubscriptionViewModel by viewModels()
    private var subscriptions: MutableList<SubscribeVO> = mutableListOf()

    override fun isHasPagination(): Boolean = true

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, SubscriptionHistoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val calendar: Calendar = Calendar.getInstance()
        // Moves to day 1 of the current month, keeping the time of day.
        calendar[Calendar.DAY_OF_MONTH] = 1

        val firstDayAt: String = displayDateFormat.format(calendar.time)
        fromMillis = calendar.timeInMillis
        binding.tvFrom.text = firstDayAt
        apiFromDate = apiDateFormat.format(calendar.time)

        // getActualMaximum gives this month's length, for example 28 in a non-leap February or 31
        // in a 31-day month, so the range ends on the last day.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDayAt: String = displayDateFormat.format(calendar.time)
        toMillis = calendar.timeInMillis
        binding.tvTo.text = lastDayAt
        apiToDate = apiDateFormat.format(calendar.time)

        // Kept so that requestHistoryPage can show it and every callback can dismiss it.
        progressDialog = DialogUtil(this).showProgressDialog()

        binding.toolbarSubscriptionHistory.tvPageTitle.text =
            getString(R.string.str_subscription_history)

        binding.toolbarSubscriptionHistory.toolbarLayout.setNavigationOnClickListener(SubscriptionHistoryClickListener(this, 2))

        // Must come before the first request so that results have a view to report to.
        viewModel.setViewSubscription(this)

        binding.run {
            rvSubscriptionHistoryList.run {
                layoutManager = LinearLayoutManager(this@SubscriptionHistoryActivity)
                adapter = this@SubscriptionHistoryActivity.adapter
            }
        }

        initView()

        scrollListener = PagingScrollListener(this)
        binding.rvSubscriptionHistoryList.addOnScrollListener(scrollListener!!)

        // First request: pageNo goes from 0 to 1 and isLoading stays false.
        requestHistoryPage()
    }

    private fun initView() {
        binding.tvFrom.setOnClickListener(SubscriptionHistoryClickListener(this, 0))
        binding.tvTo.setOnClickListener(SubscriptionHistoryClickListener(this, 1))
        binding.btnSearch.setOnClickListener(SubscriptionHistoryClickListener(this, 3))
    }

    var apiFromDate = ""
    var apiToDate = ""

    /**
     * Display labels separate day, month and year with spaces and API strings use slashes; both
     * formats exist from construction, before onCreate uses them.
     */
    val displayDateFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
    val apiDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun onDestroy() {
        super.onDestroy()
        try {
            scrollListener?.let {
                binding.rvSubscriptionHistoryList.removeOnScrollListener(it)
            }
        } catch (_: Exception) {
        }
    }

    private var progressDialog: Dialog? = null

    /**
     * This Method is used for showSubscriptionPreloadSuccess
     *
     * @param response SubscriptionPreloadResponse
     */
    override fun showSubscriptionPreloadSuccess(response: SubscriptionPreloadResponse) {
        // Preload, subscribe and discount results carry nothing this screen uses; each one only
        // dismisses the progress dialog.
        dismissProgress()
    }

    /**
     * This Method is used for showSubscribeSuccess
     *
     * @param response SubscribeResponse
     */
    override fun showSubscribeSuccess(response: SubscribeResponse) {
        dismissProgress()
    }

    /**
     * This Method is used for showSubscriptionHistorySuccess
     *
     * @param response SubscriptionHistoryListResponse
     */
    override fun showSubscriptionHistorySuccess(response: SubscriptionHistoryListResponse) {
        dismissProgress()

        // Lets loadMore send the next page, whether or not the response has data.
        isLoading = false

        if (response.data != null) {
            val data: MutableList<SubscribeVO> = response.data!!.subscriptionList.toMutableList()
            // Only an empty page ends paging, so a partial last page is followed by one more
            // request that returns empty; when data is null, only isLoading changes.
            isFinalPage = data.isEmpty()

            // the first page replaces the list, later pages are appended
            if (pageNo == 1) {
                subscriptions.clear()
                subscriptions = data
                adapter.setNewData(subscriptions)
            } else {
                subscriptions.addAll(data)
                adapter.addListData(data)
            }
            // The empty label follows the whole list so far, not just the latest page.
            if (subscriptions.size > 0) {
                binding.lblEmpty.visibility = View.GONE
            } else {
                binding.lblEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This Method is used for showCheckDiscountSuccess
     *
     * @param response DiscountResponse
     */
    override fun showCheckDiscountSuccess(response: DiscountResponse) {
        dismissProgress()
    }

    override fun isFinalPage(): Boolean {
        return isFinalPage
    }

    /**
     * Reads the current API date strings, so a changed range applies from the next request on.
     */
    fun requestHistoryPage() {

        // pageNo is 0 only before any page has been requested, so only that request shows the
        // blocking dialog.
        if (pageNo == 0) {
            try {
                progressDialog?.show()
            } catch (_: Exception) {
            }
        }

        val request = SubscriptionHistoryRequest()
        request.fromDate = apiFromDate
        request.toDate = apiToDate
        // Pre-increment: with pageNo at 0 the request asks for page 1 and pageNo becomes 1; the
        // next call asks for page 2.
        request.pageNo = ++pageNo

        viewModel.subscriptionHistory(request)
    }

    override fun loadMore() {
        if (!isLoading && !isFinalPage) {
            isLoading = true
            requestHistoryPage()
        }
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * This Method is used for showError
     *
     * @param message String
     * @param code    String
     */
    override fun showError(message: String, code: String) {
        dismissProgress()
        // Only a failed load-more is rolled back: pageNo 3 becomes 2, so the next loadMore asks
        // for page 3 again; a failed first request leaves pageNo at 1.
        if (isLoading) {
            isLoading = false
            pageNo--
        }

        try {
            DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message)
        } catch (_: Exception) {
        }
    }

    /**
     * This Method is used for dismissProgress
     *
     */
    private fun dismissProgress() {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * This Method is used for showInvalidSession
     *
     * @param message String
     * @param code    String
     */
    override fun showInvalidSession(message: String, code: String) {
        dismissProgress()

        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (_: Exception) {
        }
    }

    override fun onTapSubscriptionDetail(data: SubscribeVO) {

    }


}
