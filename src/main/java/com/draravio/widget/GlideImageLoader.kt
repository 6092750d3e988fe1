/*
 * Turns each banner path into a full URL with Util.imageUrl and loads it with Glide.
 */
package com.draravio.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.draravio.util.Util
import com.youth.banner.loader.ImageLoader

/**
 * Loads the banner view's images (image paths) through Glide.
 */
class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (imageView == null) return
        // A path that is not a String leaves the URL null, which is still passed to Glide.
        val url = (path as? String)?.let { Util.imageUrl(it) }
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }
}
