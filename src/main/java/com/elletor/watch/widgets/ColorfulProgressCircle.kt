/*
 * Draws up to three concentric progress rings. Visibility and colors for each ring, the animation
 * flag and the stroke scale come from styled attributes read once at construction. totalDo turns
 * real/target pairs into fractions, then either animates a shared scale from 0 to 1 or redraws at
 * once. onDraw paints each shown ring's full background circle and then a gradient arc over it,
 * moving inward after each one.
 */
package com.elletor.watch.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.elletor.watch.R

/**
 * Up to three concentric rings (out, middle, inner), each filled clockwise from the top by the
 * share of its real value in its target.
 */
class ColorfulProgressCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Colors are fixed at inflation; progress is the clamped 0..1 fraction set by totalDo or
     * reset.
     */
    private class Ring(val show: Boolean, val bgColor: Int, val startColor: Int, val endColor: Int) {
        var progress = 0f
    }

    private val rings: List<Ring>
    private val animate: Boolean
    private val arcWidthScale: Float
    /**
     * Multiplies every ring's sweep; it stays 1 unless an animation runs, so non-animated draws
     * show the full fractions.
     */
    private var animScale = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ColorfulProgressCircle)
        animate = ta.getBoolean(R.styleable.ColorfulProgressCircle_animate, true)
        arcWidthScale = ta.getFloat(R.styleable.ColorfulProgressCircle_arc_width_scale, 0.1f)
        rings = listOf(
            Ring(
                ta.getBoolean(R.styleable.ColorfulProgressCircle_show_outCircle, true),
                ta.getColor(R.styleable.ColorfulProgressCircle_outCircleBgColor, Color.parseColor("#33FF5722")),
                ta.getColor(R.styleable.ColorfulProgressCircle_outCircleStartColor, Color.parseColor("#FF9800")),
                ta.getColor(R.styleable.ColorfulProgressCircle_outCircleEndColor, Color.parseColor("#FF5722"))
            ),
            Ring(
                ta.getBoolean(R.styleable.ColorfulProgressCircle_show_middleCircle, true),
                ta.getColor(R.styleable.ColorfulProgressCircle_middleCircleBgColor, Color.parseColor("#334CAF50")),
                ta.getColor(R.styleable.ColorfulProgressCircle_middleCircleStartColor, Color.parseColor("#8BC34A")),
                ta.getColor(R.styleable.ColorfulProgressCircle_middleCircleEndColor, Color.parseColor("#4CAF50"))
            ),
            Ring(
                ta.getBoolean(R.styleable.ColorfulProgressCircle_show_innerCircle, false),
                ta.getColor(R.styleable.ColorfulProgressCircle_innerCircleBgColor, Color.parseColor("#332196F3")),
                ta.getColor(R.styleable.ColorfulProgressCircle_innerCircleStartColor, Color.parseColor("#03A9F4")),
                ta.getColor(R.styleable.ColorfulProgressCircle_innerCircleEndColor, Color.parseColor("#2196F3"))
            )
        )
        // The TypedArray must not be read after recycle, so every attribute is read before this
        // line.
        ta.recycle()
    }

    fun totalDo(outReal: Int, middleReal: Int, innerReal: Float, outTarget: Int, middleTarget: Int, innerTarget: Int) {
        rings[0].progress = share(outReal.toFloat(), outTarget)
        rings[1].progress = share(middleReal.toFloat(), middleTarget)
        rings[2].progress = share(innerReal, innerTarget)
        // Each call starts its own 1000 ms animator from 0, so the arcs regrow from empty rather
        // than from their previous length.
        if (animate) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
                addUpdateListener { animScale = it.animatedValue as Float; invalidate() }
            }.start()
        } else {
            invalidate()
        }
    }

    fun reset() {
        rings.forEach { it.progress = 0f }
        invalidate()
    }

    /**
     * A target of zero or less yields 0 instead of dividing; otherwise the fraction is clamped, so
     * 7500 of 10000 gives 0.75 (a 270° arc) and 12000 of 10000 gives a full ring.
     */
    private fun share(real: Float, target: Int) = if (target <= 0) 0f else (real / target).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller side keeps the rings round and inside the view: with 200 px and scale 0.1
        // the stroke is 20 and the outer radius is 90, so the stroke's outer edge touches the
        // view's edge.
        val size = minOf(width, height).toFloat()
        val stroke = size * arcWidthScale
        paint.strokeWidth = stroke
        val cx = width / 2f
        val cy = height / 2f
        var radius = size / 2 - stroke / 2
        for (ring in rings) {
            // A hidden ring is skipped before the radius shrinks, so it leaves no gap: with the
            // middle ring hidden, the inner ring takes its radius.
            if (!ring.show) continue
            rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
            // The paint is shared, so the previous ring's gradient must be cleared before drawing
            // the plain background circle.
            paint.shader = null
            paint.color = ring.bgColor
            canvas.drawArc(rect, 0f, 360f, false, paint)
            val sweep = 360f * ring.progress * animScale
            if (sweep > 0f) {
                // SweepGradient starts at 3 o'clock; rotating it -90° about the center lines its
                // start color up with the arc's start at the top.
                paint.shader = SweepGradient(cx, cy, ring.startColor, ring.endColor).also {
                    it.setLocalMatrix(android.graphics.Matrix().apply { setRotate(-90f, cx, cy) })
                }
                canvas.drawArc(rect, -90f, sweep, false, paint)
            }
            // Each next ring sits 1.2 strokes inward: radii 90, 66 and 42 in the example above,
            // leaving a fifth of a stroke between rings.
            radius -= stroke * 1.2f
        }
    }
}
