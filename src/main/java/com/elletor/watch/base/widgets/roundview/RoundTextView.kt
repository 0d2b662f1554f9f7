/*
 * AppCompatTextView whose square sizing, corner radius and background come from a
 * RoundViewDelegate built from its XML attributes.
 */
package com.elletor.watch.base.widgets.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** AppCompatTextView drawn with the rounded background of [RoundViewDelegate]. */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before the first layout width and height are 0, so the parent's specs are used;
        // afterwards 120x80 px is remeasured as exactly 120x120.
        if (delegate.isWidthHeightEqual() && width > 0 && height > 0) {
            val spec = MeasureSpec.makeMeasureSpec(maxOf(width, height), MeasureSpec.EXACTLY)
            super.onMeasure(spec, spec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (delegate.isRadiusHalfHeight()) {
            // Passes half the height in dp, truncated; for example, 97 px at density 3 gives 48 /
            // 3 = 16.
            delegate.setCornerRadius((height / 2 / resources.displayMetrics.density).toInt())
        } else {
            delegate.setBgSelector()
        }
    }
}
