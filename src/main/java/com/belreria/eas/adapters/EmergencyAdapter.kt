package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemEmergencyAlertBinding
import com.belreria.eas.delegates.EmergencyDelegate
import com.belreria.eas.models.EmergencyVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.EmergencyViewHolder

/**
 * CLASS       EmergencyAdapter
 * PURPOSE     Adapter for Custom binding the Data
 */
class EmergencyAdapter(private val delegate: EmergencyDelegate) : BaseAdapter<EmergencyViewHolder, EmergencyVO>() {

    //region Variable Declaration
    private var binding: ItemEmergencyAlertBinding? = null
    //endregion

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - BaseViewHolder<EmergencyVO>
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EmergencyVO> {
        // Overwritten on every call, so only the latest binding stays in the field.
        binding = ItemEmergencyAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EmergencyViewHolder(binding!!, delegate)
    }
}
