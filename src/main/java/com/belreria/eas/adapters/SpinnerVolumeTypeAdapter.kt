/*
 * Feeds a spinner with volume type rows, each showing a label from contents and an icon from
 * images at the same index. The closed view and the drop-down rows use the same layout and fill
 * logic. Recycled views carry an ItemRowHolder in their tag, so the view lookups are not repeated.
 */
package com.belreria.eas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.belreria.eas.R

class SpinnerVolumeTypeAdapter(
    context: Context,
    private val contents: List<String>,
    private val images: List<Int>
) : android.widget.BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The count comes from contents only, so images needs at least as many entries, or indexing it
     * throws.
     */
    override fun getCount() = contents.size

    override fun getDropDownView(position: Int, convertview: View?, parent: ViewGroup?): View {
        val view: View
        val rowHolder: ItemRowHolder

        if (convertview == null) {
            view = inflater.inflate(R.layout.item_volume_type_spinner, parent, false)
            rowHolder = ItemRowHolder(view)
            view.tag = rowHolder
        } else {
            view = convertview
            // A recycled view was inflated in one of these branches, which set its tag to an
            // ItemRowHolder.
            rowHolder = convertview.tag as ItemRowHolder
        }

        rowHolder.label.text = contents[position]
        rowHolder.image.setImageResource(images[position])

        return view
    }

    override fun getItem(position: Int): Any {
        return contents[position]
    }

    /**
     * Every row reports the id 0, whatever its position.
     */
    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getView(position: Int, convertview: View?, parent: ViewGroup?): View {
        val view: View
        val rowHolder: ItemRowHolder

        if (convertview == null) {
            view = inflater.inflate(R.layout.item_volume_type_spinner, parent, false)
            rowHolder = ItemRowHolder(view)
            view.tag = rowHolder
        } else {
            view = convertview
            // Same recycling path as in getDropDownView: the tag set at inflation supplies the
            // cached views.
            rowHolder = convertview.tag as ItemRowHolder
        }

        rowHolder.label.text = contents[position]
        rowHolder.image.setImageResource(images[position])

        return view
    }

    /**
     * Caches the label and icon views of one row; the !! makes construction throw if the row is
     * null or lacks tvLabel or iv_icon.
     */
    class ItemRowHolder(row: View?) {

        val label: AppCompatTextView = row?.findViewById<AppCompatTextView>(R.id.tvLabel)!!
        val image: ImageView = row?.findViewById<ImageView>(R.id.iv_icon)!!

    }
}
