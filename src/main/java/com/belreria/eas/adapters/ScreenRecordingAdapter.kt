/*
 * Creates screen recording rows from ItemScreenRecordingBinding, inflated with the parent for
 * layout parameters but not attached to it, and pairs each with the delegate in a
 * ScreenRecordingViewHolder.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemScreenRecordingBinding
import com.belreria.eas.delegates.ScreenRecordDelegate
import com.belreria.eas.models.ScreenRecordingVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.ScreenRecordingViewHolder

class ScreenRecordingAdapter(private val delegate: ScreenRecordDelegate) :
    BaseAdapter<ScreenRecordingViewHolder, ScreenRecordingVO>() {

    /**
     * Overwritten for each new row, so it holds only the last inflated binding.
     */
    private  lateinit var binding: ItemScreenRecordingBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ScreenRecordingVO> {
        binding = ItemScreenRecordingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScreenRecordingViewHolder(binding, delegate)
    }
}
