package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveDataScope
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class GameVm {

    /**
     * Emits only the first banner, or null when the request fails or the list is empty, so
     * observers see at most one item.
     */
    suspend fun getGameBanners(liveData: LiveDataScope<GameBannersItem?>) {
        // A failed request falls back to an empty bean with code 10000
        RequestRepository.getGameBanners()
            .toAwait<BaseResponseOrNullBean<MutableList<GameBannersItem>>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait { e -> e.printStackTrace() }
            .let { result ->
                liveData.emit(runIo { result?.data?.firstOrNull() }.tryAwait())
            }
    }

    suspend fun getGameDetail(liveData: LiveDataScope<GameBannersItem?>,gid:Int) {
        RequestRepository.getGameDetail(gid)
            .toAwait<BaseResponseOrNullBean<GameBannersItem>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait { e -> e.printStackTrace() }
            .apply {
                // A failed request still emits null, so observers are always notified and can
                // leave a loading state.
                liveData.emit(this?.data)
            }
    }

    /**
     * 游戏列表
     * */
    suspend fun getGameList(liveData: LiveDataScope<List<GameBannersItem>?>, category: String? = "") {
        RequestRepository.getGameList("app")
            .toAwait<BaseResponseOrNullBean<MutableList<GameLists>>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait { e -> e.printStackTrace() }
            .let { result ->
                // Flatten the games of every group into one list
                runIo {
                    val list = mutableListOf<GameBannersItem>()
                    // Groups with a null gameList are skipped. Two groups holding 3 and 2 games
                    // give a list of 5, kept in group order.
                    result?.data?.forEach { lists ->
                        lists.gameList?.let { list.addAll(it) }
                    }
                    list
                }
            }
            .run {
                // A failed request or empty groups emit an empty list, not null.
                liveData.emit(tryAwait())
            }
    }


}
