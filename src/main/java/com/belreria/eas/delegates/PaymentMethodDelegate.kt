/*
 * Callback fired when the user picks a payment method item.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.PaymentMethodVO

interface PaymentMethodDelegate {
    fun onTapPaymentMethod(data: PaymentMethodVO)
}
