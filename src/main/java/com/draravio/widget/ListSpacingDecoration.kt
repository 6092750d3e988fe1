package com.draravio.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: half the dimen on every side of each item, so neighbours are a full dimen apart.
 */
class ListSpacingDecoration(context: Context?, dimenRes: Int) : RecyclerView.ItemDecoration() {
    private val half = (context?.resources?.getDimensionPixelSize(dimenRes) ?: 0) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(half, half, half, half)
    }
}
