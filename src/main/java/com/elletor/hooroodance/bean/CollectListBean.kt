package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * 收藏信息
 */
@Serializable
data class CollectListBean (
    val lists: List<CollectItemBean>? = emptyList(),
    val totals: Int = 0 // 总个数
)
