/*
 * Throttles item and item-child clicks on a BaseQuickAdapter. Each wrapper installs its own
 * listener that stamps the time of every accepted click in one shared map, keyed per click target.
 * A click reaches the caller's listener only when no earlier time is stored for its key, or when
 * at least the given milliseconds have passed since it.
 */
package com.elletor.watch.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elletor.watch.base.ext.getViewId

/**
 * 点击间隔控制
 */
private const val CLIK_TIME = 500L
/**
 * Shared by both wrappers and never cleared here, so a key's last time persists across adapters
 * and lists.
 */
private val clickMap: HashMap<String, Long> by lazy { HashMap() }

/**
 * 扩展NvOnItemClickListener
 */
fun BaseQuickAdapter<*, *>.setNvOnItemClickListener(
    millisecondInterval: Long = CLIK_TIME,
    listener: OnItemClickListener
) {
    setOnItemClickListener { ada, view, i ->
        val key = "${i}_${ada.hashCode()}"
        // Keyed by position and adapter identity, so different rows throttle independently.
        val lastClick = clickMap[key]
        val currentClick = System.currentTimeMillis()
        // With 500 ms, clicks at 1000 and 1300 pass only the first; one at 1500 passes because 500
        // >= 500. Rejected clicks do not refresh the stored time.
        if (lastClick == null || currentClick - lastClick >= millisecondInterval) {
            listener.onItemClick(ada, view, i)
            clickMap[key] = currentClick
        }
    }
}

/**
 * 扩展NvOnItemChildClickListener
 */
fun BaseQuickAdapter<*, *>.setNvOnItemChildClickListener(
    millisecondInterval: Long = CLIK_TIME,
    listener: OnItemChildClickListener?
) {
    // Key comes from getViewId() and the child view's hashCode, not the position, so throttling
    // follows the view object.
    setOnItemChildClickListener { ada, view, i ->
        val key = "${view.getViewId()}_${view.hashCode()}"
        val lastClick = clickMap[key]
        val currentClick = System.currentTimeMillis()
        if (lastClick == null || currentClick - lastClick >= millisecondInterval) {
            listener?.onItemChildClick(ada, view, i)
            clickMap[key] = currentClick
        }
    }
}
