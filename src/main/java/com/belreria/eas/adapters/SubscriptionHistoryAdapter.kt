/*
 * Creates subscription history rows from ItemSubscriptionBinding, inflated without attaching to
 * the parent, and wraps each with the delegate in a SubscriptionHistoryViewHolder.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemSubscriptionBinding
import com.belreria.eas.delegates.SubscriptionHistoryDelegate
import com.belreria.eas.models.SubscribeVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.SubscriptionHistoryViewHolder

class SubscriptionHistoryAdapter(private val delegate: SubscriptionHistoryDelegate) :
    BaseAdapter<SubscriptionHistoryViewHolder, SubscribeVO>() {

    /**
     * Keeps only the binding of the most recently created row, since each creation replaces it.
     */
    private lateinit var binding: ItemSubscriptionBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SubscribeVO> {
        binding = ItemSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionHistoryViewHolder(binding, delegate)
    }

}
