/*
 * Feedback conversation items plus their total count, each defaulting to empty or zero when
 * absent.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
data class FeedBackListBean(
    // 对话列表
    val lists: List<FeedBackListItemBean> = listOf(),
    // 总条数
    val totals: Int = 0
)
