/*
 * Forwards a click on a received alert row to its holder's delegate: action 0 for phone, 1 for
 * map, and any other code for live.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.ReceiveAlertVO
import com.belreria.eas.viewholders.ReceivedAlertViewHolder

class ReceivedAlertClickListener(
    val holder: ReceivedAlertViewHolder,
    val data: ReceiveAlertVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.delegate.onTapPhone(data)
            1 -> holder.delegate.onTapMap(data)
            else -> holder.delegate.onTapLive(data)
        }
    }
}
