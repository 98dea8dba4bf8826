/*
 * Routes a click on a contact row to its holder's delegate, picking the callback by the fixed
 * action code; codes 0 to 3 map to specific taps, any other value calls onTapPhone.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.ContactVO
import com.belreria.eas.viewholders.ContactViewHolder

class ContactClickListener(
    val holder: ContactViewHolder,
    val data: ContactVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.delegate.onTapDetail(data)
            // Each switch's checked state is read when the click arrives, not when the listener is
            // built.
            1 -> holder.delegate.onTapReceiveAlertOnOff(data, holder.binding.swReceive.isChecked)
            2 -> holder.delegate.onTapSendAlertOnOff(data, holder.binding.swSend.isChecked)
            3 -> holder.delegate.onTapDelete(data)
            else -> holder.delegate.onTapPhone(data)
        }
    }
}
