package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists

/**
 * The games of every group in one list, in group order; no data gives an empty list.
 */
internal fun gameListIo(result: BaseResponseOrNullBean<MutableList<GameLists>>?): List<GameBannersItem> =
    result?.data?.flatMap { it.gameList.orEmpty() }.orEmpty()
