package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemContactBinding
import com.belreria.eas.delegates.ContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.ContactViewHolder

/**
 * CLASS       ContactAdapter
 * PURPOSE     Adapter for Custom binding the Data
 */
class ContactAdapter(private val delegate: ContactDelegate) : BaseAdapter<ContactViewHolder, ContactVO>() {

    //region Variable Declaration
    private var binding: ItemContactBinding? = null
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
        binding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Non-null here because it was assigned on the line above.
        return ContactViewHolder(binding!!, delegate)
    }
}
