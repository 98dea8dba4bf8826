/*
 * Lists ringtones and tracks which row is playing in a companion position that every instance
 * shares, where -1 (RecyclerView.NO_POSITION) means none. The update methods change that position
 * and refresh only the rows involved.
 */
package com.belreria.eas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belreria.eas.databinding.ItemRingtoneBinding
import com.belreria.eas.delegates.RingtoneDelegate
import com.belreria.eas.models.RingtoneVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.RingtoneListViewHolder

class RingtoneListAdapter(private val delegate: RingtoneDelegate) :
    BaseAdapter<RingtoneListViewHolder, RingtoneVO>() {

    private lateinit var binding: ItemRingtoneBinding

    companion object {
        /**
         * -1 matches RecyclerView.NO_POSITION, so the checks below treat it as no row playing.
         */
        var mCurrentPlayPosition: Int = -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RingtoneVO> {
        binding = ItemRingtoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RingtoneListViewHolder(binding, delegate)
    }

    /**
     * Resets the position without notifying, so rows on screen keep their current look until they
     * are rebound.
     */
    fun clearPlayPosition() {
        mCurrentPlayPosition = -1
    }

    /**
     * Refreshes the previously playing row and then the new one; for example, moving from 2 to 5
     * notifies 2, then 5. A NO_POSITION argument changes nothing.
     */
    fun updatePlayAndStopStatus(newPosition: Int) {
        if (newPosition != RecyclerView.NO_POSITION) {
            if (mCurrentPlayPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(mCurrentPlayPosition)
            }
            mCurrentPlayPosition = newPosition
            notifyItemChanged(newPosition)
        }
    }

    /**
     * Clears the playing position and refreshes only the given row; any other row previously
     * marked keeps its look until it is rebound.
     */
    fun updatePlayStatus(newPosition: Int) {
        if (newPosition != RecyclerView.NO_POSITION) {
            mCurrentPlayPosition = RecyclerView.NO_POSITION
            notifyItemChanged(newPosition)
        }
    }
}
