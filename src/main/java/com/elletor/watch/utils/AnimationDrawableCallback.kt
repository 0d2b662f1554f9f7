/*
 * Copies another AnimationDrawable's frames and one-shot setting, then watches frame selection.
 * start clears the finished flag and reports the start; the last frame, once selected while
 * running, schedules the finish report.
 */
package com.elletor.watch.utils

import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock

/**
 * A drawable that plays [animationDrawable]'s frames and tells the listener when the last frame
 * has been shown.
 */
class AnimationDrawableCallback(private val animationDrawable: AnimationDrawable) : AnimationDrawable() {

    interface AnimationListener {
        fun onAnimationStart()
        fun onAnimationFinish()
    }

    private var listener: AnimationListener? = null
    private var finished = false

    init {
        for (i in 0 until animationDrawable.numberOfFrames) {
            addFrame(animationDrawable.getFrame(i), animationDrawable.getDuration(i))
        }
        isOneShot = animationDrawable.isOneShot
    }

    fun setAnimationListener(listener: AnimationListener) {
        this.listener = listener
    }

    override fun start() {
        finished = false
        listener?.onAnimationStart()
        super.start()
    }

    override fun selectDrawable(index: Int): Boolean {
        val changed = super.selectDrawable(index)
        // Reported once per start, even if looping passes the last frame again. With 5 frames and
        // index 4 lasting 100 ms, the finish comes 100 ms after that frame shows.
        if (!finished && numberOfFrames > 0 && index == numberOfFrames - 1 && isRunning) {
            finished = true
            val last = getDuration(index).toLong()
            scheduleSelf({ listener?.onAnimationFinish() }, SystemClock.uptimeMillis() + last)
        }
        return changed
    }
}
