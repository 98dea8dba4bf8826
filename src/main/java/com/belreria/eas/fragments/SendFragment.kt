/*
 * Shows a paged list of event alerts in a RecyclerView, fetched through EventsViewModel, which
 * reports back through the EventsView callbacks this fragment implements. Each resume restarts
 * from page 1, and loadMore, the PagingScrollListener delegate hook, fetches the next page.
 * requestPage and the success and error callbacks share pageNo, loading and finalPage: pageNo is
 * the last page asked for, loading is true while a request is out, and finalPage turns true once a
 * page comes back empty. The progress dialog is built in onCreateView and shown only for the first
 * page.
 */
package com.belreria.eas.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.belreria.eas.R
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.adapters.EventsAdapter
import com.belreria.eas.databinding.FragmentSendEventsBinding
import com.belreria.eas.delegates.EventsDelegate
import com.belreria.eas.models.EventsAlertVO
import com.belreria.eas.network.request.PageNoRequest
import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.SendAlertResponse
import com.belreria.eas.pagination.PagingScrollListener
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.EventsView
import com.belreria.eas.viewmodels.EventsViewModel

class SendFragment : BaseFragment(), EventsView, EventsDelegate, PagingScrollListener.Delegate {

    private lateinit var binding: FragmentSendEventsBinding
    private var progressDialog: Dialog? = null
    private var pagingListener: PagingScrollListener? = null
    private var loading = false
    private var finalPage = false
    private val hasPagination = true
    /**
     * Last page number requested, not yet confirmed; 0 means none, so the next request asks for
     * page 1.
     */
    private var pageNo = 0

    private val eventsAdapter by lazy { EventsAdapter(this) }

    private val viewModel by viewModels<EventsViewModel>()

    /// 현재 데이터
    private var alertList: MutableList<EventsAlertVO> = mutableListOf()

    /**
     * Ignored while a request is out or after an empty page, so one scroll cannot queue duplicate
     * or useless requests.
     */
    override fun loadMore() {
        if (!loading && !finalPage) {
            loading = true
            requestPage()
        }
    }

    override fun isFinalPage(): Boolean {
        return finalPage
    }

    override fun isHasPagination(): Boolean {
        return hasPagination
    }

    override fun isLoading(): Boolean {
        return loading
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSendEventsBinding.inflate(inflater, container, false)
        // The dialog is created here and only shown later by requestPage, for the first page.
        progressDialog = DialogUtil(requireContext()).run {
            return@run showProgressDialog()
        }

        pagingListener = PagingScrollListener(this).apply {
            binding.rvEventsList.addOnScrollListener(this)
        }

        binding.rvEventsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = eventsAdapter
        }
        viewModel.setViewEvents(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        pagingListener?.let {
            binding.rvEventsList.removeOnScrollListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Resetting to 0 makes requestPage show the dialog and fetch page 1, so returning to
            // the screen reloads from the start.
            pageNo = 0
            requestPage()
        } catch (ignored: Exception) {
        }
    }


    override fun onTapEventsDetail(data: EventsAlertVO) {
    }

    override fun onTapMap(data: EventsAlertVO) {
        val lat = data.latitude?.toDoubleOrNull()
        val lng = data.longitude?.toDoubleOrNull()
        if (lat != null && lng != null) {
            val context = requireContext()
            // Both coordinates must parse as numbers before the map is opened.
            val latLng = LatLng(lat, lng)
            val title = data.senderName.toString()
            startActivity(MapActivity.newIntent(context, latLng, title, false))
        }

    }


    fun requestPage() {
        if (pageNo == 0) {
            try {
                progressDialog?.show()
            } catch (ignored: Exception) {
            }
        }

        // Pre-increment stores the new number in both the fragment and the request: from pageNo 0
        // the request carries 1 and pageNo becomes 1.
        val requestData = PageNoRequest().apply { pageNo = ++this@SendFragment.pageNo }
        loading = true
        viewModel.getEventsList(requestData)
    }

    fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (ignored: Exception) {
        }
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        // Rolls back the page counter of the failed request: if page 1 loaded and page 2 failed,
        // pageNo is 1 again and the next loadMore asks for page 2.
        if (loading) {
            loading = false
            pageNo--
        }
        try {
            DialogUtil(requireContext())
                .showErrorDialog(getString(R.string.str_fail), message)
        } catch (ignored: Exception) {
        }
    }

    override fun showSendAlertSuccess(response: SendAlertResponse) {
        dismissProgressDialog()
    }

    override fun showReceiveAlertSuccess(response: ReceiveAlertListResponse) {
        dismissProgressDialog()
    }

    override fun showGetEventsListSuccess(response: EventsListResponse) {
        dismissProgressDialog()
        loading = false
        response.data?.let { dataVo ->
            val list = dataVo.alertList

            // An empty page stops loadMore; onResume still refetches page 1 because requestPage
            // does not check this flag.
            finalPage = list.isEmpty()

            // 첫 페이지는 새로운 데이터 넣기
            if (pageNo == 1) {
                // Page 1 replaces the adapter's data, so a reload after resume does not stack on
                // old rows; later pages are appended.
                alertList.clear()
                alertList = list
                eventsAdapter.setNewData(alertList)
            } else {
                alertList = list
                eventsAdapter.addListData(alertList)
            }
        }
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            val dialog = DialogUtil(requireContext())
            dialog.showInvalidSessionDialog(requireContext())
        } catch (ignored: Exception) {
        }
    }
}
