/*
 * Builds the challenge page list with up to three requests awaited one after another: the game
 * list, then a star map for its gids, then the challenge state. Each request maps errors to a code
 * 10000 bean with null data through onErrorReturn, so a failed step leaves defaults instead of
 * stopping the build. Games and the VIP bean are finally joined by appendGamesAndVip inside runIo.
 */
package com.elletor.hooroodance.vm

import android.os.Parcelable
import androidx.lifecycle.LiveDataScope
import com.alibaba.fastjson.JSON
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.VipReceiveBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

/**
 * The games with their stars, then one VipReceiveBean (the reward page, last); empty when the
 * list request fails or is empty.
 */
internal suspend fun LiveDataScope<List<Parcelable>>.danceChallengeGameList(): List<Parcelable>? {
    // A failed or dataless response gives null here; otherwise every game is marked gameType 1 in
    // place before being copied.
    val bean =
        RequestRepository.getDanceChallengeGameLists()
            .toAwait<BaseResponseOrNullBean<MutableList<GameBannersItem>>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait { it.printStackTrace() }?.data?.onEach { it.gameType = 1 }

    val gameListData = mutableListOf<GameBannersItem>()
    if (bean != null) {
        gameListData.addAll(bean)
    }

    val finalData = mutableListOf<Parcelable>()

    // Created before the requests, so a failed challenge state request still yields a VIP entry
    // carrying the bean's default state.
    val vipData = VipReceiveBean()

    //如果有游戏列表
    if (gameListData.isNotEmpty()) {
        //获取每个游戏的星数
        val starList = gameListData.map { it.gid }.toIntArray()
        // Star and challenge-state requests run only when at least one game was returned.
        val starMap =
            RequestRepository.starMap(*starList).setFastJsonConverter()
                .toAwait<BaseResponseOrNullBean<String>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait()
        // Stars are applied only on a successful, non-blank response; games absent from the map
        // keep their existing star.
        if (starMap?.isSuccess() == true && !starMap.data.isNullOrBlank()) {
            // starMap.data is JSON text keyed by game id as a string: with data {"12":3}, the game
            // whose gid is 12 gets star 3 and oldStar 3.
            val starObj = JSON.parseObject(starMap.data)
            val starMapJson = starObj.toMap()
            gameListData.forEach {
                if (starMapJson.containsKey(it.gid.toString())) {
                    // The cast assumes each parsed star value is an Int; any other JSON value type
                    // throws here.
                    it.star = starMapJson[it.gid.toString()] as Int
                    // oldStar matches star right after loading, so later changes can be compared
                    // against it.
                    it.oldStar = it.star
                }
            }
        }

        //获取挑战状态
        val vipState = RequestRepository.getChallengeState()
            .setFastJsonConverter()
            .toAwait<BaseResponseOrNullBean<Int>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
        val vipStatuResponse = vipState.tryAwait()
        // State is left at the bean's default unless the response succeeded with non-null data.
        if (vipStatuResponse != null && vipStatuResponse.isNotNullSuccess()) {
            vipData.state = vipStatuResponse.data!!
        }
    }

    // The list comes back through runIo and tryAwait, so the caller receives whatever that pair
    // yields; the declared return type permits null.
    return runIo {
        appendGamesAndVip(gameListData, finalData, vipData)
    }.tryAwait()


}
