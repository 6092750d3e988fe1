package com.draravio.util

import android.os.Handler
import android.os.Looper

/**
 * Runs a block every [interval] ms on the main thread until [stop]. A new [resume] replaces the
 * previous block.
 */
class TickHandler(private val interval: Long = 3000L) {
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    fun resume(block: () -> Unit) {
        stop()
        val tick = object : Runnable {
            override fun run() {
                block()
                handler.postDelayed(this, interval)
            }
        }
        runnable = tick
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
    }
}
