package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemGroupContactBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.GroupContactViewHolder

/**
 * CLASS       GroupContactAdapter
 * PURPOSE     Adapter for Custom Binding Data
 */
class GroupContactAdapter(private val delegate: GroupContactDelegate) : BaseAdapter<GroupContactViewHolder, ContactVO>() {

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
        // Overwritten on every call, so the field keeps only the latest binding, while each holder
        // gets the one inflated for it.
        binding = ItemGroupContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Non-null here because it was assigned on the line above.
        return GroupContactViewHolder(binding!!, delegate)
    }
}
