/*
 * Binds a ringtone row with its name and highlights the shake and button choices it is set for. It
 * picks a play or stop icon from the playing position shared statically on RingtoneListAdapter.
 * The play, set-shake and set-button buttons pass this holder, the item and codes 0, 1 and 2
 * respectively to a RingtoneClickListener.
 */
package com.belreria.eas.viewholders

import androidx.core.content.ContextCompat
import app.ui.click.RingtoneClickListener
import com.belreria.eas.R
import com.belreria.eas.adapters.RingtoneListAdapter
import com.belreria.eas.databinding.ItemRingtoneBinding
import com.belreria.eas.delegates.RingtoneDelegate
import com.belreria.eas.models.RingtoneVO

class RingtoneListViewHolder(val binding: ItemRingtoneBinding,
                             val delegate : RingtoneDelegate) : BaseViewHolder<RingtoneVO>(binding.root) {
    companion object{
        val viewType = 0
    }

    override fun setData(data: RingtoneVO, position: Int) {
        with(binding){
            tvName.text = data.name

            // A flagged choice gets a 4-pixel outline in the primary color. An unflagged one sets
            // the width to 0, so a reused holder loses the outline and the old color is never
            // seen.
            if(data.shakeRingtone){
                btnSetShake.strokeWidth = 4
                btnSetShake.strokeColor = ContextCompat.getColorStateList(
                    root.context,
                    R.color.colorPrimary)

            }else{
                btnSetShake.strokeWidth = 0
            }

            if(data.buttonRingtone){
                btnSetButton.strokeWidth = 4
                btnSetButton.strokeColor = ContextCompat.getColorStateList(
                    root.context,
                    R.color.colorPrimary)

            }else{
                btnSetButton.strokeWidth = 0
            }
            // A value of -1 means nothing is playing, so every row shows play. Otherwise only the
            // row whose absoluteAdapterPosition equals the stored value shows stop: with a value
            // of 2, the row at position 2 shows stop and all others show play. The check uses the
            // holder's own adapter position, not the position argument.
            if(RingtoneListAdapter.mCurrentPlayPosition != -1){
                if(RingtoneListAdapter.mCurrentPlayPosition == absoluteAdapterPosition){
                    btnPlay.icon = ContextCompat.getDrawable(root.context, R.drawable.ic_ringtone_stop)
                }else{
                    btnPlay.icon = ContextCompat.getDrawable(root.context, R.drawable.ic_ringtone_play)
                }
            }else{
                btnPlay.icon = ContextCompat.getDrawable(root.context, R.drawable.ic_ringtone_play)
            }

            btnPlay.setOnClickListener(RingtoneClickListener(this@RingtoneListViewHolder, data, 0))
            btnSetShake.setOnClickListener(RingtoneClickListener(this@RingtoneListViewHolder, data, 1))
            btnSetButton.setOnClickListener(RingtoneClickListener(this@RingtoneListViewHolder, data, 2))

        }
    }
}
