package com.draravio.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * List spacing: the dimen before the first item and after every item horizontally, half of it
 * above and below.
 */
class ListSpacingDecoration2(context: Context?, dimenRes: Int) : RecyclerView.ItemDecoration() {
    private val spacing = context?.resources?.getDimensionPixelSize(dimenRes) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val left = if (parent.getChildAdapterPosition(view) == 0) spacing else 0
        outRect.set(left, spacing / 2, spacing, spacing / 2)
    }
}
