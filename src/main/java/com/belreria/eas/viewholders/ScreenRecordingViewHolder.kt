/*
 * Shows a screen recording by name and wires two ScreenRecordingClickListener instances that share
 * this holder and item: code 0 on the delete icon and code 1 on the whole row.
 */
package com.belreria.eas.viewholders

import app.ui.click.ScreenRecordingClickListener
import com.belreria.eas.databinding.ItemScreenRecordingBinding
import com.belreria.eas.delegates.ScreenRecordDelegate
import com.belreria.eas.models.ScreenRecordingVO

class ScreenRecordingViewHolder(val binding: ItemScreenRecordingBinding,
                                      val delegate : ScreenRecordDelegate) : BaseViewHolder<ScreenRecordingVO>(binding.root) {
    companion object{
        val viewType = 0
    }

    override fun setData(data: ScreenRecordingVO, position: Int) {
        with(binding){
            tvName.text = data.name
            // The delete icon has its own listener, so a tap on it goes to code 0 rather than to
            // the row's code 1.
            ivDelete.setOnClickListener(ScreenRecordingClickListener(this@ScreenRecordingViewHolder, data, 0))
            root.setOnClickListener(ScreenRecordingClickListener(this@ScreenRecordingViewHolder, data, 1))
        }
    }

}
