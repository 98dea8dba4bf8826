/*
 * Creates settings rows by inflating ItemSettingBinding unattached and wrapping it with the
 * delegate in a SettingViewHolder.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemSettingBinding
import com.belreria.eas.delegates.SettingDelegate
import com.belreria.eas.models.SettingVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.SettingViewHolder

class SettingAdapter(private val delegate: SettingDelegate) :
    BaseAdapter<SettingViewHolder, SettingVO>() {

    /**
     * Each onCreateViewHolder call overwrites it with the newly inflated row.
     */
    private  lateinit var binding: ItemSettingBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SettingVO> {
        binding = ItemSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SettingViewHolder(binding, delegate)

    }
}
