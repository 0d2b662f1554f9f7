// Stand-in for oushangfeng PinnedHeaderItemDecoration (PinnedSectionItemDecoration library): draws the current section's header (items of the pinned view type) over the list top.
package com.oushangfeng.pinnedsectionitemdecoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PinnedHeaderItemDecoration private constructor(private val headerType: Int) : RecyclerView.ItemDecoration() {
    private var holder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        @Suppress("UNCHECKED_CAST") val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val top = parent.getChildAt(0)?.let(parent::getChildAdapterPosition) ?: return
        var pos = top
        while (pos >= 0 && (pos >= adapter.itemCount || adapter.getItemViewType(pos) != headerType)) pos--
        if (pos < 0) return
        val header = holder ?: adapter.createViewHolder(parent, headerType).also { holder = it }
        adapter.bindViewHolder(header, pos)
        val view = header.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, width, view.measuredHeight)
        var dy = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val p = parent.getChildAdapterPosition(child)
            if (p in 0 until adapter.itemCount && adapter.getItemViewType(p) == headerType) {
                if (child.top in 1 until view.measuredHeight) dy = child.top - view.measuredHeight
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + dy).toFloat())
        view.draw(c)
        c.restore()
    }

    /**
     * Only the header type is taken; the library's Builder also sets dividers and a header click
     * listener, absent here.
     */
    class Builder(private val headerType: Int) { fun create() = PinnedHeaderItemDecoration(headerType) }
}
