package com.galrenia.ezshop.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMore when the last item (less visibleThreshold) is shown, once for each list size, so
 * a page is asked for again only after the list has grown. GridLayoutManager is a
 * LinearLayoutManager too.
 */
class OnScrollListener(
    private val isLoading: Boolean,
    private val isLastPage: Boolean,
    private val visibleThreshold: Int,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (isLoading || isLastPage || itemCount == 0 || itemCount == requestedAtCount) return
        if (layoutManager.findLastVisibleItemPosition() + visibleThreshold >= itemCount - 1) {
            requestedAtCount = itemCount
            loadMore()
        }
    }
}
