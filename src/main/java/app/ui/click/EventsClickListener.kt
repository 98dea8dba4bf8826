/*
 * Forwards a click on an events row to its holder's delegate: action 0 opens the detail, and every
 * other code opens the map.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.EventsAlertVO
import com.belreria.eas.viewholders.EventsViewHolder

class EventsClickListener(
    val holder: EventsViewHolder,
    val data: EventsAlertVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.delegate.onTapEventsDetail(data)
            else -> holder.delegate.onTapMap(data)
        }
    }
}
