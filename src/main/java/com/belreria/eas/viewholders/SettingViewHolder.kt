/*
 * Binds a settings entry with a name and an image loaded through Glide, falling back to the user
 * drawable while loading or on failure. Only cvProfile gets a listener: it hands code 7, this
 * holder and the item to a DispatchingClickListener. Taps outside that view are not wired by this
 * holder.
 */
package com.belreria.eas.viewholders

import app.listeners.DispatchingClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemSettingBinding
import com.belreria.eas.delegates.SettingDelegate
import com.belreria.eas.models.SettingVO

class SettingViewHolder (val binding: ItemSettingBinding,
                         val delegate : SettingDelegate
) : BaseViewHolder<SettingVO>(binding.root) {
    companion object{
        val viewType = 0
    }

    override fun setData(data: SettingVO, position: Int) {
        with(binding){

            tvName.text = data.name

            Glide.with(binding.root.context)
                .load(data.image)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(binding.ivLogo)


            cvProfile.setOnClickListener(DispatchingClickListener(7, this@SettingViewHolder, data))
        }
    }

}
