/*
 * Builds contact search result rows: each ItemSearchContactBinding is inflated unattached and
 * wrapped with the delegate in a SearchContactViewHolder.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemSearchContactBinding
import com.belreria.eas.delegates.ContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.SearchContactViewHolder

class SearchContactAdapter(private val delegate: ContactDelegate) :
    BaseAdapter<SearchContactViewHolder, ContactVO>() {

    /**
     * Reassigned on every row creation, so only the latest binding is kept.
     */
    private  lateinit var binding: ItemSearchContactBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ContactVO> {
        binding =
            ItemSearchContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchContactViewHolder(binding, delegate)
    }

}
