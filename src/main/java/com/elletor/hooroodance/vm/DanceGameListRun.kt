/*
 * Mutates the games inside result in place and returns result's own data list, or null when result
 * or its data is null.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameLists

/**
 * Stamps rootType onto every game in every group; null data or null gameList is skipped.
 */
internal suspend fun danceGameListRun(result: BaseResponseOrNullBean<out MutableList<GameLists>>?, rootType: Int) =
    result?.data?.onEach {
        it.gameList?.onEach {
            it.gameType = rootType
        }
    }
