/*
 * Binds a contact row: the text fields, a profile image loaded by Glide that falls back to a user
 * icon, and two switches showing the receive and send alert status. Each clickable part gets its
 * own ContactClickListener carrying this holder, the item and an action code, so a single listener
 * class can tell the taps apart.
 */
package com.belreria.eas.viewholders

import app.ui.click.ContactClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemContactBinding
import com.belreria.eas.delegates.ContactDelegate
import com.belreria.eas.models.ContactVO

class ContactViewHolder(val binding: ItemContactBinding, val delegate: ContactDelegate) :
    BaseViewHolder<ContactVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun setData(data: ContactVO, position: Int) {
        binding.tvName.text = data.name
        binding.tvPhoneNo.text = data.phoneNo
        binding.tvAddress.text = data.address
        Glide.with(binding.root.context).load(data.profileImage)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(binding.ivUser)
        binding.swReceive.isChecked = data.alertReceiveStatus
        binding.swSend.isChecked = data.alertSendStatus
        // Action codes are 0 for the row, 1 for the receive switch, 2 for the send switch, 3 for
        // the delete icon and 4 for the phone number; whatever handles them must match these
        // numbers.
        binding.root.setOnClickListener(ContactClickListener(this, data, 0))
        binding.swReceive.setOnClickListener(ContactClickListener(this, data, 1))
        binding.swSend.setOnClickListener(ContactClickListener(this, data, 2))
        binding.ivDelete.setOnClickListener(ContactClickListener(this, data, 3))
        binding.tvPhoneNo.setOnClickListener(ContactClickListener(this, data, 4))
    }
}
