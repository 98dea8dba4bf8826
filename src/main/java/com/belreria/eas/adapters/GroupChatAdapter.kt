package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ItemGroupChatBinding
import com.belreria.eas.delegates.GroupChatDelegate
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.GroupChatViewHolder

/**
 * CLASS       GroupChatAdapter
 * PURPOSE     Adapter for Custom Binding the Data
 */
class GroupChatAdapter(private val delegate: GroupChatDelegate) : BaseAdapter<GroupChatViewHolder, GroupChatVO>() {

    //region Variable Declaration
    private var binding: ItemGroupChatBinding? = null
    //endregion

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - BaseViewHolder<GroupChatVO>
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GroupChatVO> {
        // Overwritten on every call, so the field keeps only the latest binding, while each holder
        // gets the one inflated for it.
        binding = ItemGroupChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Non-null here because it was assigned on the line above.
        return GroupChatViewHolder(binding!!, delegate)
    }
}
