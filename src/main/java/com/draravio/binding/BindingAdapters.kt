/*
 * Binding adapters for two layout attributes: one loads an image through Glide, the other toggles
 * visibility.
 */
package com.draravio.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.draravio.util.Util

/**
 * Static adapters that the binding classes call directly.
 */
object BindingAdapters {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun bindImage(imageView: ImageView, url: String?) {
        // A null url skips Util.imageUrl and hands null to Glide.
        Glide.with(imageView)
            .load(url?.let { Util.imageUrl(it) })
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        // GONE, not INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
