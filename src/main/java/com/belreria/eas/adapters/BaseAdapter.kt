package com.belreria.eas.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.viewholders.BaseViewHolder

/**
 * Base of the list adapters: holds the rows' items and binds each holder with its item.
 * setNewData replaces the list; addListData appends a page.
 */
abstract class BaseAdapter<T : BaseViewHolder<W>, W> : RecyclerView.Adapter<BaseViewHolder<W>>() {
    var mData: MutableList<W> = ArrayList()

    override fun onBindViewHolder(holder: BaseViewHolder<W>, position: Int) {
        holder.setData(mData[position], position)
    }

    override fun getItemCount(): Int = mData.size

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<W>) {
        mData = ArrayList(data)
        notifyDataSetChanged()
    }

    fun addListData(data: List<W>) {
        val start = mData.size
        mData.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }
}
