/*
 * Builder gathers views, range, step, delay and listener, and build wires click, long-click and
 * touch listeners onto the two views. A click moves the number one step; a long click sets a
 * direction flag and starts one main-looper runnable that repeats the step every delay
 * milliseconds until the flag is cleared. Releasing or cancelling a touch on either view clears
 * both flags and removes the runnable. The number is held as a Long, so adding a step to
 * Int.MAX_VALUE cannot wrap before it is clamped.
 */
package com.elletor.hooroodance.widgets

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * 长按计数器：点一下加/减一步，按住后每 counterDelay 毫秒再加/减一步，数值保持在 minRange..maxRange
 */
class CounterHandler private constructor(builder: Builder) {

    interface CounterListener {
        fun onIncrement(view: View?, number: Long)
        fun onDecrement(view: View?, number: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val incrementalView = builder.incrementalView
    private val decrementalView = builder.decrementalView
    private val minRange = builder.minRange.toLong()
    private val maxRange = builder.maxRange.toLong()
    private val delay = builder.counterDelay.toLong()
    private val step = builder.counterStep.toLong()
    private val listener = builder.listener
    private var currentNumber = builder.startNumber.toLong()
    private var autoIncrement = false
    private var autoDecrement = false

    private val counterRunnable = object : Runnable {
        override fun run() {
            // With neither flag set the runnable returns without reposting, which ends the repeat
            // loop even if a post was already queued.
            if (autoIncrement) increment() else if (autoDecrement) decrement() else return
            handler.postDelayed(this, delay)
        }
    }

    init {
        incrementalView?.let { initView(it, true) }
        decrementalView?.let { initView(it, false) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View, isIncrement: Boolean) {
        view.setOnClickListener { if (isIncrement) increment() else decrement() }
        view.setOnLongClickListener {
            if (isIncrement) autoIncrement = true else autoDecrement = true
            // Posting without delay makes the first repeated step happen at once; returning true
            // keeps the view from also firing a click on release.
            handler.post(counterRunnable)
            true
        }
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                autoIncrement = false
                autoDecrement = false
                handler.removeCallbacks(counterRunnable)
            }
            // Returning false leaves the event to the view, so its own click and long-click
            // handling still runs.
            false
        }
    }

    private fun increment() {
        val number = minOf(currentNumber + step, maxRange)
        // At a bound the value stops changing and the listener is not called: start 0, step 5 and
        // maxRange 12 report 5, 10, 12, then nothing.
        if (number != currentNumber) {
            currentNumber = number
            listener?.onIncrement(incrementalView, number)
        }
    }

    private fun decrement() {
        val number = maxOf(currentNumber - step, minRange)
        if (number != currentNumber) {
            currentNumber = number
            listener?.onDecrement(decrementalView, number)
        }
    }

    class Builder {
        internal var startNumber = 0
        internal var incrementalView: View? = null
        internal var decrementalView: View? = null
        internal var minRange = Int.MIN_VALUE
        internal var maxRange = Int.MAX_VALUE
        internal var counterDelay = 50
        internal var counterStep = 1
        internal var listener: CounterListener? = null

        fun startNumber(number: Int) = apply { startNumber = number }
        fun incrementalView(view: View) = apply { incrementalView = view }
        fun decrementalView(view: View) = apply { decrementalView = view }
        fun minRange(range: Int) = apply { minRange = range }
        fun maxRange(range: Int) = apply { maxRange = range }
        fun counterDelay(delay: Int) = apply { counterDelay = delay }
        fun counterStep(step: Int) = apply { counterStep = step }
        fun listener(listener: CounterListener) = apply { this.listener = listener }
        fun build() = CounterHandler(this)
    }
}
