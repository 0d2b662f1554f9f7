/*
 * Loads the dance game groups for rootType, then fetches star ratings for every game they contain
 * and writes each rating back into the game objects. After that it passes the response to
 * danceGameListRun inside runIo and returns that result. A failed list request becomes a
 * code-10000 response with null data. In that case no games are collected and the star request is
 * skipped. The star step must finish before the final call, because danceGameListRun gets the same
 * response whose game objects were just changed.
 */
package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveDataScope
import com.alibaba.fastjson.JSON
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.tryAwait

internal suspend fun LiveDataScope<MutableList<GameLists>>.danceGameListBlock(rootType: Int): List<GameLists>? {
    val danceGameListResponse = RequestRepository.getDanceGameLists(rootType)
        .toAwait<BaseResponseOrNullBean<MutableList<GameLists>>>()
        .newAwait { result ->
            try {
                result.await()
            } catch (e: Throwable) {
                // Null data here leaves danceGameListDto null, so later loops do nothing and the
                // star request is not sent.
                BaseResponseOrNullBean(10000, null, null, 0)
            }
        }.tryAwait {
            it.printStackTrace()
        }
    // This is the response's own list, so star values set through it also show up in the response
    // given to danceGameListRun.
    val danceGameListDto: List<GameLists>? = danceGameListResponse?.data

    val gid = mutableListOf<GameBannersItem>()
    danceGameListDto?.forEach {
        it.gameList?.let { list ->
            gid.addAll(list)
        }
    }
    // 请求所有游戏的星级，并按 gid 回填到游戏列表中
    if (gid.isNotEmpty()) {
        // All collected gids go in one request, and the same gid is sent once for each time it
        // appears across groups.
        RequestRepository.starMap(*gid.map { it.gid }.toIntArray()).setFastJsonConverter()
            .toAwait<BaseResponseOrNullBean<String>>()
            .newAwait { result ->
                try {
                    result.await()
                } catch (e: Throwable) {
                    BaseResponseOrNullBean(10000, null, null, 0)
                }
            }.tryAwait()?.let { baseResponse ->
                if (baseResponse.isSuccess && !baseResponse.data.isNullOrBlank()) {
                    // Data is read as a JSON object keyed by gid text, e.g. {"12":3} gives the
                    // game with gid 12 a star of 3. A game whose gid is missing from the object
                    // keeps its current star.
                    val jsonObject = JSON.parseObject(baseResponse.data)
                    val starMap = jsonObject.toMap()
                    danceGameListDto?.forEach { danceGameListDto ->
                        danceGameListDto.gameList?.forEach { game ->
                            val containsKey = starMap.containsKey(game.gid.toString())
                            if (containsKey) {
                                game.star = starMap[game.gid.toString()] as Int
                                // oldStar is set to the value just fetched, so both start out
                                // equal.
                                game.oldStar = game.star
                            }

                        }
                    }
                }
            }
    }

    // This runs only after the star values are filled in, so danceGameListRun sees them.
    return runIo {
        danceGameListRun(danceGameListResponse, rootType)
    }.tryAwait()
}
