/*
 * Lists contacts for removal from a group chat. The class is declared with GroupContactViewHolder,
 * but rows are created as RemoveGroupParticipantViewHolder with the delegate and the current user.
 * Call setCurrentUser before rows are created, because the user is passed in only at creation
 * time.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemRemoveParitcipantGroupChatBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.models.UserVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.GroupContactViewHolder
import com.belreria.eas.viewholders.RemoveGroupParticipantViewHolder

class RemoveGroupParticipantAdapter(private val delegate: GroupContactDelegate) :
    BaseAdapter<GroupContactViewHolder, ContactVO>() {

    private lateinit var binding: ItemRemoveParitcipantGroupChatBinding
    /**
     * Null until setCurrentUser is called; holders created earlier keep whatever value they
     * received.
     */
    private var currentUser: UserVO? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ContactVO> {
        binding = ItemRemoveParitcipantGroupChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RemoveGroupParticipantViewHolder(binding, delegate, currentUser)
    }

    /**
     * Affects only view holders created after this call, because existing holders are not updated.
     */
    fun setCurrentUser(user: UserVO?) {
        currentUser = user
    }
}
