/*
 * Fills a subscription history row with the transaction reference, time, total price text, package
 * name, and payment method name and logo. A tap on the row hands code 8, this holder and the item
 * to a DispatchingClickListener.
 */
package com.belreria.eas.viewholders

import app.listeners.DispatchingClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemSubscriptionBinding
import com.belreria.eas.delegates.SubscriptionHistoryDelegate
import com.belreria.eas.models.SubscribeVO

class SubscriptionHistoryViewHolder(val binding: ItemSubscriptionBinding,
                                    val delegate: SubscriptionHistoryDelegate
) : BaseViewHolder<SubscribeVO>(binding.root) {

    companion object{
        val viewType = 0
    }

    override fun setData(data: SubscribeVO, position: Int) {
        with(binding){
            tvNo.text = data.txnRefNo
            tvDateTime.text = data.txnTime
            tvAmount.text = data.totalPriceText
            tvType.text = data.packageName
            tvPayment.text = data.paymentMethodName

            // Glide.with(root) ties the image request to the lifecycle of whatever hosts this
            // view. The payment drawable covers both loading and failure.
            Glide.with(root)
                .load(data.paymentMethodImage)
                .placeholder(R.drawable.ic_payment)
                .error(R.drawable.ic_payment)
                .into(ivPayment)

            root.setOnClickListener(DispatchingClickListener(8, this@SubscriptionHistoryViewHolder, data))
        }
    }



}
