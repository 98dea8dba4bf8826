/*
 * Binds an emergency contact row: name, opening hours, address, an optional map icon, and a chip
 * group built from the comma-separated contactNumber string. On each bind the companion helper
 * clears the chip group and rebuilds it, adding one chip per split entry. Taps on the row and on
 * the map icon go to EmergencyClickListener with codes 0 and 1. Each chip gets a
 * ParticipantClickListener that carries the delegate, the split list and the chip's index.
 */
package com.belreria.eas.viewholders

import android.content.res.ColorStateList
import android.view.View
import app.ui.click.EmergencyClickListener
import app.ui.click.ParticipantClickListener

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemEmergencyAlertBinding
import com.belreria.eas.delegates.EmergencyDelegate
import com.belreria.eas.models.EmergencyVO

class EmergencyViewHolder(val binding: ItemEmergencyAlertBinding, val delegate: EmergencyDelegate) :
    BaseViewHolder<EmergencyVO>(binding.root) {

    companion object {
        const val viewType = 0

        private fun addContactChips(binding: ItemEmergencyAlertBinding, list: ArrayList<String>, delegate: EmergencyDelegate) {
            if (list.isNotEmpty()) {
                binding.contactChipGroup.removeAllViews()
                for (i in list.indices) {
                    // Only entries that are exactly one space are skipped. For "111, ,222" the
                    // split gives ["111", " ", "222"], so chips with ids 0 and 2 are added, and
                    // the ids keep the list indices with a gap.
                    if (list[i] != " ") {
                        val chip = Chip(binding.root.context, null)
                        chip.text = list[i]
                        chip.id = i
                        chip.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                        chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.lightGray))
                        chip.setPadding(0, 0, 0, 0)
                        chip.isClickable = false
                        chip.isCheckable = false
                        chip.isCheckedIconVisible = false
                        binding.contactChipGroup.addView(chip)
                        chip.setOnClickListener(ParticipantClickListener(delegate, list, i, 0))
                    }
                }
            } else {
                binding.contactChipGroup.visibility = View.GONE
            }
        }
    }

    override fun setData(data: EmergencyVO, position: Int) {
        binding.tvName.text = data.contactName
        binding.tvOpeningValue.text = data.openingHour
        binding.tvAddress.text = data.address

        // This requires latitude to parse above zero, not just non-zero as in EventsViewHolder, so
        // a latitude of "-6.2" hides the map icon.
        if (!data.latitude.isNullOrEmpty() && data.latitude!!.toDouble() > 0) {
            binding.ivMap.visibility = View.VISIBLE
        } else {
            binding.ivMap.visibility = View.GONE
        }

        if (!data.contactNumber.isNullOrEmpty()) {
            binding.contactChipGroup.visibility = View.VISIBLE
            // Any exception thrown while building chips is caught and ignored, so the click
            // listeners below are still attached.
            try {
                addContactChips(binding, data.contactNumber.toString().split(',').toMutableList() as ArrayList<String>, delegate)
            } catch (e: Exception) {
            }
        } else {
            // The chips are cleared here too, so a recycled holder with no number keeps none of
            // the previous row's chips.
            binding.contactChipGroup.removeAllViews()
            binding.contactChipGroup.visibility = View.GONE
        }
        binding.root.setOnClickListener(EmergencyClickListener(this, data, 0))
        binding.ivMap.setOnClickListener(EmergencyClickListener(this, data, 1))
    }
}
