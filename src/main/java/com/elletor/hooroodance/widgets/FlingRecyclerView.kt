/*
 * RecyclerView that multiplies fling velocities by per-axis factors, each 1 by default, before
 * passing them on. For example, scaleY 0.5 turns 8001 into 4000 after toInt truncation.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FlingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Inside this class, this name refers to the fling factor, not the view's drawing scale.
     */
    private var scaleY = 1f
    private var scaleX = 1f

    fun setFlingScaleY(scaleY: Float) {
        this.scaleY = scaleY

    }

    fun setFlingScaleX(scaleX: Float) {
        this.scaleX = scaleX
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling((velocityX * scaleX).toInt(), (velocityY * scaleY).toInt())
    }

}
