/*
 * Installs refresh and load-more listeners that run a caller action, then end the indicator after
 * a fixed 3000 ms delay whether or not the action finished, and return the layout for chaining.
 */
package com.elletor.hooroodance.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {})
        : SmartRefreshLayout {
    setOnRefreshListener {
        refreshAction()
        finishRefresh(3000)
    }
    return this
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit = {})
        : SmartRefreshLayout {
    setOnLoadMoreListener {
        loadMoreAction()
        finishLoadMore(3000)
    }
    return this
}
