/*
 * Wraps the main screen's network calls in a view model. Each method builds a request through
 * RequestRepository and awaits it with rxhttp, so a failed request becomes a bean with code 10000
 * and null data. The game-list methods collect every game item and, for rootType 1, fetch star
 * values by gid in a second request and write them into those same items. loadDanceGameList
 * returns directly, while the others hand their block and cancel to emit.
 */
package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.example.ext.logE
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UpdateBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait as tryAwaitExt
import rxhttp.onErrorReturn
import rxhttp.tryAwait
import rxhttp.toAwait

class MainVm : BaseViewModel() {

    /**
     * 获取游戏分类列表
     */
    suspend fun loadDanceGameList(rootType: Int=1,cancel: ((Throwable) -> Unit)?=null): List<GameLists>? {
        // onErrorReturn and tryAwait already absorb request failures, so this catch mainly sees
        // JSON parsing errors, the Int cast and whatever the final runIo call throws.
        try {
            // a failed request becomes an empty bean with code 10000
            val data =
                RequestRepository.getDanceGameLists(rootType)
                    .toAwait<BaseResponseOrNullBean<List<GameLists>>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                    .tryAwait({ it.printStackTrace() })?.data
            // starList only provides the emptiness check and the gid values, and its items are the
            // ones inside data, so the star updates below change the list that is returned.
            val starList= arrayListOf<GameBannersItem>()
            data?.onEach { gameLists -> gameLists.gameList?.let { starList.addAll(it) } }
            //判断星星
            if (starList.isNotEmpty()&&rootType==1) {
                // All gids go into one starMap call as varargs: items with gid 5 and 9 send 5, 9,
                // and a repeated gid is sent again.
                val gids = starList.map { it.gid }.toIntArray()
                val starMapJson =
                    RequestRepository.starMap(*gids).setFastJsonConverter()
                        .toAwait<BaseResponseOrNullBean<String>>()
                        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                        .tryAwait()
                if (starMapJson?.isSuccess==true&&!starMapJson.data.isNullOrBlank()){
                    // Keys are gid strings, so a response of {"5":3} sets star to 3 on every item
                    // with gid 5, even when that game appears in several categories, and items
                    // without a key keep their current star.
                    val hashMap = JSON.parseObject(starMapJson.data).toMap()
                    data?.onEach {gameLists ->
                        gameLists.gameList?.onEach {item->
                            val key = item.gid.toString()
                            if (hashMap.containsKey(key))
                                // The cast assumes each value in the star map is an Int; any other
                                // JSON value type throws ClassCastException, which
                                // loadDanceGameList catches and turns into a null result through
                                // cancel.
                                item.star = hashMap[key] as Int
                        }
                    }
                }
            }
            // onEach returns the same list, so the result is data with gameType set to rootType on
            // every item, or null when the list request failed.
            return runIo { data?.onEach { gameLists -> gameLists.gameList?.onEach { it.gameType=rootType} } }.tryAwaitExt()
        } catch (e: Throwable) {
            // Without a cancel callback the error is dropped, and the caller sees only the null.
            cancel?.invoke(e)
            return null
        }
    }
    /**
     * 获取游戏分类列表
     */
    fun getDanceGameList(rootType: Int=1,cancel: ((Throwable) -> Unit)?=null) = emit<List<GameLists>>(cancel){
        // a failed request becomes an empty bean with code 10000
        val data = RequestRepository.getDanceGameLists(rootType)
            .toAwait<BaseResponseOrNullBean<List<GameLists>>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait({ it.printStackTrace() })?.data
        val starList= arrayListOf<GameBannersItem>()
        data?.onEach { gameLists -> gameLists.gameList?.let { starList.addAll(it) } }
        //判断星星
        if (starList.isNotEmpty()&&rootType==1) {
            val gids = starList.map { it.gid }.toIntArray()
            val starMapJson =
                RequestRepository.starMap(*gids).setFastJsonConverter()
                    .toAwait<BaseResponseOrNullBean<String>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                    .tryAwait()
            // A non-success response or blank data leaves every star unchanged instead of raising
            // an error.
            if (starMapJson?.isSuccess==true&&!starMapJson.data.isNullOrBlank()){
                val hashMap = JSON.parseObject(starMapJson.data).toMap()
                data?.onEach {gameLists ->
                    gameLists.gameList?.onEach {item->
                        val key = item.gid.toString()
                        if (hashMap.containsKey(key))
                            item.star = hashMap[key] as Int
                    }
                }
            }
        }
        // Unlike loadDanceGameList, gameType is not set here, and errors are routed through emit's
        // cancel handler.
        runIo { data }.tryAwaitExt()
    }


    /**
     * The bean comes back unchanged, so callers must check its code: a network failure arrives as
     * code 10000 with null data, not as an exception.
     */
    fun appEnd(cancel: ((Throwable) -> Unit)?) = emit<BaseResponseOrNullBean<SuccessResult>>(cancel) {
        RequestRepository.appEnd()
            .toAwait<BaseResponseOrNullBean<SuccessResult>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait()
    }

    fun appStart(cancel: ((Throwable) -> Unit)?) = emit<BaseResponseOrNullBean<SuccessResult>>(cancel) {
        RequestRepository.appStart()
            .toAwait<BaseResponseOrNullBean<SuccessResult>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait()
    }

    //获取游戏 star
    fun gameStar(gameId: Int,cancel: ((Throwable) -> Unit)?=null): LiveData<Int> =
            emit(cancel) {
                // Asks about a single gid and reads back only that key.
                val starMap =
                    RequestRepository.starMap(gameId).setFastJsonConverter()
                        .toAwait<BaseResponseOrNullBean<String>>()
                        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                        .tryAwait()
                starMap?.data.logE("starMap")
                if (starMap?.isSuccess==true&&!starMap.data.isNullOrBlank()) runIo {
                    val starObj = JSON.parseObject(starMap.data).toMap()
                    // Yields null when the key is absent, while a present value that is not an Int
                    // makes the cast throw.
                    if (starObj.containsKey(gameId.toString())) starObj[gameId.toString()] as Int else null
                }.tryAwaitExt() else null
            }

    /**
     * Code 10000 with null data in the returned bean means the version request failed.
     */
    fun getAppVersion(cancel: ((Throwable) -> Unit)?) = emit<BaseResponseOrNullBean<UpdateBean>>(cancel) {
        RequestRepository.danceUpdateApp()
            .toAwait<BaseResponseOrNullBean<UpdateBean>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait()
    }
}
