/*
 * Clips this layout's children to a rounded rectangle whose corner radii come from XML attributes.
 * The constructor reads all five radii once. Each dispatchDraw builds a new path from the measured
 * size, clips the canvas to it, draws the children and then restores the canvas. A nonzero uniform
 * radius replaces the four corner values at draw time.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elletor.hooroodance.R

class ClipConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Uniform radius in pixels. When it is 0, the four corner fields are used as read.
     */
    private var mCornerRadius: Int = 0
    private var mCornerRadius_TL: Int = 0
    private var mCornerRadius_TR: Int = 0
    private var mCornerRadius_BL: Int = 0
    private var mCornerRadius_BR: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClipConstraintLayout)
        // Styleable indices: 0 = radius, 1 = bottom-left, 2 = bottom-right, 3 = top-left, 4 = top-right
        mCornerRadius = ta.getDimensionPixelSize(0, 0)
        mCornerRadius_TL = ta.getDimensionPixelSize(3, 0)
        mCornerRadius_TR = ta.getDimensionPixelSize(4, 0)
        mCornerRadius_BL = ta.getDimensionPixelSize(1, 0)
        mCornerRadius_BR = ta.getDimensionPixelSize(2, 0)
        ta.recycle()

    }

    override fun dispatchDraw(canvas: Canvas) {
        // The four corner fields are overwritten in place, so a nonzero uniform radius wins over
        // any corner attributes from the first draw onward.
        if (mCornerRadius != 0) {
            mCornerRadius_TL = mCornerRadius
            mCornerRadius_TR = mCornerRadius
            mCornerRadius_BL = mCornerRadius
            mCornerRadius_BR = mCornerRadius
        }

        // The path is rebuilt on every draw from measuredWidth and measuredHeight, so size changes
        // need no cached state.
        val path = Path()
        path.addRoundRect(
            RectF(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            ),
            floatArrayOf(
                mCornerRadius_TL.toFloat(),
                mCornerRadius_TL.toFloat(),
                mCornerRadius_TR.toFloat(),
                mCornerRadius_TR.toFloat(),
                mCornerRadius_BL.toFloat(),
                mCornerRadius_BL.toFloat(),
                mCornerRadius_BR.toFloat(),
                mCornerRadius_BR.toFloat()
            ),
            Path.Direction.CCW
        )

        // Saving before the clip lets restore remove it afterwards, so it does not carry over to
        // later drawing on the shared canvas.
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

}
