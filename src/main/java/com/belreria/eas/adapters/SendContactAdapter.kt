/*
 * Builds contact rows from ItemSendContactBinding; this adapter takes no delegate, so its
 * SendContactViewHolder gets only the binding.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemSendContactBinding
import com.belreria.eas.models.ContactVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.SendContactViewHolder

class SendContactAdapter() :
    BaseAdapter<SendContactViewHolder, ContactVO>() {

    /**
     * Holds only the last row inflated.
     */
    private  lateinit var binding: ItemSendContactBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ContactVO> {
        binding =
            ItemSendContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SendContactViewHolder(binding)
    }

}
