/*
 * Binds one category row: its name, its icon loaded through Glide, and a click on the whole row
 * that hands code 4, this holder and the item to a DispatchingClickListener. The holder keeps the
 * delegate it was built with, but setData never calls it directly.
 */
package com.belreria.eas.viewholders

import app.listeners.DispatchingClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemHomeCategoryBinding
import com.belreria.eas.delegates.HomeCategoryDelegate
import com.belreria.eas.models.HomeCategoryVO

class HomeCategoryViewHolder(val binding: ItemHomeCategoryBinding,
                             val delegate : HomeCategoryDelegate) : BaseViewHolder<HomeCategoryVO>(binding.root) {
    companion object{
        val viewType = 0
    }

    override fun setData(data: HomeCategoryVO, position: Int) {
        with(binding){
            tvName.text = data.name
            // The same logo drawable is shown while the icon loads and again if loading fails.
            Glide.with(root.context)
                .load(data.icon)
                .placeholder(R.drawable.ic_logo_notification)
                .error(R.drawable.ic_logo_notification)
                .into(ivImage)

            root.setOnClickListener(DispatchingClickListener(4, this@HomeCategoryViewHolder, data))
        }
    }

}
