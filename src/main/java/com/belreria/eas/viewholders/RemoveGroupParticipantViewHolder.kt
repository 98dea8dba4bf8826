/*
 * Binds a group participant row with name, phone, address and profile image. It shows a checkbox
 * for every participant except the one whose id matches the given user. A row tap hands this
 * holder, the item, its position and code 3 to a ParticipantClickListener.
 */
package com.belreria.eas.viewholders

import android.view.View
import app.ui.click.ParticipantClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemRemoveParitcipantGroupChatBinding
import com.belreria.eas.delegates.GroupContactDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.models.UserVO

class RemoveGroupParticipantViewHolder (val binding: ItemRemoveParitcipantGroupChatBinding,
                                        val delegate: GroupContactDelegate,
                                        val user: UserVO?
) : BaseViewHolder<ContactVO>(binding.root) {
    companion object {
        val viewType = 0
    }

    override fun setData(data: ContactVO, position: Int) {
        with(binding) {
            tvName.text = data.userName
            tvPhone.text = data.userPhone
            tvAddress.text = data.userAddress

            Glide.with(root.context)
                .load(data.userProfile)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(ivUser)

            // Holders are recycled, so the box is reset to visible first. Without this, a holder
            // that hid the box for the current user would keep it hidden for the next contact.
            // With a null user, no row hides the box.
            cbCheck.visibility = View.VISIBLE

            if (user != null) {
                if (data.id == user.id) {
                    cbCheck.visibility = View.GONE
                } else {
                    cbCheck.visibility = View.VISIBLE
                }
            }
            root.setOnClickListener(ParticipantClickListener(this@RemoveGroupParticipantViewHolder, data, position, 3))
        }
    }
}
