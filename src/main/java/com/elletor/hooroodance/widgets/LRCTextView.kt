/*
 * setLrc stores the text and measures its width, which drives both the wrap-content width in
 * onMeasure and the centred start in onDraw. setPercent moves the highlight boundary, and onDraw
 * draws the text twice: once in the normal colour, then again clipped to the highlighted left
 * part.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 歌词式文字：居中绘制一行字，左起 percent 比例的部分用高亮色覆盖（跟随加载进度）
 */
class LRCTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.createFromAsset(context.assets, "fonts/fzzyjw.ttf")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val normalColor = Color.WHITE
    private val selectColor = Color.parseColor("#FFD400")
    private var lrc = ""
    private var percent = 0f

    /** 文字宽度（像素） */
    var selectWidth = 0
        private set

    fun setLrc(text: String) {
        lrc = text
        // The width can change with the text, so a new layout is requested and not only a redraw.
        selectWidth = paint.measureText(text).toInt()
        requestLayout()
        invalidate()
    }

    fun setPercent(percent: Float) {
        this.percent = percent.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetricsInt
        setMeasuredDimension(
            resolveSize(selectWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(fm.descent - fm.ascent + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = (width - selectWidth) / 2f
        // Places the baseline so the middle of ascent..descent sits at the view centre: with
        // ascent -15 and descent 4, y is height / 2 + 5.5.
        val y = height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f
        paint.color = normalColor
        canvas.drawText(lrc, x, y, paint)
        if (percent > 0f) {
            canvas.save()
            // Example: selectWidth 200 and percent 0.4 clip the second drawing to x..x + 80.
            canvas.clipRect(x, 0f, x + selectWidth * percent, height.toFloat())
            paint.color = selectColor
            canvas.drawText(lrc, x, y, paint)
            canvas.restore()
        }
    }
}
