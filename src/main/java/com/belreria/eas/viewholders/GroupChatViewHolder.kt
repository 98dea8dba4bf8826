/*
 * Binds a chat group row: the group name; optional date, sender and last-message lines; and a
 * group photo loaded by Glide, with the notification logo as both placeholder and fallback. Each
 * optional line is hidden when its value is null or empty and shown otherwise, and its text is
 * then set either way. Taps on the whole row go through a DispatchingClickListener with action
 * code 2.
 */
package com.belreria.eas.viewholders

import android.view.View
import app.listeners.DispatchingClickListener

import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ItemGroupChatBinding
import com.belreria.eas.delegates.GroupChatDelegate

class GroupChatViewHolder(private val binding: ItemGroupChatBinding, val delegate: GroupChatDelegate) :
    BaseViewHolder<GroupChatVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun setData(data: GroupChatVO, position: Int) {
        binding.tvName.text = data.name

        // Visibility is set in both branches because the holder is recycled; otherwise a row with
        // no date could keep the empty line's space left over from an earlier row.
        if (!data.dateTime.isNullOrEmpty()) {
            binding.tvDateTime.visibility = View.VISIBLE
        } else {
            binding.tvDateTime.visibility = View.GONE
        }

        if (!data.senderName.isNullOrEmpty()) {
            binding.tvSenderName.visibility = View.VISIBLE
        } else {
            binding.tvSenderName.visibility = View.GONE
        }

        if (!data.lastMessage.isNullOrEmpty()) {
            binding.tvLastMessage.visibility = View.VISIBLE
        } else {
            binding.tvLastMessage.visibility = View.GONE
        }

        binding.tvDateTime.text = data.dateTime
        binding.tvSenderName.text = data.senderName
        binding.tvLastMessage.text = data.lastMessage

        Glide.with(binding.root.context).load(data.photo)
            .placeholder(R.drawable.ic_logo_notification)
            .error(R.drawable.ic_logo_notification)
            .into(binding.ivUser)

        binding.root.setOnClickListener(DispatchingClickListener(2, this, data))
    }
}
