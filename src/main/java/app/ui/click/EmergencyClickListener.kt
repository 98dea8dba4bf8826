/*
 * Forwards a click on an emergency row to its holder's delegate: action 0 opens the detail, and
 * any other code opens the map.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.EmergencyVO
import com.belreria.eas.viewholders.EmergencyViewHolder

class EmergencyClickListener(
    val holder: EmergencyViewHolder,
    val data: EmergencyVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.delegate.onTapEmergencyDetail(data)
            else -> holder.delegate.onTapMap(data)
        }
    }
}
