package com.draravio

import android.os.Looper
import mall.MallServer
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the local mall server from stubs/ and points the app's hosts at it through the settings. */
fun startMall(): MallServer {
    val server = MallServer.start(0, File("stubs/mall"))
    System.setProperty("mall.host", server.url())
    System.setProperty("mall.rom", server.url())
    return server
}

/** Runs the main looper (and lets background work finish) until the condition holds. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}
