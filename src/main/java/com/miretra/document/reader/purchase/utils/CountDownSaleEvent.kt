package com.miretra.document.reader.purchase.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The flash-sale countdown shared by the paywall banner and the sale popup. Each run() is one
 * tick: it reports the time left to every callback and schedules the next tick every
 * countDownInterval ms on the main thread, until the time is up.
 */
class CountDownSaleEvent(private val millisInFuture: Long, private val countDownInterval: Long) : Runnable {

    fun interface Callback {
        fun onTick(millisUntilFinished: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = CopyOnWriteArrayList<Callback>()

    /**
     * The countdown ends millisInFuture ms after it is created; start() moves the end again.
     */
    private var endTime = SystemClock.elapsedRealtime() + millisInFuture

    var isRunning = false
        private set

    /**
     * A callback already added is not added again.
     */
    fun addCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    /**
     * Starts the full countdown again from now.
     */
    fun start() {
        cancel()
        endTime = SystemClock.elapsedRealtime() + millisInFuture
        run()
    }

    /**
     * Reports the time left and schedules the next tick, or finishes when no time is left. Called
     * directly, it resumes a cancelled countdown towards the same end.
     */
    override fun run() {
        handler.removeCallbacks(this)
        val left = endTime - SystemClock.elapsedRealtime()
        if (left <= 0) {
            onFinish()
            return
        }
        isRunning = true
        callbacks.forEach { it.onTick(left) }
        handler.postDelayed(this, minOf(countDownInterval, left))
    }

    fun cancel() {
        handler.removeCallbacks(this)
        isRunning = false
    }

    /**
     * Stops the ticks and reports 0 to every callback.
     */
    fun onFinish() {
        cancel()
        callbacks.forEach { it.onTick(0) }
    }
}
