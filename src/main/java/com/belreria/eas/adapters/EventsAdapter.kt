package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belreria.eas.databinding.ItemEventsBinding
import com.belreria.eas.delegates.EventsDelegate
import com.belreria.eas.models.EventsAlertVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.EventsViewHolder

/**
 * CLASS       EventsAdapter
 * PURPOSE     Adapter for Custom binding the Data
 */
class EventsAdapter(private val delegate: EventsDelegate) : BaseAdapter<EventsViewHolder, EventsAlertVO>() {

    //region Variable Declaration
    private var binding: ItemEventsBinding? = null
    //endregion

    /**
     * Method Name   - onCreateViewHolder
     * Purpose       - Create Custom ViewHolder objects
     * Arguments     - ViewGroup, Int
     * Return Value  - BaseViewHolder<EventsAlertVO>
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EventsAlertVO> {
        // Overwritten on every call, so the field keeps only the latest binding, while each holder
        // gets the one inflated for it.
        binding = ItemEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Non-null here because it was assigned on the line above.
        return EventsViewHolder(binding!!, delegate)
    }
}
