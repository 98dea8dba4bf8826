/*
 * Lists chat groups page by page in a RecyclerView. Pages come from ChatGroupViewModel, which
 * reports back through the ChatGroupListView callbacks this fragment registers. Each onResume
 * restarts at page one, and scrolling calls loadMore through PagingScrollListener, which reads
 * isLoading, isFinalPage and isHasPagination. pageNo, loading and finalPage are shared between
 * requests and replies. requestGroupList raises pageNo before sending, a success replaces or
 * appends rows and clears loading, and an error rolls pageNo back. A tapped row opens ChatActivity
 * with the group as JSON.
 */
package com.belreria.eas.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.adapters.GroupChatAdapter
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.chatFeature.activities.GroupCreateActivity
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.FragmentGroupChatBinding
import com.belreria.eas.delegates.GroupChatDelegate
import com.belreria.eas.network.request.GetGroupListRequest
import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.pagination.PagingScrollListener
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.ChatGroupListView
import com.belreria.eas.viewmodels.ChatGroupViewModel

class GroupChatFragment : BaseFragment(), GroupChatDelegate, PagingScrollListener.Delegate, ChatGroupListView {

    private lateinit var binding: FragmentGroupChatBinding
    /**
     * Kept per view so that requestGroupList can show it for page one and every reply callback can
     * dismiss it.
     */
    private var progressDialog: Dialog? = null
    private val viewModel: ChatGroupViewModel by viewModels()
    private val groupChatAdapter by lazy { GroupChatAdapter(this) }
    private var scrollListener: PagingScrollListener? = null
    /**
     * Number of the last page requested, counted from 1, where 0 means none yet. For example,
     * after onResume and two loadMore calls it is 3.
     */
    private var pageNo: Int = 0
    private var finalPage = false
    /**
     * True from sending a list request until showGetGroupListSuccess or showError clears it.
     */
    private var loading = false
    /**
     * Always true, so the scroll listener treats this list as paged.
     */
    private val hasPagination: Boolean
        get() = true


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
     * This is skipped while a request is in flight or after an empty page. Every reply to
     * the list request clears loading.
     */
    override fun loadMore() {
        if (!loading && !finalPage) {
            loading = true
            requestGroupList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupChatBinding.inflate(inflater, container, false)
        progressDialog = DialogUtil(requireContext()).showProgressDialog()
        binding.rvGroupChatList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGroupChatList.adapter = groupChatAdapter

        val listener = PagingScrollListener(this)
        scrollListener = listener
        binding.rvGroupChatList.addOnScrollListener(listener)

        // Registers this fragment to receive the view model's results, which must be done before
        // onResume sends the first request.
        viewModel.setViewGroupList(this)

        binding.fabCreateGroup.setOnClickListener {
            startActivity(GroupCreateActivity.newIntent(requireContext()))
        }
        return binding.root
    }

    fun requestGroupList() {
        // Only the first page shows the dialog; later pages load under the visible list.
        if (pageNo == 0) {
            try {
                progressDialog?.show()
            } catch (_: Exception) { }
        }

        val request = GetGroupListRequest()
        // Raised before sending, so onResume's reset to 0 asks for page 1 and each loadMore asks
        // for the next page.
        pageNo++

        request.pageNo = pageNo
        viewModel.getGroupList(request)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener this fragment added, using the reference kept in onCreateView.
        scrollListener?.let {
            binding.rvGroupChatList.removeOnScrollListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Resetting here reloads from page one on every return. loading is set here because
            // requestGroupList does not set it, and while it is true loadMore does nothing.
            pageNo = 0
            loading = true
            requestGroupList()
        } catch (e: Exception) {}
    }

    override fun onTapDetail(data: GroupChatVO) {
        // The group is sent to ChatActivity as a Gson JSON string inside the intent.
        val dataJson = Gson().toJson(data)
        startActivity(ChatActivity.newIntent(requireContext(), dataJson))
    }

    private fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) { }
    }

    override fun showCreateGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()
    }

    /**
     * A failed page is given back, so the next loadMore asks for it again.
     */
    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        // An error that arrives while loading is true takes one off pageNo; with loading false,
        // pageNo is kept. For example, if page 3 fails, pageNo drops to 2 and the next loadMore
        // sends 3 again.
        if (loading) {
            loading = false
            pageNo--
        }
        try {
            DialogUtil(requireContext()).showErrorDialog(title = getString(R.string.str_fail), message = message)
        } catch (e: Exception) {
        }
    }

    override fun showGetGroupListSuccess(response: ChatGroupListResponse) {
        dismissProgressDialog()
        this.loading = false
        response.data?.groupList?.let {
            // An empty page marks the end, and later loadMore calls then do nothing. A null data
            // or groupList leaves finalPage unchanged.
            finalPage = it.isEmpty()

            // Page 1 only comes from onResume's reset, so the list is replaced rather than
            // appended to.
            if (pageNo == 1) {
                groupChatAdapter.setNewData(it)
            } else {
                groupChatAdapter.addListData(it)
            }
        }

    }

    override fun showGroupDetailSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()

    }

    override fun showGroupInformationSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()

    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(requireContext()).showInvalidSessionDialog(requireContext())
        } catch (e: Exception) {
        }
    }

    override fun showLeaveGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()

    }

    override fun showRenameGroupSuccess(response: CreateChatGroupResponse) {
        dismissProgressDialog()

    }
}
