package com.belreria.eas.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemEmergencyCategoryBinding
import com.belreria.eas.delegates.EmergencyCategoryDelegate
import com.belreria.eas.models.EmergencyCategoryVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.EmergencyCategoryViewHolder

/**
 * CLASS       EmergencyCategoryAdapter
 * PURPOSE     Adapter for Dispaly the Custom Data List
 */
class EmergencyCategoryAdapter(var delegate: EmergencyCategoryDelegate) : BaseAdapter<EmergencyCategoryViewHolder, EmergencyCategoryVO>() {

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - BaseViewHolder<EmergencyCategoryVO>
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EmergencyCategoryVO> {
        val binding = ItemEmergencyCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EmergencyCategoryViewHolder(binding, delegate)
    }

    /**
     * Method Name   - setSelectedEmergencyCategory
     * Purpose       - Set Emergency Category Selected
     * Arguments     - Long
     * Return Value  - Void
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedEmergencyCategory(id: Long) {
        // Stored in the companion, so the choice is shared by every instance of this adapter.
        mEmergencyCategoryCode = id

        // Full refresh, since the previously selected row may be anywhere in the list.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Starts at -1 until a category is set; public and static, so any code can read or change
         * it.
         */
        var mEmergencyCategoryCode : Long = -1
    }
}
