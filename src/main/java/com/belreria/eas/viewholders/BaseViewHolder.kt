/*
 * Generic RecyclerView holder base; each subclass binds one item of type W, and receives that
 * item's position as well.
 */
package com.belreria.eas.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<W>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun setData(data: W, position: Int)
}
