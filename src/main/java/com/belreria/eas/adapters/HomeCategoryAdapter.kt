package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemHomeCategoryBinding
import com.belreria.eas.delegates.HomeCategoryDelegate
import com.belreria.eas.models.HomeCategoryVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.HomeCategoryViewHolder

/**
 * CLASS       HomeCategoryAdapter
 * PURPOSE     Adapter for Custom Binding the Data
 */
class HomeCategoryAdapter(private val delegate: HomeCategoryDelegate) : BaseAdapter<HomeCategoryViewHolder, HomeCategoryVO>() {

    //region Variable Declaration
    private var binding: ItemHomeCategoryBinding? = null
    //endregion

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - BaseViewHolder<HomeCategoryVO>
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeCategoryVO> {
        // Overwritten on every call, so the field keeps only the latest binding, while each holder
        // gets the one inflated for it.
        binding = ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Non-null here because it was assigned on the line above.
        return HomeCategoryViewHolder(binding!!, delegate)
    }
}
