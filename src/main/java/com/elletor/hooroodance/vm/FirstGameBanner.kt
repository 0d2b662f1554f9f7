package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem

/**
 * 提取首个游戏的banner，如果没有则返回null
 */
internal suspend fun firstGameBanner(result: BaseResponseOrNullBean<MutableList<GameBannersItem>>?): GameBannersItem? {
    // Returns null on an empty list, because firstOrNull() has no element to read.
    return result?.data?.firstOrNull()
}
