/*
 * Shows a group chat screen. The group arrives as JSON in an intent extra, messages are fetched
 * page by page through ChatViewModel, and the ChatView callbacks fill the adapter with the
 * results. The fields pageNumber, loading and finalPageReached are shared by loadMessages, the
 * PagingScrollListener delegate methods and the success and error callbacks. Resetting pageNumber
 * to 0 and then calling loadMessages reloads page 1 and replaces the list; Firebase topic
 * refreshes and matching ChatRefreshEvent posts both trigger this silently. A companion field lets
 * other screens hand back changed group details, which onResume applies once.
 */
package com.belreria.eas.chatFeature.activities

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.internal.concurrency.ChatCallback
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.activities.BaseActivity
import com.belreria.eas.activities.MapActivity
import com.belreria.eas.adapters.ChatMessageAdapter
import com.belreria.eas.chatFeature.delegate.ChatDelegate
import com.belreria.eas.chatFeature.firebaseFeature.delegates.ChatMessageListDelegate
import com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature.FunctionFirebaseMessage
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO
import com.belreria.eas.chatFeature.firebaseFeature.utils.ShowUiUtils
import com.belreria.eas.chatFeature.models.ChatMessageVO
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ActivityGroupChatBinding
import com.belreria.eas.events.ChatRefreshEvent
import com.belreria.eas.models.UserVO
import com.belreria.eas.network.request.GetMessageListByGroupIdRequest
import com.belreria.eas.network.response.ChatMessageListByGroupIdResponse
import com.belreria.eas.network.response.SendGroupChatMessageResponse
import com.belreria.eas.pagination.PagingScrollListener
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.ChatView
import com.belreria.eas.viewmodels.ChatViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseActivity(true), ChatView, PagingScrollListener.Delegate, ChatMessageListDelegate,
    ChatDelegate {
    /**
     * Stays null when the extra is missing or parses to null; loadMessages and bindGroupInfo then
     * do nothing.
     */
    var chatData: GroupChatVO? = null
    var currentUser: UserVO?= null
    var progressDialog: androidx.appcompat.app.AlertDialog?=null
    var scrollListener : PagingScrollListener?= null
    /**
     * Only loadMore sets this to true. Each page response or error clears it.
     */
    var loading: Boolean = false
    var finalPageReached: Boolean = false
    /**
     * Holds the last page requested, not the last page received; 0 means no request has been made
     * since the last reset.
     */
    var pageNumber: Int = 0

    var currentChatUser: FirebaseLoginUserVO?= null
    var latitude = 0.0
    var longitude = 0.0

    lateinit var binding: ActivityGroupChatBinding

    private val messageAdapter by lazy {
        ChatMessageAdapter(this)
    }

    companion object{
        /**
         * Static, so it outlives this instance; onResume reads it once and then clears it.
         */
        var mUpdateChatData:GroupChatVO ?= null

        /**
         * The data string must be a GroupChatVO serialized as JSON, because onCreate parses it
         * with Gson.
         */
        fun newIntent(context: Context, data: String): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("groupChatData", data)
            return intent
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard skips registration when onStart runs while the activity is still registered,
        // since EventBus rejects a subscriber that is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun receiveChatMessageListFirebaseRealTime(){
        // Resetting to 0 makes the silent load request page 1, and the response handler replaces
        // the whole list for page 1.
        pageNumber = 0
        loadMessages(true)
    }

    var messages: MutableList<ChatMessageVO> = mutableListOf<ChatMessageVO>()
    internal val chatViewModel: ChatViewModel by viewModels()


    internal val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ChatCallback(this, 5)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set to true while this screen exists and reset to false in onDestroy.
        Constants.isInChat = true
        binding.toolbarGroupChatDetail.tvPageTitle.text = getString(R.string.group_chat_details)
        binding.toolbarGroupChatDetail.toolbarLayout.setNavigationOnClickListener(ChatActionClickListener(this, 2))
        currentUser = PreferenceUtils.user
        if(currentUser!= null){
            messageAdapter.setCurrentUserId(currentUser!!.id.toString())
        }

        scrollListener = PagingScrollListener(this)
        binding.rvMessage.addOnScrollListener(scrollListener!!)


        if(intent.hasExtra("groupChatData")){
            val gson = Gson()
            val json = intent.getStringExtra("groupChatData").toString()
            chatData = gson.fromJson(json, GroupChatVO::class.java)
            if(chatData != null){
                //Start Listening for receive message
                groupChatTopic = "GROUP_ID_"+chatData!!.id
                FunctionFirebaseMessage(groupChatTopic).setRefreshChatMessageListDelegate(this)
                FunctionFirebaseMessage(groupChatTopic).startRefreshChatMessageList()
            }
            bindGroupInfo()
        }

        // reverseLayout is true, so adapter position 0 is drawn at the bottom of the list.
        binding.rvMessage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvMessage.adapter = messageAdapter

        // The dialog is created once here; loadMessages shows it only for a non-silent request
        // when pageNumber is 0.
        progressDialog = DialogUtil(this).showProgressDialog()
        binding.btnSend.setOnClickListener(ChatActionClickListener(this, 0))
        binding.ivGroupParticipant.setOnClickListener(ChatClickListener(0))
        binding.ivInformation.setOnClickListener(ChatActionClickListener(this, 1))

        chatViewModel.setViewChat(this)

        // Non-silent first load: pageNumber is 0, so the dialog is shown and page 1 is requested.
        loadMessages(false)
        currentChatUser = PreferenceUtils.currentChatUser
    }

    /**
     * isSilent suppresses the progress dialog. The pre-increment below also updates pageNumber
     * before the response arrives, so from 0 the request asks for page 1 and pageNumber is already
     * 1 when showGetMessageListByGroupIdSuccess compares against it.
     */
    fun loadMessages(isSilent: Boolean){
        if(chatData!= null){
            if(!isSilent){
                if(pageNumber == 0){
                    try {
                        progressDialog?.show()
                    }catch (e:Exception){}
                }
            }
            val request = GetMessageListByGroupIdRequest()
            request.groupId = chatData!!.id.toString()
            request.pageNo = ++pageNumber
            chatViewModel.getMessageListByGroupID(request)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try{
            ShowUiUtils.isShowBadge = true
            // The topic is non-empty only when chatData was parsed in onCreate.
            if(groupChatTopic.isNotEmpty()){
                FunctionFirebaseMessage(groupChatTopic).removeRefreshChatMessageListener()
            }
            if(scrollListener!= null)
                binding.rvMessage.removeOnScrollListener(scrollListener!!)
            Constants.isInChat = false
        }catch (e:Exception){
        }
    }

    override fun onLocationRetrieved(latitude: Double, longitude: Double, address: Location?) {
        this.latitude= latitude
        this.longitude = longitude
    }

    override fun onResume() {
        super.onResume()
        // The values are copied into the existing chatData rather than replacing it, so its id
        // stays the same. If chatData is null the copies are skipped, but the static field is
        // still cleared.
        if(mUpdateChatData != null){
            chatData?.name = mUpdateChatData!!.name
            chatData?.photo = mUpdateChatData!!.photo
            chatData?.participantCount = mUpdateChatData!!.participantCount
            bindGroupInfo()
            mUpdateChatData = null
        }
    }

    override fun isFinalPage(): Boolean {
        return finalPageReached
    }

    override fun isHasPagination(): Boolean {
        return true
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun loadMore() {
        // The loading flag stops repeated scroll callbacks from requesting the same page twice. It
        // is cleared when a page response or an error arrives.
        if(!loading && !finalPageReached){
            loading = true
            loadMessages(false)
        }
    }

    override fun onTapMap(data: ChatMessageVO) {
        startActivity(MapActivity.newIntent(this,
            LatLng(data.latitude, data.longitude),
            data.senderName.toString(), true))
    }

    var groupChatTopic = ""

    /**
     * MAIN thread mode lets the handler touch views. The event is ignored unless its groupId
     * equals this chat's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRefresh(event: ChatRefreshEvent) {
        try {
            if (chatData != null && chatData!!.id == event.data.groupId) {
                pageNumber = 0
                loadMessages(true)
            }
        }catch (e:Exception){}
    }


    override fun showSendGroupChatMessageSuccess(obj: SendGroupChatMessageResponse) {
        try{
            progressDialog?.dismiss()
        }catch (ex: Exception){}
        if(obj.data != null){
            messages.add(obj.data!!)
            messageAdapter.setAddData(obj.data!!)
            // With the reversed layout, position 0 is the bottom row.
            binding.rvMessage.scrollToPosition(0)
        }
    }

    override fun showGetMessageListByGroupIdSuccess(obj: ChatMessageListByGroupIdResponse) {
        try{
            progressDialog?.dismiss()
        }catch (ex: Exception){}
        loading = false
        if (obj.data != null) {
            // Exact equality: with totalPages 3, the flag becomes true only after page 3 arrives.
            // From then on loadMore requests nothing more until a reset to page 1 recomputes it.
            finalPageReached = obj.data!!.totalPages == pageNumber
            // Page 1 replaces both the local list and the adapter data; any later page is appended
            // to both.
            if(pageNumber == 1){
                messages.clear()
                messages = obj.data!!.messages.toMutableList()
                messageAdapter.setNewData(messages.toMutableList())
            }else{
                messages.addAll(obj.data!!.messages)
                messageAdapter.setAddListData(obj.data!!.messages.toList())
            }
            // The empty-state label is driven by the local list size after the merge.
            if(messages.size > 0){
                binding.layoutEmpty?.tvNoRecord?.visibility = View.GONE
            }else{
                binding.layoutEmpty?.tvNoRecord?.visibility = View.VISIBLE
            }
        }
    }

    override fun showError(msg: String, status: String) {
        // This undoes the increment done in loadMessages so the next loadMore retries the same
        // page. For example, if pageNumber is 3 and that request fails, it goes back to 2, and the
        // next scroll requests page 3 again.
        if (loading) {
            loading = false
            pageNumber--
        }
        try{
            progressDialog?.dismiss()
        }catch (ex: Exception){}
        try {
            DialogUtil(this).showErrorDialog(getString(R.string.str_fail), msg)
        }catch (ex: Exception){}
    }
    /**
     * Dismisses the progress dialog and shows the invalid-session dialog; unlike showError, it
     * does not touch loading or pageNumber.
     */
    override fun showInvalidSession(msg: String, status: String) {
        try{
            progressDialog?.dismiss()
        }catch (ex: Exception){}
        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        }catch (ex: Exception){}
    }

    fun bindGroupInfo(){
        //Bind Group Info
        if(chatData!= null){
            binding.tvName.text = chatData!!.name
            Glide.with(binding.root.context)
                .load(chatData!!.photo)
                .placeholder(R.drawable.ic_logo_notification)
                .error(R.drawable.ic_logo_notification)
                .into(binding.ivUser)

            // The suffix "s" is added only when the count is above 1: a count of 1 gives "1
            // participant" and 3 gives "3 participants". Zero gets no suffix.
            if(chatData!!.participantCount > 1){
                binding.tvParticipant.text = chatData!!.participantCount.toString()+" "+getString(R.string.participant)+"s"
            }else{
                binding.tvParticipant.text = chatData!!.participantCount.toString()+" "+getString(R.string.participant)
            }
        }
    }

}
