/*
 * Shows one payment method as a radio button with a logo. The button is checked when the method's
 * code matches the selection code held statically on PaymentMethodAdapter. Both the row container
 * and the radio button pass this holder, the item and code 0 to a PaymentMethodClickListener, so a
 * tap on either reaches the same handler.
 */
package com.belreria.eas.viewholders

import app.ui.click.PaymentMethodClickListener
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.adapters.PaymentMethodAdapter
import com.belreria.eas.databinding.ItemPaymentMethodBinding
import com.belreria.eas.delegates.PaymentMethodDelegate
import com.belreria.eas.models.PaymentMethodVO

class PaymentMethodViewHolder(val binding: ItemPaymentMethodBinding,
                              val delegate: PaymentMethodDelegate) : BaseViewHolder<PaymentMethodVO>(binding.root) {

    companion object {
        val viewType = 0
    }

    override fun setData(data: PaymentMethodVO, position: Int) {
        with(binding){
            paymentMethodContainer.setOnClickListener(PaymentMethodClickListener(this@PaymentMethodViewHolder, data, 0))
            rdPaymentMethod.setOnClickListener(PaymentMethodClickListener(this@PaymentMethodViewHolder, data, 0))

            rdPaymentMethod.text = data.name
            Glide.with(itemView.context)
                .load(data.image)
                .placeholder(R.drawable.ic_payment)
                .into(ivLogo)

            // The checked state is recomputed on every bind because holders are reused for other
            // rows. A code equal to the adapter's stored one checks this button, and any other
            // code unchecks it.
            rdPaymentMethod.isChecked = data.code == PaymentMethodAdapter.mPaymentMethodCode

        }
    }



}
