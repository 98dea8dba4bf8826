/*
 * Lists emergency contacts in pages, filtered by a horizontal row of categories. Opening the view
 * shows a progress dialog and asks EmergencyViewModel for categories;
 * showEmergencyPreloadListSuccess puts an "All" entry with id -1 first, selects it and fetches
 * page 1. Scrolling calls loadMore through PagingScrollListener and category taps restart at page
 * 1; results return through the EmergencyView callbacks, which clear loading and either replace or
 * extend the adapter's rows. pageNo, loading, finalPage and categoryId are the state these steps
 * share.
 */
package com.belreria.eas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.activities.EmergencyDetailActivity
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.activities.MultiActionClickListener
import com.belreria.eas.adapters.EmergencyAdapter
import com.belreria.eas.adapters.EmergencyCategoryAdapter
import com.belreria.eas.chatFeature.activities.DialogDismissListener
import com.belreria.eas.databinding.FragmentEmergencyBinding
import com.belreria.eas.delegates.EmergencyCategoryDelegate
import com.belreria.eas.delegates.EmergencyDelegate
import com.belreria.eas.models.EmergencyCategoryVO
import com.belreria.eas.models.EmergencyVO
import com.belreria.eas.network.request.GetEmergencyRequest
import com.belreria.eas.network.response.EmergencyCategoryListResponse
import com.belreria.eas.network.response.EmergencyListResponse
import com.belreria.eas.pagination.PagingScrollListener
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.EmergencyView
import com.belreria.eas.viewmodels.EmergencyViewModel
import androidx.appcompat.app.AlertDialog

class EmergencyFragment : BaseFragment(), EmergencyView, EmergencyDelegate, PagingScrollListener.Delegate, EmergencyCategoryDelegate {

    private var pagingScrollListener: PagingScrollListener? = null
    private var loading = false
    private var finalPage = false
    private val hasPagination = true
    /**
     * Last page number requested, 0 before any; fetchEmergencies increments it before sending, so
     * the first request asks for page 1.
     */
    private var pageNo = 0

    private var emergencyList: MutableList<EmergencyVO> = mutableListOf()
    private var categoryList = arrayListOf<EmergencyCategoryVO>()
    private lateinit var binding: FragmentEmergencyBinding
    private val emergencyAdapter: EmergencyAdapter by lazy { EmergencyAdapter(this) }
    private val emergencyCategoryAdapter: EmergencyCategoryAdapter by lazy {
        EmergencyCategoryAdapter(
            this
        )
    }
    private val viewModel: EmergencyViewModel by viewModels()
    private var progressDialog: AlertDialog? = null

    /**
     * Sent as the request filter; -1 is the id given to the "All" entry.
     */
    private var categoryId : Long = -1L

    override fun isFinalPage(): Boolean {
        return finalPage
    }

    override fun isHasPagination(): Boolean {
        return hasPagination
    }

    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * The guard stops overlapping requests; showEmergencyListSuccess and showError clear loading again.
     */
    override fun loadMore() {
        if (!loading && !finalPage) {
            loading = true
            fetchEmergencies()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyBinding.inflate(inflater, container, false)
        // One dialog per view: it is shown for the first load and for every page-1 fetch, and each
        // of the four result callbacks dismisses it.
        progressDialog = DialogUtil(requireContext()).showProgressDialog()
        binding.rvEmergencyCategoryList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.rvEmergencyCategoryList.adapter = emergencyCategoryAdapter
        binding.rvEmergencyList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEmergencyList.adapter = emergencyAdapter
        viewModel.setViewEmergency(this)
        pagingScrollListener = PagingScrollListener(this)
        binding.rvEmergencyList.addOnScrollListener(pagingScrollListener!!)
        try { progressDialog?.show()} catch (e:Exception){}
        viewModel.getPreloadEmergency()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        pagingScrollListener?.let { binding.rvEmergencyList.removeOnScrollListener(it) }
    }

    override fun onTapEmergencyCategory(data: EmergencyCategoryVO) {
        // Switching category resets pageNo so the next fetch asks for page 1 of the new filter,
        // and the success callback then replaces rather than appends; for example, while on page 3
        // of one category, tapping another sends page 1 with the new id.
        emergencyCategoryAdapter.setSelectedEmergencyCategory(data.id)
        categoryId = data.id
        pageNo = 0
        fetchEmergencies()
    }

    override fun onTapEmergencyDetail(data: EmergencyVO) {
        startActivity(EmergencyDetailActivity.newIntent(requireContext(), data))
    }

    override fun onTapMap(data: EmergencyVO) {
        // The map opens only when latitude is present; longitude is then taken as present too, and
        // a null there throws.
        data.latitude?.let { lat ->
            startActivity(MapActivity.newIntent(
                requireContext(), LatLng(
                    lat.toDouble(), data.longitude!!.toDouble()
                ), data.contactName.toString(), true))

        }
    }

    override fun onTapPhoneCall(phone: String) {
        // A "now" that is only a dash is left out: "<call prompt> <phone>".
        val message = if(getString(R.string.str_now) == "-") getString(R.string.str_are_you_sure_want_to_call) + " " + phone else getString(R.string.str_are_you_sure_want_to_call) + " " + phone + " " + getString(R.string.str_now)
        val dialog = DialogUtil(requireContext()).showConfirmationDialog(message)
        dialog.show()
        dialog.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(
            MultiActionClickListener(dialog,this,phone, 3)
        )
        dialog.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener(DialogDismissListener(dialog,3))
    }

    private fun fetchEmergencies(){
        // Only the first page shows the progress dialog; later pages load behind the list.
        if(pageNo==0){ try { progressDialog?.show()} catch (e:Exception){}}
        loading = true
        viewModel.getEmergencyList(GetEmergencyRequest().apply {
            // Pre-increment makes pageNo the page being asked for: after page 2 has loaded, the
            // next loadMore sends 3, and showError steps it back to 2 if that request fails.
            pageNo = ++this@EmergencyFragment.pageNo
            categoryId = this@EmergencyFragment.categoryId
        })
    }

    override fun showEmergencyListSuccess(response: EmergencyListResponse) {
        try { progressDialog?.dismiss()} catch (e:Exception){}
        loading = false
        // An empty page marks the end, so the scroll listener stops asking for more; if data is
        // null, only loading is cleared.
        response.data?.let { res ->
            finalPage = res.contactList.isEmpty()
            val size = res.contactList.size
            if (size > 0) {
                // Page 1 replaces the rows shown; later pages hand only their own rows to
                // addListData, so emergencyList holds the latest page rather than every row shown.
                if (pageNo == 1) {
                    emergencyList.clear()
                    emergencyList = res.contactList.toMutableList()
                    emergencyAdapter.setNewData(emergencyList)
                } else {
                    emergencyList = res.contactList.toMutableList()
                    emergencyAdapter.addListData(emergencyList)
                }
            } else {
                // An empty first page clears the rows, so a category with no contacts doesn't keep
                // showing the previous one's list.
                if (pageNo==1){
                    emergencyList = arrayListOf()
                    emergencyAdapter.setNewData(emergencyList)
                }
            }
        }
    }

    override fun showEmergencyPreloadListSuccess(response: EmergencyCategoryListResponse) {
        try { progressDialog?.dismiss()} catch (e:Exception){}
        // With no data or no category list, the dialog is dismissed and no contacts are requested.
        response.data?.let { res ->
            res.categoryList?.let { list ->
                categoryList = arrayListOf()
                // The "All" entry goes first and is selected, so the first list request uses the
                // same -1 as the initial categoryId.
                val emergencyCategoryVO = EmergencyCategoryVO()
                emergencyCategoryVO.id = -1
                emergencyCategoryVO.categoryName = "All"
                categoryList.add(emergencyCategoryVO)
                categoryList.addAll(list)
                emergencyCategoryAdapter.setNewData(categoryList)
                if(categoryList.size>0) {
                    emergencyCategoryAdapter.setSelectedEmergencyCategory(categoryList[0].id)
                    categoryId = categoryList[0].id
                    fetchEmergencies()
                }
            }
        }
    }

    override fun showError(message: String, code: String) {
        try { progressDialog?.dismiss()} catch (e:Exception){}
        // loading is true only while a contact-list request is in flight, so only a failed list
        // request rolls pageNo back and lets the same page be asked for again; a failed category
        // request leaves it alone.
        if (loading) {
            loading = false
            pageNo--
        }
        // requireContext throws once the fragment is detached; the catch drops the dialog in that
        // case.
        try {
            DialogUtil(requireContext()).showErrorDialog(getString(R.string.str_fail),message)
        } catch (e:Exception){}
    }

    override fun showInvalidSession(message: String, code: String) {
        try { progressDialog?.dismiss()} catch (e:Exception){}
        try {
            DialogUtil(requireContext()).showInvalidSessionDialog(requireContext())
        } catch (e:Exception){}
    }

}
