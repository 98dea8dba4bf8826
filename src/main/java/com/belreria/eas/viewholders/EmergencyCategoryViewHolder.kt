/*
 * Binds an emergency category card, and highlights it when its id equals the adapter's shared
 * selected category code. The highlight is worked out afresh on every bind. After that shared code
 * changes, rows only recolour when the adapter binds them again. A tap on the card goes to a
 * DispatchingClickListener with action code 1.
 */
package com.belreria.eas.viewholders

import androidx.core.content.ContextCompat
import app.listeners.DispatchingClickListener

import com.belreria.eas.R
import com.belreria.eas.adapters.EmergencyCategoryAdapter
import com.belreria.eas.databinding.ItemEmergencyCategoryBinding
import com.belreria.eas.delegates.EmergencyCategoryDelegate
import com.belreria.eas.models.EmergencyCategoryVO

class EmergencyCategoryViewHolder(val binding: ItemEmergencyCategoryBinding, val delegate: EmergencyCategoryDelegate) :
    BaseViewHolder<EmergencyCategoryVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun setData(data: EmergencyCategoryVO, position: Int) {
        binding.tvCategoryName.text = data.categoryName
        // Both branches set both the card and the text colour, because a recycled holder would
        // otherwise keep a previous row's highlight.
        if (data.id == EmergencyCategoryAdapter.mEmergencyCategoryCode) {
            binding.cvCategory.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        } else {
            binding.cvCategory.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.lightGray))
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }
        binding.clCategory.setOnClickListener(DispatchingClickListener(1, this, data))
    }
}
