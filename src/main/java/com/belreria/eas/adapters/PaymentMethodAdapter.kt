/*
 * Shows payment methods as rows and keeps the selected method code in a companion field that every
 * instance shares. setSelectedPaymentCodeChange stores a new code and then redraws all rows.
 */
package com.belreria.eas.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemPaymentMethodBinding
import com.belreria.eas.delegates.PaymentMethodDelegate
import com.belreria.eas.models.PaymentMethodVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.PaymentMethodViewHolder

class PaymentMethodAdapter(var delegate: PaymentMethodDelegate) :
    BaseAdapter<PaymentMethodViewHolder, PaymentMethodVO>() {

    companion object {
        /**
         * Shared by all instances of the adapter, and empty until a code is set.
         */
        var mPaymentMethodCode: String = ""
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentMethodVO> {
        val binding =
            ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding, delegate)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPaymentCodeChange(code: String) {
        mPaymentMethodCode = code
        // Rebinds every row, because the new code is not tied to any single position.
        notifyDataSetChanged()
    }
}
