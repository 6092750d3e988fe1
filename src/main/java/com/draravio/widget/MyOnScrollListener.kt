package com.draravio.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoad] when the list reaches its last item: while scrolling down, or when it comes to
 * rest and cannot scroll further down.
 */
abstract class MyOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && isLastVisible(recyclerView)) {
            onLoad()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
            && isLastVisible(recyclerView)) {
            onLoad()
        }
    }

    // GridLayoutManager is a LinearLayoutManager.
    private fun isLastVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val last = layoutManager.findLastVisibleItemPosition()
        return last != RecyclerView.NO_POSITION && last >= layoutManager.itemCount - 1
    }

    abstract fun onLoad()
}
