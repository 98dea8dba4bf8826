/*
 * Binds a group participant row from the user-prefixed fields of ContactVO, hiding the address
 * line when it is null or empty. With isOnlyShow set, the checkbox is hidden and the phone number
 * sends taps out with action code 3. Otherwise the checkbox is shown and reflects whether the
 * participant is already added or checked. Taps on the row go to a ParticipantClickListener with
 * action code 2.
 */
package com.belreria.eas.viewholders

import android.view.View
import app.listeners.DispatchingClickListener
import app.ui.click.ParticipantClickListener

import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemGroupContactBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO

class GroupParticipantViewHolder(val binding: ItemGroupContactBinding, val delegate: GroupContactDelegate, val isOnlyShow: Boolean = false) :
    BaseViewHolder<ContactVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun setData(data: ContactVO, position: Int) {
        binding.tvName.text = data.userName
        binding.tvPhone.text = data.userPhone
        binding.tvAddress.text = data.userAddress
        Glide.with(binding.root.context).load(data.userProfile)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(binding.ivUser)

        if (!data.userAddress.isNullOrEmpty()) {
            binding.tvAddress.visibility = View.VISIBLE
        } else {
            binding.tvAddress.visibility = View.GONE
        }

        if (isOnlyShow) {
            binding.cbCheck.visibility = View.GONE
            binding.tvPhone.setOnClickListener(DispatchingClickListener(3, this, data))
        } else {
            binding.cbCheck.visibility = View.VISIBLE
        }
        // The checkbox is reset first so a recycled holder starts unchecked. It ends up checked
        // when either flag is true; for example, alreadyAdded true with isChecked false still
        // leaves it checked.
        binding.cbCheck.isChecked = false
        if (data.alreadyAdded) {
            binding.cbCheck.isChecked = data.alreadyAdded
        }
        if (data.isChecked) {
            binding.cbCheck.isChecked = data.isChecked
        }
        binding.root.setOnClickListener(ParticipantClickListener(this, data, position, 2))
    }
}
