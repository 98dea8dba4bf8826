/*
 * Forwards a click on a ringtone row to its holder's delegate: action 0 plays, 1 sets shake, and
 * any other code sets send.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.RingtoneVO
import com.belreria.eas.viewholders.RingtoneListViewHolder

class RingtoneClickListener(
    val holder: RingtoneListViewHolder,
    val data: RingtoneVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // The adapter position is read at click time, so it tracks moves in the list; an
            // unbound holder reports RecyclerView.NO_POSITION.
            0 -> holder.delegate.onTapPlay(data, holder.absoluteAdapterPosition)
            1 -> holder.delegate.onTapSetShake(data)
            else -> holder.delegate.onTapSetSend(data)
        }
    }
}
