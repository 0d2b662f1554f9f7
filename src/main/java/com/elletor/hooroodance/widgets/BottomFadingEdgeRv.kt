/*
 * Vertical fading is switched on at construction while the top strength is fixed at 0, so only the
 * bottom edge fades, at RecyclerView's own strength.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 只在底部渐隐的列表
 */
class BottomFadingEdgeRv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
    }

    override fun getTopFadingEdgeStrength(): Float = 0f
}
