/*
 * Gives text an outline by keeping a second text view, built from the same attributes, whose paint
 * strokes glyphs in the outline colour, and by drawing it beneath this view's normal fill. Text,
 * size, layout params, backgrounds, measurement and layout are forwarded to the inner view, so
 * both draw the same glyphs in the same place. The inner view is never added to a parent and is
 * only measured, laid out and drawn by this one.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup

import com.elletor.hooroodance.R
import com.elletor.watch.base.ext.getDp

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FzFontTextView(context, attrs, defStyleAttr) {
    private var mStrokeWidth = 1.getDp()
    /**
     * Built from the same attrs as this view, so it starts with the same styling before initText
     * turns it into an outline.
     */
    private var borderTextView = FzFontTextView(context, attrs, defStyleAttr)
    private var mStrokeColor: Int = Color.TRANSPARENT

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        mStrokeWidth = array.getDimensionPixelSize(R.styleable.StrokeTextView_rv_strokeWidth, 1.getDp())
        mStrokeColor = array.getColor(R.styleable.StrokeTextView_rv_strokeColor, Color.TRANSPARENT)
        array.recycle()
        initText()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        borderTextView.layoutParams = params
    }

    /**
     * 初始化
     */
    private fun initText() {
        // Applied again on every width or colour change; the inner view's gravity is copied only
        // here, so later gravity changes on this view don't reach it.
        borderTextView.paint.apply {
            strokeWidth = mStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }
        borderTextView.setTextColor(mStrokeColor)
        borderTextView.gravity = gravity
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // 父类构造期间可能回调此方法，此时 borderTextView 尚未创建
        val borderText = borderTextView?.text
        if ((borderText.isNullOrEmpty()) || borderText != this@StrokeTextView.text) {
            borderTextView?.text = this@StrokeTextView.text ?: ""
            postInvalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (((borderTextView.text ?: "").isNullOrEmpty()) || ((borderTextView.text
                ?: "") != this@StrokeTextView.text)
        ) {
            borderTextView.text = this@StrokeTextView.text ?: ""
            postInvalidate()
        }
        // Measured with the same specs so the outline matches this view's size.
        borderTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        borderTextView.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn first, so the fill from super.onDraw covers its inner half and only
        // the outer part of the stroke shows.
        borderTextView.draw(canvas)
        super.onDraw(canvas)
    }

    override var customSize: Float
        get() = super.customSize
        set(size) {
            super.customSize = size
            // The size is applied in dip, so the value given to customSize is treated as dip.
            borderTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        }

    /**
     * 设置描边粗细，单位 px
     */
    fun setStrokeWidth(strokeWidth: Int) {
        mStrokeWidth = strokeWidth
        initText()
        invalidate()
    }

    fun setStrokeColor(strokeColor: Int) {
        mStrokeColor = strokeColor
        initText()
        invalidate()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        borderTextView.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        borderTextView.setBackgroundResource(resid)
    }
}
