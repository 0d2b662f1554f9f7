/*
 * Paints text with a vertical gradient between two colours read from layout attributes, going from
 * the start colour at the bottom to the end colour at the top.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import com.example.ext.logE
import com.elletor.hooroodance.R

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FzFontTextView(context, attrs, defStyleAttr) {
    private var mStart = Color.TRANSPARENT
    private var mEnd = Color.TRANSPARENT

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        mStart = array.getColor(R.styleable.ShapeTextView_shape_star_color, Color.TRANSPARENT)
        mEnd = array.getColor(R.styleable.ShapeTextView_shape_end_color, Color.TRANSPARENT)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The shader is rebuilt on every draw from the current height, so it follows size changes;
        // both colours default to transparent when not set.
        val shader = LinearGradient(0f, height.toFloat(), 0f, 0f, mStart, mEnd, Shader.TileMode.CLAMP)
        logE(height.toFloat(),"sssss")
        paint.shader = shader
        super.onDraw(canvas)
    }
}
