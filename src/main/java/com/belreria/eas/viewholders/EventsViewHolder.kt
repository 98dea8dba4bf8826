/*
 * Binds an event row with its sent time and a received-count line. On every bind it also sets the
 * map icon's visibility and registers two EventsClickListeners: code 0 for the row and code 1 for
 * the map icon.
 */
package com.belreria.eas.viewholders

import android.annotation.SuppressLint
import android.view.View
import app.ui.click.EventsClickListener

import com.belreria.eas.R
import com.belreria.eas.databinding.ItemEventsBinding
import com.belreria.eas.delegates.EventsDelegate
import com.belreria.eas.models.EventsAlertVO

class EventsViewHolder(val binding: ItemEventsBinding, val delegate: EventsDelegate) :
    BaseViewHolder<EventsAlertVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    @SuppressLint("SetTextI18n")
    override fun setData(data: EventsAlertVO, position: Int) {
        binding.tvDateTime.text = data.sentTime
        // The count is simply appended to the resource text, so any spacing between the label and
        // the number must come from the string resource itself.
        binding.tvTotalReceivedCount.text = binding.root.context.getString(R.string.str_total_received_contact) + data.totalReceivedCount

        // The map icon is shown only when latitude is non-empty and not zero.
        if (!data.latitude.isNullOrEmpty() && data.latitude!!.toDouble() != 0.0) {
            binding.ivMap.visibility = View.VISIBLE
        } else {
            binding.ivMap.visibility = View.GONE
        }

        binding.root.setOnClickListener(EventsClickListener(this, data, 0))
        binding.ivMap.setOnClickListener(EventsClickListener(this, data, 1))

    }
}
