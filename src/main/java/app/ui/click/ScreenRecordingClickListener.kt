/*
 * Forwards a click on a screen recording row to its holder's delegate: action 0 deletes the
 * recording, and any other code plays it.
 */
package app.ui.click

import android.view.View
import com.belreria.eas.models.ScreenRecordingVO
import com.belreria.eas.viewholders.ScreenRecordingViewHolder

class ScreenRecordingClickListener(
    val holder: ScreenRecordingViewHolder,
    val data: ScreenRecordingVO,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.delegate.onTapDelete(data)
            else -> holder.delegate.onTapPlay(data)
        }
    }
}
