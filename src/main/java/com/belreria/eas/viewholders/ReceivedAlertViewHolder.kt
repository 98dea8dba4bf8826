/*
 * Binds a received alert: time, receiver name and phone number, plus map and live icons that
 * appear only when the alert carries location or meeting room data. Each of the three tappable
 * views forwards its click to a ReceivedAlertClickListener with its own code: 0 for the phone
 * number, 1 for the map and 2 for live.
 */
package com.belreria.eas.viewholders

import android.view.View
import app.ui.click.ReceivedAlertClickListener
import com.belreria.eas.databinding.ItemReceiveAlertBinding
import com.belreria.eas.delegates.ReceiveAlertDelegate
import com.belreria.eas.models.ReceiveAlertVO

class ReceivedAlertViewHolder (val binding: ItemReceiveAlertBinding,
                               val delegate : ReceiveAlertDelegate
) : BaseViewHolder<ReceiveAlertVO>(binding.root) {
    companion object{
        val viewType = 0
    }

    override fun setData(data: ReceiveAlertVO, position: Int) {
        with(binding){
            tvDateTime.text = data.receivedTime
            tvName.text = data.receiverName
            tvReceivePhoneNo.text = data.receiverPhoneNo

            // The map icon shows only when latitude is present and parses to a non-zero value.
            if (!data.latitude.isNullOrEmpty() && data.latitude!!.toDouble() != 0.0) {
                ivMap.visibility = View.VISIBLE
            } else {
                ivMap.visibility = View.GONE
            }

            // A null or empty meeting room name hides the live icon; any non-empty name shows it.
            if (!data.meetingRoomName.isNullOrEmpty()) {
                ivLive.visibility = View.VISIBLE
            } else {
                ivLive.visibility = View.GONE
            }

            // The listener object is created inside the lambda, so a new one is built on each tap,
            // using the item captured at this bind.
            tvReceivePhoneNo.setOnClickListener {
                ReceivedAlertClickListener(this@ReceivedAlertViewHolder, data, 0).onClick(it)
            }

            ivMap.setOnClickListener {
                ReceivedAlertClickListener(this@ReceivedAlertViewHolder, data, 1).onClick(it)
            }

            ivLive.setOnClickListener {
                ReceivedAlertClickListener(this@ReceivedAlertViewHolder, data, 2).onClick(it)
            }
        }
    }
}
