/*
 * Asks a delegate to load the next page as a RecyclerView nears its end: each scroll event
 * compares the item count with the last visible position and calls loadMore while the delegate
 * reports pages remain.
 */
package com.belreria.eas.pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(private val delegate: Delegate, private val threshold: Int = 8) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any other layout manager lacks findLastVisibleItemPosition, so the listener does
        // nothing.
        val layoutManager = when (val manager = recyclerView.layoutManager) {
            is GridLayoutManager -> manager
            is LinearLayoutManager -> manager
            else -> null
        } ?: return

        val itemCount = layoutManager.itemCount
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // With threshold 8 and 40 items, showing position 32 triggers loading, since 40 <= 32 + 8.
        val shouldCallLoadMore = !delegate.isFinalPage() &&
                itemCount <= lastVisiblePosition + threshold

        if (shouldCallLoadMore) {
            delegate.loadMore()
        }

    }

    interface Delegate {
        fun isFinalPage(): Boolean
        fun loadMore()
        fun isLoading(): Boolean
        fun isHasPagination(): Boolean
    }
}
