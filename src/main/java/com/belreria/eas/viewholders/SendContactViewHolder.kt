/*
 * Displays a contact's name, phone, address and profile image for viewing only. The holder takes
 * no delegate, registers no click listener and, unlike the other holders here, declares no
 * viewType.
 */
package com.belreria.eas.viewholders

import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemSendContactBinding
import com.belreria.eas.models.ContactVO

class SendContactViewHolder(
    val binding: ItemSendContactBinding,
) : BaseViewHolder<ContactVO>(binding.root) {

    override fun setData(data: ContactVO, position: Int) {
        with(binding) {
            tvName.text = data.name
            tvPhoneNo.text = data.phoneNo
            tvAddress.text = data.address

            // The user drawable is shown while the image loads, and also when loading fails or
            // there is no profile image.
            Glide.with(binding.root.context)
                .load(data.profileImage)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(ivUser)
        }

    }

}
