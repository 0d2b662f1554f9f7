/*
 * initIndicator rebuilds the row of dots and marks page 0; setSelectedPage then recolours every
 * dot, giving only the matching index the selected colour.
 */
package com.elletor.hooroodance.widgets.pagerecyclerview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * 分页列表的页码圆点：initIndicator 建点，setSelectedPage 高亮当前页
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Sizes are in dp converted with the screen density: at density 3, dots are 24 px wide with 12
     * px margins on each side.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private val dotMargin = (4 * resources.displayMetrics.density).toInt()
    private val dots = mutableListOf<View>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initIndicator(count: Int) {
        removeAllViews()
        dots.clear()
        repeat(count) {
            val dot = View(context)
            addView(dot, LayoutParams(dotSize, dotSize).apply { setMargins(dotMargin, 0, dotMargin, 0) })
            dots.add(dot)
        }
        setSelectedPage(0)
    }

    fun setSelectedPage(page: Int) {
        dots.forEachIndexed { index, view ->
            view.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // A page outside 0 until count leaves every dot unselected; each call gives each
                // dot a new drawable.
                setColor(if (index == page) Color.WHITE else Color.parseColor("#66FFFFFF"))
            }
        }
    }
}
