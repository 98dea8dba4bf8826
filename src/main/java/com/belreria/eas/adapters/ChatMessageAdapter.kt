package com.belreria.eas.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DispatchingClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.chatFeature.delegate.ChatDelegate
import com.belreria.eas.chatFeature.models.ChatMessageVO
import com.belreria.eas.databinding.ItemChatReceiveMessageBinding
import com.belreria.eas.databinding.ItemChatSendMessageBinding

/**
 * CLASS       ChatMessageAdapter
 * PURPOSE     Adapter To Load Sent And Received Chat Messages
 */
class ChatMessageAdapter(private val chatDelegate: ChatDelegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region Variables
    private val sendViewType = 1
    /**
     * View type codes: 1 for the current user's own messages, 2 for everyone else's.
     */
    private val receiveViewType = 2

    /**
     * Compared with each message's senderId, so set it with setCurrentUserId before data is bound.
     */
    private var currentUserId = ""
    private var messages: MutableList<ChatMessageVO> = mutableListOf()

    //endregion

    /**
     * Method Name   - getItemCount
     * Purpose       - get List item count
     * Arguments     - nil
     * Return Value  - Int
     */
    override fun getItemCount() = messages.size

    /**
     * Rows whose senderId matches currentUserId use the send layout; all others use the receive
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messages[position].senderId == currentUserId) {
            sendViewType
        } else {
            receiveViewType
        }
    }

    /**
     * Method Name   - onBindViewHolder
     * Purpose       - Bind View Holder with binding data
     * Arguments     - RecyclerView.ViewHolder, Int
     * Return Value  - Void
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the type here matching the one the holder was created with, so
        // currentUserId must not change without a refresh.
        if (getItemViewType(position) == sendViewType) {
            (holder as SendMessageViewHolder).setData(messages[position])
        } else {
            (holder as ReceivedMessageViewHolder).setData(messages[position])
        }
    }

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than sendViewType gets a receive holder, which also needs the delegate
        // for location clicks.
        return if (viewType == sendViewType) {
            val binding = ItemChatSendMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SendMessageViewHolder(binding)
        } else {
            val binding = ItemChatReceiveMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReceivedMessageViewHolder(binding, chatDelegate)
        }
    }

    /**
     * Method Name   - setAddData
     * Purpose       - Add a message at the top of the list
     * Arguments     - ChatMessageVO
     * Return Value  - Void
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAddData(data: ChatMessageVO) {
        // Inserting at index 0 shifts every position, so the whole list is refreshed.
        this.messages.add(0, data)
        notifyDataSetChanged()
    }

    /**
     * Method Name   - setAddListData
     * Purpose       - Append messages to the list
     * Arguments     - List<ChatMessageVO>
     * Return Value  - Void
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAddListData(data: List<ChatMessageVO>) {
        // Appends at the end, the opposite end from setAddData.
        this.messages.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Method Name   - setCurrentUserId
     * Purpose       - Set the user whose messages are shown as sent
     * Arguments     - String
     * Return Value  - Void
     */
    fun setCurrentUserId(userId: String) {
        // Rows already on screen are not refreshed by this call.
        currentUserId = userId
    }

    /**
     * Method Name   - setNewData
     * Purpose       - Replace the message list
     * Arguments     - MutableList<ChatMessageVO>
     * Return Value  - Void
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: MutableList<ChatMessageVO>) {
        // Keeps the caller's list itself, not a copy, so later adds here also change that list.
        this.messages = data
        notifyDataSetChanged()
    }

    /**
     * CLASS       SendMessageViewHolder
     * PURPOSE     ViewHolder For Send Message
     */
    class SendMessageViewHolder(private val binding: ItemChatSendMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: ChatMessageVO) {
            with(binding) {
                lblUserSendName.text = data.senderName
                lblUserSendMessage.text = data.message
                lblUserSendTime.text = data.sentTime

            }
        }
    }

    /**
     * CLASS       ReceivedMessageViewHolder
     * PURPOSE     ViewHolder For Received Message
     */
    class ReceivedMessageViewHolder(private val binding: ItemChatReceiveMessageBinding, val delegate: ChatDelegate) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewTypeCode: Int = 0
        }

        fun setData(data: ChatMessageVO) {
            with(binding) {
                lblUserReceiveName.text = data.senderName
                lblUserReceiveMessage.text = data.message
                lblUserReceiveTime.text = data.sentTime

                Glide.with(root.context).load(data.imageUrl).placeholder(R.drawable.ic_user).error(R.drawable.ic_user).into(ivReceiveUser)

                // A latitude of exactly 0.0 hides the location link, whatever the longitude.
                if (data.latitude == 0.0) {
                    lblSeeLocation.visibility = View.GONE
                } else {
                    lblSeeLocation.visibility = View.VISIBLE
                }

                // Set on every bind so a recycled row reports its current message.
                lblSeeLocation.setOnClickListener(DispatchingClickListener(13, this@ReceivedMessageViewHolder, data))

            }
        }
    }
}
