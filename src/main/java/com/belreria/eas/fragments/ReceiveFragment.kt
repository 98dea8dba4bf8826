/*
 * Lists received alerts page by page and lets the user open an alert's location on a map, dial its
 * phone number after confirming, or join a live session. Data comes from EventsViewModel back
 * through the EventsView callbacks registered in onCreateView, and PagingScrollListener calls
 * loadMore while isLoading and isFinalPage allow it. pageNo, loading and finalPage are the shared
 * paging state. loadAlerts advances the page before each request, a successful reply clears
 * loading and sets finalPage when the page is empty, and errors roll the page back through
 * releasePage. Each onResume restarts from page 1.
 */
package com.belreria.eas.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.meeting.DispatchTask
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.adapters.ReceiveAlertAdapter
import com.belreria.eas.databinding.FragmentReceiveEventsBinding
import com.belreria.eas.delegates.ReceiveAlertDelegate
import com.belreria.eas.models.ReceiveAlertVO
import com.belreria.eas.network.request.PageNoRequest
import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.SendAlertResponse
import com.belreria.eas.pagination.PagingScrollListener
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.EventsView
import com.belreria.eas.viewmodels.EventsViewModel
import androidx.appcompat.app.AlertDialog
import java.net.MalformedURLException

class ReceiveFragment : BaseFragment(), EventsView, ReceiveAlertDelegate,
    PagingScrollListener.Delegate {
    lateinit var mActivity: MainActivity
    lateinit var binding: FragmentReceiveEventsBinding
    private val viewModel: EventsViewModel by viewModels()

    /**
     * Created once in onCreateView and reused for the first-page load and for joining a live
     * session; every show and dismiss is wrapped in try.
     */
    var progressDialog: AlertDialog? = null

    /**
     * After each reply this holds only the page just received, not everything the adapter shows.
     */
    var alertList: MutableList<ReceiveAlertVO> = mutableListOf()

    val mReceiveAlertAdapter by lazy { ReceiveAlertAdapter(this) }

    var scrollListener: PagingScrollListener? = null

    /**
     * True from the moment a page request is sent until its reply or error; releasePage uses it to
     * decide whether pageNo must be rolled back.
     */
    var loading: Boolean = false
    /**
     * Set from each successful reply: true once a page comes back empty, which makes loadMore stop
     * requesting.
     */
    var finalPage: Boolean = false
    val hasPagination: Boolean = true
    override fun isLoading() = loading
    override fun isFinalPage() = finalPage
    override fun isHasPagination() = hasPagination
    /**
     * Number of the last page requested, where 0 means none yet; loadAlerts pre-increments it, so
     * the first request asks for page 1.
     */
    var pageNo: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as MainActivity

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentReceiveEventsBinding.inflate(inflater, container, false)

        progressDialog = DialogUtil(requireContext()).showProgressDialog()

        scrollListener = PagingScrollListener(this)
        // The listener is kept in a field so that onDestroy can remove this same instance.
        binding.rvEventsList.addOnScrollListener(scrollListener!!)

        binding.rvEventsList.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = mReceiveAlertAdapter
        }
        // Registers this fragment as the callback target before onResume sends the first request.
        viewModel.setViewEvents(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        scrollListener?.let { binding.rvEventsList.removeOnScrollListener(it) }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Resetting to 0 makes the next request page 1, which showReceiveAlertSuccess treats
            // as a replacement rather than an append.
            pageNo = 0
            loadAlerts()
        } catch (e: Exception) {

        }

    }

    override fun onTapReceivedDetail(data: ReceiveAlertVO) {

    }

    override fun onTapMap(data: ReceiveAlertVO) {
        // The map opens only when both coordinates parse as numbers.
        val lat = data.latitude?.toDoubleOrNull()
        val lng = data.longitude?.toDoubleOrNull()
        if (lat != null && lng != null) {
            startActivity(
                MapActivity.newIntent(requireContext(),
                    LatLng(lat, lng),
                    data.senderName.toString(),
                    false
                )
            )
        }
    }

    override fun onTapPhone(data: ReceiveAlertVO) {
        val phoneNo = data.receiverPhoneNo
        if (phoneNo != null) {
            // If str_now is exactly "-", the prompt is the question followed by the number;
            // otherwise str_now is appended after the number.
            val msg =
                if (getString(R.string.str_now) == "-") getString(R.string.str_are_you_sure_want_to_call) + " " + phoneNo else getString(R.string.str_are_you_sure_want_to_call) + " " + phoneNo + " " + getString(
                    R.string.str_now
                )
            val dialog = DialogUtil(requireContext()).showConfirmationDialog(msg)
            dialog.show()

            // The buttons are looked up after show() so that the dialog's views are in place.
            val btnOk = dialog.findViewById<MaterialButton>(R.id.btn_ok)
            btnOk.setOnClickListener {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                dialIntent.data = Uri.parse("tel:$phoneNo")
                startActivity(dialIntent)
            }

            val btnCancel: MaterialButton = dialog.findViewById<MaterialButton>(R.id.btn_cancel)
            btnCancel.setOnClickListener { dialog.dismiss() }
        }
    }

    override fun onTapLive(data: ReceiveAlertVO) {
        // Screen recording is started on the host before the session task is scheduled.
        mActivity.startScreenRecording()
        // toString() turns a null room name or URL into the text "null".
        val roomName = data.meetingRoomName.toString()
        val url = data.serverUrl.toString()
        try {
            progressDialog?.show()
        } catch (e: Exception) {

        }

        try {
            val handler = Handler(Looper.getMainLooper())
            // DispatchTask gets this fragment, the URL, the room name and 9, and runs on the main
            // thread after 6000 ms.
            handler.postDelayed(
                DispatchTask(this, url, roomName, 9),
                6000
            )
        } catch (e: MalformedURLException) {
            // A MalformedURLException or any other exception raised while building or posting the
            // task shows the same error dialog with the URL and room name.
            DialogUtil(requireContext()).showJitsiMeetErrorDialog(
                getString(R.string.str_live_video),
                e.message.toString(),
                url, roomName
            )
        } catch (e: Exception) {
            DialogUtil(requireContext()).showJitsiMeetErrorDialog(
                getString(R.string.str_live_video),
                e.message.toString(),
                url, roomName
            )
        }
    }

    override fun loadMore() {
        // This keeps only one page request in flight. isLoading is cleared when a reply or an
        // error arrives.
        if (!loading && !finalPage) {
            loading = true
            loadAlerts()
        }
    }

    private fun loadAlerts() {
        // Once the fragment is detached, no request is sent and the paging state is left
        // unchanged.
        if (!isDetached) {
            // Only the first page blocks the screen with the progress dialog; later pages load
            // without it.
            if (pageNo == 0) {
                try {
                    progressDialog?.show()
                } catch (e: Exception) {

                }
            }

            // The qualified name is needed because a bare pageNo inside apply means the request's
            // field; for example, a pageNo of 2 becomes 3 and page 3 is requested.
            val request = PageNoRequest().apply { pageNo = ++this@ReceiveFragment.pageNo }
            loading = true
            viewModel.receiveAlert(request)
        }

    }

    private fun hideProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
    }

    private fun releasePage() {
        // Rolls back only while a request is outstanding, so a repeated error for the same request
        // does not decrement twice; for example, if page 3 fails, pageNo returns to 2 and the next
        // loadMore asks for 3 again.
        if (loading) {
            loading = false
            pageNo--
        }
    }

    override fun showError(message: String, code: String) {
        hideProgressDialog()
        releasePage()
        try {
            DialogUtil(requireContext()).showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {

        }

    }

    override fun showInvalidSession(message: String, code: String) {
        hideProgressDialog()
        releasePage()
        try {
            DialogUtil(requireContext()).showInvalidSessionDialog(requireContext())
        } catch (e: Exception) {

        }
    }

    /**
     * Replies that don't belong to this list only dismiss the progress dialog.
     */
    override fun showGetEventsListSuccess(response: EventsListResponse) {
        hideProgressDialog()
    }

    override fun showReceiveAlertSuccess(response: ReceiveAlertListResponse) {
        hideProgressDialog()
        val data = response.data
        if (data != null) {

            val alertList = data.alertList
            // An empty page ends paging, and loading is cleared so the listener may call again.
            finalPage = alertList.isEmpty()
            loading = false
            // Page 1 replaces the adapter contents through setNewData, while later pages go to
            // addListData.
            if (pageNo == 1) {
                this.alertList.clear()
                this.alertList = alertList.toMutableList()
                mReceiveAlertAdapter.setNewData(this.alertList)
            } else {
                this.alertList = alertList.toMutableList()
                mReceiveAlertAdapter.addListData(this.alertList)
            }

        } else {
            // A reply without data counts as a failed request, so the page number is rolled back
            // for a retry.
            releasePage()
        }
    }

    override fun showSendAlertSuccess(response: SendAlertResponse) {
        hideProgressDialog()
    }
}
