/*
 * Draws a scan bar image that slides again and again from just above the top to the bottom of a
 * rounded-corner image view. startAnim builds a ValueAnimator whose updates move bitmapY and
 * invalidate the view. onDraw clips to the rounded rectangle, draws the bar at bitmapY and then
 * calls startAnim again, so the sweep begins once the view has a measured height. The stopped flag
 * is set by stopAnim and cleared by startAnim, and it keeps onDraw from restarting the sweep.
 */
package com.elletor.hooroodance.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.elletor.hooroodance.R
import com.elletor.watch.base.ext.getDp

class ScanQrScan @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var bitmapY: Int = 0
    private var animator: ValueAnimator? = null
    private var stopped = false
    private var shaderBitmap: Bitmap? = null
    /**
     * This is the start offset in px, and the bar begins this far above the top. It is not the
     * drawn bar height, which comes from heightBit.
     */
    private val BAR_HEIGHT = 30.getDp()
    private var heightBit: Int = 0
    private val round = 10.getDp().toFloat()

    private val lineScanePaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
        }
    }

    init {
        startAnim()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        val path = Path()
        val rectF = RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat())
        path.addRoundRect(
            rectF,
            floatArrayOf(round, round, round, round, round, round, round, round),
            Path.Direction.CCW,
        )
        canvas.clipPath(path)
        // Decoded on the first draw that has a known width; for example, a 300x60 image in a
        // 600px-wide view gives heightBit 120.
        if (shaderBitmap == null && mWidth != 0) {
            shaderBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_draw_shader, null)
            heightBit = mWidth * shaderBitmap!!.height / shaderBitmap!!.width
        }
        shaderBitmap?.let {
            canvas.drawBitmap(
                it,
                null,
                Rect(0, bitmapY,  mWidth, (heightBit + bitmapY)),
                lineScanePaint
            )
        }
        // Called on every draw unless stopAnim was called; it does nothing while the animator is
        // running or the view is unmeasured.
        if (!stopped) startAnim()
        super.onDraw(canvas)
        canvas.restore()
    }

    fun startAnim() {
        stopped = false
        if (animator != null && animator!!.isRunning) {
            return
        }
        if (measuredHeight == 0) {
            return
        }
        visibility = View.VISIBLE
        animator = ValueAnimator.ofFloat(-BAR_HEIGHT.toFloat(), measuredHeight.toFloat())
            .setDuration(4000)
        animator!!.addUpdateListener { animation ->
            bitmapY = (animation.animatedValue as Float).toInt()
            postInvalidate()
        }
        // Int.MAX_VALUE - 1 repeats keep the sweep going until cancel is called.
        animator!!.repeatCount = Int.MAX_VALUE - 1
        animator!!.repeatMode = ValueAnimator.RESTART
        animator!!.start()
    }

    fun stopAnim() {
        // Parks the bar above the visible area so the frame drawn next shows no bar.
        bitmapY = -BAR_HEIGHT
        stopped = true
        animator?.cancel()
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
