package com.draravio.util

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import com.draravio.api.MallApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {
    /**
     * Grid columns: 3 in landscape, otherwise (or without a context) 2.
     */
    @JvmStatic
    fun getSpanCount(context: Context?): Int {
        val orientation = context?.resources?.configuration?.orientation
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
    }

    /**
     * Full URL of an image path: host (system property "mall.host", default MallApi.HOST) without
     * its trailing slash + MallApi.IMAGE_URL + path. A path starting with "http" is used as is.
     */
    @JvmStatic
    fun imageUrl(path: String): String {
        if (path.startsWith("http")) return path
        val host = System.getProperty("mall.host", MallApi.HOST)
        return host.trimEnd('/') + MallApi.IMAGE_URL + path
    }
}

/**
 * Short message at the bottom of the screen (no material library here, so a Toast).
 */
fun showSnack(view: View, resId: Int, duration: Int) {
    Toast.makeText(view.context, resId, duration).show()
}

/**
 * Formats epoch milliseconds as yyyy-MM-dd.
 */
fun toDateString(time: Long): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
