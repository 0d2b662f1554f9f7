/*
 * Clips this FrameLayout's children to a polygon with cut corners and a shallow inset on each
 * side. Every vertex is written as a fraction of a 1019 by 576 grid scaled by the measured size,
 * so the shape stretches with the view. The path runs down the left edge and then up the mirrored
 * right edge.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DialogClipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {


    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        // The left edge steps inward to x = 16/1019 between y = 170/576 and 407/576. With
        // measuredWidth 2038, that inset is 32 px.
        path.moveTo(measuredWidth * 45f / 1019f, measuredHeight * 0f / 576f)
        path.lineTo(measuredWidth * 0f / 1019f, measuredHeight * 44f / 576f)
        path.lineTo(measuredWidth * 0f / 1019f, measuredHeight * 157f / 576f)
        path.lineTo(measuredWidth * 16f / 1019f, measuredHeight * 170f / 576f)
        path.lineTo(measuredWidth * 16f / 1019f, measuredHeight * 407f / 576f)
        path.lineTo(measuredWidth * 0f / 1019f, measuredHeight * 422f / 576f)
        path.lineTo(measuredWidth * 0f / 1019f, measuredHeight * 531f / 576f)
        path.lineTo(measuredWidth * 46f / 1019f, measuredHeight * 576f / 576f)

        // Right-side points subtract from measuredWidth to mirror the left side, with small
        // differences such as 15 versus 16 and 405 versus 407.
        path.lineTo(measuredWidth - measuredWidth * 45f / 1019f, measuredHeight * 576f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 0f / 1019f, measuredHeight * 531f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 0f / 1019f, measuredHeight * 420f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 15f / 1019f, measuredHeight * 405f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 15f / 1019f, measuredHeight * 170f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 0f / 1019f, measuredHeight * 157f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 0f / 1019f, measuredHeight * 44f / 576f)
        path.lineTo(measuredWidth - measuredWidth * 46f / 1019f, measuredHeight * 0f / 576f)
        path.close()

        canvas.clipPath(path)
        super.dispatchDraw(canvas)

    }

    /**
     * This only delegates. Clipping affects drawing alone, so touches in the cut-away corners
     * still reach this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }


}
