/*
 * Shows a search result as one line built from the contact's name and phone number. A row tap
 * hands code 6, this holder and the item to a DispatchingClickListener.
 */
package com.belreria.eas.viewholders

import android.annotation.SuppressLint
import app.listeners.DispatchingClickListener
import com.belreria.eas.databinding.ItemSearchContactBinding
import com.belreria.eas.delegates.ContactDelegate
import com.belreria.eas.models.ContactVO

class SearchContactViewHolder(val binding: ItemSearchContactBinding,
                            val delegate: ContactDelegate
) : BaseViewHolder<ContactVO>(binding.root) {

    companion object{
        val viewType = 0
    }

    @SuppressLint("SetTextI18n")
    override fun setData(data: ContactVO, position: Int) {
        with(binding){
            // For name "Tom" and number "0912", the text reads "Tom (0912)".
            tvContactDescription.text = data.name + " (" + data.phoneNo + ")"

            binding.root.setOnClickListener(DispatchingClickListener(6, this@SearchContactViewHolder, data))

        }
    }

}
