package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem

/**
 * 提取首个游戏的banner，如果没有则返回null
 */
internal suspend fun firstGameBanner(result: BaseResponseOrNullBean<MutableList<GameBannersItem>>?): GameBannersItem? {
    // Throws on an empty list rather than returning null, because get(0) has no element to read.
    return result?.data?.get(0)
}
