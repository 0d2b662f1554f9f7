/*
 * Counts on the main looper. start() cancels any pending tick, resets the count and posts the
 * first tick after initialDelay. Each tick calls every subscriber with the count; then it either
 * calls every finisher once the count equals end, or steps and reposts itself after period. stop()
 * and pause() only remove the pending tick. For end 3, start 0 and a period of 1 s it emits 0, 1,
 * 2, 3 and then finishes with 3.
 */
package com.elletor.watch.utils.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Ticker on the main thread: emits [start], then one step toward [end] every [period] (down when
 * start > end), and finishes after emitting [end]. [end] -1 counts up without end.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Long) -> Unit>()
    private val finishers = mutableListOf<(Long) -> Unit>()
    private var count = start
    /**
     * An unbounded interval always steps up, whatever start is.
     */
    private val step = if (end != -1L && start > end) -1L else 1L

    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(count) }
            if (end != -1L && count == end) {
                finishers.forEach { it(count) }
                return
            }
            count += step
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Long) -> Unit): Interval = apply { subscribers.add(block) }

    fun finish(block: (Long) -> Unit): Interval = apply { finishers.add(block) }

    fun start(): Interval = apply {
        handler.removeCallbacks(tick)
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
    }

    fun stop() = handler.removeCallbacks(tick)

    fun pause() = handler.removeCallbacks(tick)
}
