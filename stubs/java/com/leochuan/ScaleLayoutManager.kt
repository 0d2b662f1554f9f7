// Stand-in for leochuan ScaleLayoutManager (ViewPagerLayoutManager library): pages shrink towards minScale with their distance from the centre.
package com.leochuan

import android.content.Context
import android.view.View

open class ScaleLayoutManager(builder: Builder) : ViewPagerLayoutManager(builder.itemSpace, builder.moveSpeed) {
    private val minScale = builder.minScale

    override fun setItemViewProperty(itemView: View, distanceInItems: Float) {
        val scale = 1f - (1f - minScale) * distanceInItems.coerceAtMost(1f)
        itemView.scaleX = scale
        itemView.scaleY = scale
    }

    class Builder(val context: Context, val itemSpace: Int) {
        internal var minScale = 0.8f
        internal var moveSpeed = 1f

        fun setMinScale(minScale: Float) = apply { this.minScale = minScale }
        fun setMoveSpeed(moveSpeed: Float) = apply { this.moveSpeed = moveSpeed }
        fun build() = ScaleLayoutManager(this)
    }
}
