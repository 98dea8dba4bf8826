/*
 * Creates received-alert rows by inflating ItemReceiveAlertBinding without attaching it to the
 * parent and handing it, with the delegate, to a ReceivedAlertViewHolder.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemReceiveAlertBinding
import com.belreria.eas.delegates.ReceiveAlertDelegate
import com.belreria.eas.models.ReceiveAlertVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.ReceivedAlertViewHolder

class ReceiveAlertAdapter(private val delegate: ReceiveAlertDelegate) :
    BaseAdapter<ReceivedAlertViewHolder, ReceiveAlertVO>() {

    /**
     * Replaced on every onCreateViewHolder call, so it refers only to the last row created.
     */
    private  lateinit var binding: ItemReceiveAlertBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ReceiveAlertVO> {
        binding = ItemReceiveAlertBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReceivedAlertViewHolder(binding, delegate)
    }
}
