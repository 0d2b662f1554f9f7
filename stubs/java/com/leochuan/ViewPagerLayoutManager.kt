// Stand-in for leochuan ViewPagerLayoutManager (ViewPagerLayoutManager library): items in a horizontal row, one page per item, centred on the current one.
package com.leochuan

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class ViewPagerLayoutManager(private val itemSpace: Int, private val moveSpeed: Float) :
    RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
        fun onPageScrollStateChanged(state: Int)
    }

    private var listener: OnPageChangeListener? = null
    private var offset = 0f
    private var interval = 0
    private var pending = RecyclerView.NO_POSITION
    private var reported = RecyclerView.NO_POSITION

    val currentPosition: Int
        get() = if (interval <= 0 || itemCount == 0) 0 else (offset / interval).roundToInt().coerceIn(0, itemCount - 1)

    fun setOnPageChangeListener(listener: OnPageChangeListener?) { this.listener = listener }

    protected abstract fun setItemViewProperty(itemView: View, distanceInItems: Float)

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Always horizontal here, while the library's manager can also lay items out vertically.
     */
    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) return removeAndRecycleAllViews(recycler)
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || interval <= 0) return 0
        val target = (offset + dx * moveSpeed).coerceIn(0f, ((itemCount - 1) * interval).toFloat())
        val consumed = ((target - offset) / moveSpeed).toInt()
        offset = target
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position !in 0 until itemCount) return
        pending = position
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF(Math.signum(targetPosition * interval - offset), 0f)

    override fun onScrollStateChanged(state: Int) { listener?.onPageScrollStateChanged(state) }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val start = if (pending != RecyclerView.NO_POSITION) pending else currentPosition
        val first = obtain(recycler, start)
        if (pending != RecyclerView.NO_POSITION) offset = pending * interval.toFloat()
        pending = RecyclerView.NO_POSITION
        offset = offset.coerceIn(0f, ((itemCount - 1) * interval).toFloat())
        place(first, start)
        var i = start - 1
        while (i >= 0 && isVisible(i)) place(obtain(recycler, i), i--)
        i = start + 1
        while (i < itemCount && isVisible(i)) place(obtain(recycler, i), i++)
        recycler.scrapList.toList().forEach { removeDetachedView(it.itemView); recycler.recycleView(it.itemView) }
        if (currentPosition != reported) { reported = currentPosition; listener?.onPageSelected(reported) }
    }

    private fun centreOf(position: Int) = paddingLeft + (width - paddingLeft - paddingRight) / 2f + position * interval - offset

    private fun isVisible(position: Int) = centreOf(position).let { it + interval > 0 && it - interval < width }

    private fun obtain(recycler: RecyclerView.Recycler, position: Int): View {
        val view = recycler.getViewForPosition(position)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        interval = getDecoratedMeasuredWidth(view) + itemSpace
        return view
    }

    private fun place(view: View, position: Int) {
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        val left = (centreOf(position) - w / 2f).roundToInt()
        val top = paddingTop + (height - paddingTop - paddingBottom - h) / 2
        layoutDecoratedWithMargins(view, left, top, left + w, top + h)
        setItemViewProperty(view, abs(position * interval - offset) / interval)
    }
}
