/*
 * Draws ten copies of one drawable in a row, each scaled to a fixed width and to the view's full
 * measured height, with a fixed gap between them. Nothing here sets the view's size, so its layout
 * width decides how many copies can be seen.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.elletor.hooroodance.R
import com.elletor.watch.base.ext.getDp

class RankLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val bitMap by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_line_rank)
    }
    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = true
        }
    }

    private val bgWidth = 9.9f.getDp()
    private val space = 4.5f.getDp()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copy i starts at (bgWidth + space) * i, so with 9.9dp and 4.5dp the left edges fall
        // 14.4dp apart and the last copy ends at 9 * 14.4 + 9.9 = 139.5dp.
        for (i in 0 until 10) {
            canvas.drawBitmap(
                bitMap,
                null,
                RectF(
                    (bgWidth + space) * i.toFloat(),
                    0f,
                    (bgWidth + space) * i.toFloat() + bgWidth,
                    measuredHeight.toFloat(),
                ),
                mPaint
            )
        }
    }


}
