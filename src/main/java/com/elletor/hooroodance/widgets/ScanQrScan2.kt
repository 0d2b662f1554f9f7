/*
 * Draws a thin scan line image that slides again and again from just above the top to the bottom
 * of the image view. startAnim creates a ValueAnimator whose updates set bitmapY and invalidate
 * the view. onDraw clips, draws the line at bitmapY and calls startAnim, which starts the sweep
 * once the view is measured and does nothing while it runs. Detaching cancels the sweep and drops
 * the decoded bitmap.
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

class ScanQrScan2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var bitmapY: Int = 0
    private var animator: ValueAnimator? = null
    private var shaderBitmap: Bitmap? = null
    private val BAR_HEIGHT = 3.5f.getDp()
    private var heightBit: Int = 0
    /**
     * A zero radius makes the clip path a plain rectangle.
     */
    private val round = 0.getDp().toFloat()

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
        if (shaderBitmap == null && mWidth != 0) {
            shaderBitmap = BitmapFactory.decodeResource(resources, R.drawable.scan_bar_line, null)
            // Scaled to keep the image's aspect ratio at the view width; for example, a 400x8
            // image in a 200px-wide view is drawn 4px tall.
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
        startAnim()
        super.onDraw(canvas)
        canvas.restore()
    }

    fun startAnim() {
        if (animator != null && animator!!.isRunning) {
            return
        }
        if (measuredHeight == 0) {
            return
        }
        visibility = View.VISIBLE
        // Values run from -BAR_HEIGHT to the measured height over 4000 ms, so the line enters just
        // above the top and leaves at the bottom edge.
        animator = ValueAnimator.ofFloat(-BAR_HEIGHT.toFloat(), measuredHeight.toFloat())
            .setDuration(4000)
        animator!!.addUpdateListener { animation ->
            bitmapY = (animation.animatedValue as Float).toInt()
            postInvalidate()
        }
        animator!!.repeatCount = Int.MAX_VALUE - 1
        animator!!.repeatMode = ValueAnimator.RESTART
        animator!!.start()
    }

    fun stopAnim() {
        bitmapY = -BAR_HEIGHT
        animator?.cancel()
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        stopAnim()
        // Clearing the bitmap makes the next draw after reattaching decode it again and recompute
        // heightBit.
        shaderBitmap = null
        super.onDetachedFromWindow()
    }
}
