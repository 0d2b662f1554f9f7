/*
 * Items fill pages of rows * columns cells, row by row, and pages sit side by side one pageWidth
 * apart. offsetX is the only scroll state: scrolling clamps it between the first and last page and
 * re-runs fill, and when scrolling stops onScrollStateChanged smooth-scrolls to the nearest page
 * and reports it once settled. Page count and page index reach the listener only when their value
 * actually changes.
 */
package com.elletor.hooroodance.widgets.pagerecyclerview

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 横向分页网格：每页 rows 行 columns 列，按页滑动，停下时对齐到最近的一页
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) :
    RecyclerView.LayoutManager() {

    interface PagerChangedListener {
        fun onPagerCountChanged(pagerCount: Int)
        fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int)
    }

    private val onePageSize = rows * columns
    private var offsetX = 0
    private var pagerCount = 0
    private var pagerIndex = 0
    private var recyclerView: RecyclerView? = null
    private var pagerChangedListener: PagerChangedListener? = null

    fun setPagerChangedListener(listener: PagerChangedListener?) {
        pagerChangedListener = listener
    }

    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            setPagerCount(0)
            return
        }
        if (state.isPreLayout) return
        // Rounds up: rows 2 and columns 3 make 6 per page, so 14 items give (14 + 5) / 6 = 3
        // pages.
        setPagerCount((itemCount + onePageSize - 1) / onePageSize)
        // Clamping keeps the offset valid when items were removed and the last page went away.
        offsetX = offsetX.coerceIn(0, maxOffset())
        fill(recycler)
    }

    private fun maxOffset() = ((pagerCount - 1).coerceAtLeast(0)) * pageWidth

    /** 只摆放与可见区域相交的项 */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageWidth <= 0 || pageHeight <= 0) return
        // Integer division can leave a few pixels unused: a 1000 px page with 3 columns gives 333
        // px cells.
        val itemWidth = pageWidth / columns
        val itemHeight = pageHeight / rows
        for (position in 0 until itemCount) {
            val page = position / onePageSize
            val index = position % onePageSize
            // Example: with 6 per page and 3 columns, position 8 is page 1, index 2, so column 2
            // of row 0, one pageWidth plus two cell widths from the start, minus offsetX.
            val left = paddingLeft + page * pageWidth + (index % columns) * itemWidth - offsetX
            val top = paddingTop + (index / columns) * itemHeight
            // Only cells overlapping 0 until width get a view; the rest are skipped without
            // binding.
            if (left + itemWidth <= 0 || left >= width) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.width = itemWidth
            lp.height = itemHeight
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
        }
        // Views still scrapped were not reused by this pass; the list is copied because recycling
        // takes each one out of the scrap list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val newOffset = (offsetX + dx).coerceIn(0, maxOffset())
        val consumed = newOffset - offsetX
        // The consumed distance is smaller than dx at either end, which lets RecyclerView stop the
        // scroll there.
        offsetX = newOffset
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageWidth <= 0) return
        // Snaps to the nearest page: with pageWidth 1000 and offsetX 1400, page is 1 and dx is
        // -400; the snap ends in another idle state where dx is 0 and page 1 is reported.
        val page = (offsetX.toFloat() / pageWidth).roundToInt()
        val dx = page * pageWidth - offsetX
        if (dx != 0) {
            recyclerView?.smoothScrollBy(dx, 0)
        } else {
            setPagerIndex(page)
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        val page = position / onePageSize
        offsetX = page * pageWidth
        setPagerIndex(page)
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        if (position < 0 || position >= itemCount) return
        recyclerView.smoothScrollBy(position / onePageSize * pageWidth - offsetX, 0)
    }

    private fun setPagerCount(count: Int) {
        if (count == pagerCount) return
        pagerCount = count
        pagerChangedListener?.onPagerCountChanged(count)
        // The listener hears the new count before any index correction, so a shrink can be
        // followed by an onPagerIndexSelected call.
        if (pagerIndex >= count) setPagerIndex((count - 1).coerceAtLeast(0))
    }

    private fun setPagerIndex(index: Int) {
        if (index == pagerIndex) return
        val pre = pagerIndex
        pagerIndex = index
        pagerChangedListener?.onPagerIndexSelected(pre, index)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pagerCount * pageWidth

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth
}
