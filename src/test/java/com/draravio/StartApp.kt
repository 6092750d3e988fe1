/*
 * Starts the local mall server and MallActivity, then waits until the list holds bound cards. It
 * prints each visible card's title and price, then tries to render the whole window into
 * target/screenshot.png. Rendering needs native graphics. If rendering fails, only a message is
 * printed and the run goes on to stop the server.
 */
package com.draravio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draravio.nes.R
import com.draravio.ui.MallActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README runs it (not part of the test run): the local mall server,
 * App and MallActivity under Robolectric, the first page's cards printed and a screenshot saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = startMall()
        val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMall)
        // Requiring more than two rows and a title view found in the list means at least one good
        // card is bound, not just the surrounding rows.
        waitFor { list.adapter!!.itemCount > 2 && list.findViewById<TextView>(R.id.title) != null }
        println("MallActivity, served by ${server.url()}:")
        for (i in 0 until list.childCount) {
            // Rows without a title view, such as the header and footer, are skipped.
            val title = list.getChildAt(i).findViewById<TextView>(R.id.title) ?: continue
            val price = list.getChildAt(i).findViewById<TextView>(R.id.price)
            println("  ${title.text}  ${price.text}")
        }
        val root = activity.window.decorView
        try {
            // The bitmap takes the decor view's size after layout. Drawing the view onto a Canvas
            // backed by the bitmap captures the full screen.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot: native graphics did not load here ($e)")
        }
        server.stop()
    }
}
