/*
 * Creates rows for ContactVO items from the group-contact layout, each one a
 * GroupParticipantViewHolder given the delegate and the isOnlyShow flag.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemGroupContactBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.GroupContactViewHolder
import com.belreria.eas.viewholders.GroupParticipantViewHolder

/**
 * isOnlyShow defaults to false and is handed unchanged to every row this adapter creates.
 */
class GroupParticipantAdapter(private val delegate: GroupContactDelegate, private val isOnlyShow: Boolean = false) : BaseAdapter<GroupContactViewHolder, ContactVO>() {

    //region Variable Declaration
    private var binding: ItemGroupContactBinding? = null
    //endregion

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - BaseViewHolder<ContactVO>
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ContactVO> {
        // The binding field holds only the most recently inflated row, since each call overwrites
        // it.
        binding = ItemGroupContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GroupParticipantViewHolder(binding!!, delegate, isOnlyShow)
    }
}
