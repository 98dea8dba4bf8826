/*
 * Builds package list rows: each row is inflated from ItemPackageBinding, sized to a fixed
 * fraction of the screen width, and wrapped with the delegate in a PackageViewHolder.
 */
package com.belreria.eas.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belreria.eas.databinding.ItemPackageBinding
import com.belreria.eas.delegates.PackageDelegate
import com.belreria.eas.models.PackageVO
import com.belreria.eas.viewholders.BaseViewHolder
import com.belreria.eas.viewholders.PackageViewHolder

class PackageAdapter(private val delegate: PackageDelegate) :
    BaseAdapter<PackageViewHolder, PackageVO>() {

    /**
     * Holds the binding of the most recently created row, since each onCreateViewHolder call
     * replaces it.
     */
    private  lateinit var binding: ItemPackageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PackageVO> {
        binding = ItemPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val widthDivided: Double = 2.8
        // Width is the full display width in pixels divided by 2.8 and truncated; for example, a
        // 1080-pixel display gives 1080 / 2.8 = 385.7, so each row is 385 pixels wide.
        binding.root.layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels / widthDivided).toInt()
        binding.root.requestLayout()
        return PackageViewHolder(binding, delegate)
    }
}
