/*
 * Fills a package card with its name, day-count text and price text, then tints the card and the
 * name label with the package's own color code. A tap anywhere on the row hands code 5, this
 * holder and the item to a DispatchingClickListener.
 */
package com.belreria.eas.viewholders

import android.annotation.SuppressLint
import android.graphics.Color
import app.listeners.DispatchingClickListener
import com.belreria.eas.databinding.ItemPackageBinding
import com.belreria.eas.delegates.PackageDelegate
import com.belreria.eas.models.PackageVO

class PackageViewHolder(val binding: ItemPackageBinding,
                             val delegate : PackageDelegate) : BaseViewHolder<PackageVO>(binding.root) {
    companion object{
        val viewType = 0
    }

    @SuppressLint("SetTextI18n")
    override fun setData(data: PackageVO, position: Int) {
        with(binding){

            lblType.text = data.name
            tvMemberCount.text = data.noOfDaysText
            tvAmount.text = data.priceText

            // Color.parseColor throws on a string it cannot read. The card tint is applied first,
            // so a failure there skips the label tint too. A value like "#3366FF" sets both.
            try {
                cvPackage.setCardBackgroundColor(Color.parseColor(data.colorCode))
                lblType.setTextColor(Color.parseColor(data.colorCode))
            } catch (e: Exception) {
                // an invalid color code keeps the default colors
            }

            root.setOnClickListener(DispatchingClickListener(5, this@PackageViewHolder, data))
        }
    }

}
