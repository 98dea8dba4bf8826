/*
 * Binds a selectable contact row showing name, phone, address and profile image, with the checkbox
 * mirroring the item's isChecked flag. Taps on the row go to a ParticipantClickListener with the
 * item, this holder, the position and action code 1; the checkbox has no listener of its own here.
 */
package com.belreria.eas.viewholders

import app.ui.click.ParticipantClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemGroupContactBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO

class GroupContactViewHolder(val binding: ItemGroupContactBinding, val delegate: GroupContactDelegate) :
    BaseViewHolder<ContactVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun setData(data: ContactVO, position: Int) {
        binding.tvName.text = data.name
        binding.tvPhone.text = data.phoneNo
        binding.tvAddress.text = data.address
        Glide.with(binding.root.context).load(data.profileImage)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(binding.ivUser)
        binding.cbCheck.isChecked = data.isChecked

        binding.root.setOnClickListener(ParticipantClickListener(data, this, position, 1))
    }
}
