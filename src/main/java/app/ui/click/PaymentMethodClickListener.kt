/*
 * Forwards a click on a payment method row to its holder's delegate, and onTapPaymentMethod is
 * called with the row's data for every action code.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.PaymentMethodVO
import com.belreria.eas.viewholders.PaymentMethodViewHolder

class PaymentMethodClickListener(
    val holder: PaymentMethodViewHolder,
    val data: PaymentMethodVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.delegate.onTapPaymentMethod(data)
            else -> holder.delegate.onTapPaymentMethod(data)
        }
    }
}
