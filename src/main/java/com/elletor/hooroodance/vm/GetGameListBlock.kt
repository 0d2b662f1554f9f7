package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait as tryAwaitIo
import rxhttp.newAwait
import rxhttp.tryAwait
import rxhttp.toAwait

/**
 * Fetches the game list, maps it through awaitGameListsOrFailure, then hands the result to
 * gameListIo on the IO context; failures in either stage are caught rather than thrown.
 */
suspend fun getGameListBlock(): List<GameBannersItem>? {

    return RequestRepository.getGameLists()
            .toAwait<BaseResponseOrNullBean<MutableList<GameLists>>>()
            .newAwait { awaitGameListsOrFailure(this) }
            .tryAwait(GetGameListResult)
            .let {
                runIo {
                    gameListIo(it)
                }
            }.tryAwaitIo()
}
