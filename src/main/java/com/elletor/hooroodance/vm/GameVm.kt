/*
 * Wraps the game, avatar, subscription and challenge requests of RequestRepository for the UI, one
 * method per request. Most methods hand a suspend block to emit from BaseViewModel and return the
 * LiveData it gives back. Each of those blocks awaits the request as a BaseResponseOrNullBean,
 * swaps a failure for a bean with code 10000 and no data, and passes on only the data, so the
 * caller sees null rather than an error. A second set of suspend overloads emits into a
 * LiveDataScope that the caller supplies. The class also holds one Job for a delayed account
 * refresh, replaced on each getDanceUserAccount call, and the lazy scope that job runs in.
 */
package com.elletor.hooroodance.vm

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.CollectListBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait
import com.elletor.watch.scope.AndroidScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class GameVm : BaseViewModel() {
    /**
     * 游戏列表
     */
    fun getGameList(cancel: ((Throwable) -> Unit)? = null): LiveData<List<GameBannersItem>> {
        // The cancel callback is only passed on to emit and is never called in this class. With
        // the error fallback in place, a failed request ends as null data rather than a thrown
        // exception.
        return emit(cancel) {
            RequestRepository.getGameLists()
                .toAwait<BaseResponseOrNullBean<List<GameBannersItem>>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }

    /**
     * 获取用户信息
     */
    fun userDetails(cancel: ((Throwable) -> Unit)? = null): LiveData<UserInfo> {
        return emit(cancel) {
            RequestRepository.userDetails()
                .toAwait<BaseResponseOrNullBean<UserInfo>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }

    /**
     *  获取头像列表
     */
    fun imageList(cancel: ((Throwable) -> Unit)? = null): LiveData<List<HeadListBean>> {
        return emit(cancel) { getImageListBlock() }
    }


    /**
     *  完成更新
     */
    fun finishUpdate(cancel: ((Throwable) -> Unit)?): LiveData<Boolean> {
        // Unlike most methods here, cancel has no default, so callers must pass it, even if only
        // as null.
        return emit(cancel) {
            // Failed requests fall back to an empty response with code 10000
            val result = RequestRepository.finishUpdate()
                .toAwait<BaseResponseOrNullBean<Boolean>>()
                .onErrorReturn {
                    BaseResponseOrNullBean(10000, data = null)
                }
            result.tryAwait {
                it.printStackTrace()
            }?.data
        }
    }


    /**
     * Asks for the same list as the suspend overload further down but keeps only its first item.
     * An empty or missing list gives null.
     */
    fun getGameBanners(cancel: ((Throwable) -> Unit)? = null): LiveData<GameBannersItem> {
        return emit(cancel) {
            RequestRepository.getGameBanners()
                .toAwait<BaseResponseOrNullBean<List<GameBannersItem>>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data?.firstOrNull()
        }
    }

    /**
     * gid goes to the request unchanged. The LiveData carries the single game from the bean, or
     * null when the request fails.
     */
    fun getGameDetail(gid: Int, cancel: ((Throwable) -> Unit)? = null): LiveData<GameBannersItem> {
        return emit(cancel) {
            RequestRepository.getGameDetail(gid)
                .toAwait<BaseResponseOrNullBean<GameBannersItem>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }


    /**
     * gid and opt go to the request unchanged. The LiveData carries the result flag of the
     * SuccessResult, or null when the request fails or the bean holds no data.
     */
    fun gameSubscribe(gid: Int, opt: Int, cancel: ((Throwable) -> Unit)? = null): LiveData<Boolean> {
        return emit(cancel) {
            // Failed requests fall back to an empty response with code 10000
            val result = RequestRepository.gameSubscribe(gid, opt)
                .toAwait<BaseResponseOrNullBean<SuccessResult>>()
                .onErrorReturn {
                    BaseResponseOrNullBean(10000, data = null)
                }
            result.tryAwait {
                it.printStackTrace()
            }?.data?.result
        }
    }

    /**
     * With the defaults, one call asks for page 1 with a page size of 200.
     */
    fun gameSubscribeList(
        pageNum: Int = 1,
        pageSize: Int = 200,
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<CollectListBean> {
        return emit(cancel) {
            RequestRepository.gameSubscribeList(pageNum, pageSize)
                .toAwait<BaseResponseOrNullBean<CollectListBean>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }

    /**
     * Built on first use, which is the first getDanceUserAccount call with a positive time.
     * Unconfined starts the block in the calling thread and, after a suspension, goes on in
     * whichever thread resumed it, with no switch to the main thread.
     */
    private val androidScope: AndroidScope by lazy {
        AndroidScope(dispatcher = Dispatchers.Unconfined)
    }

    val updateCurrent = UnPeekLiveData<Int>()
    private var job: Job? = null
    /**
     * These expose the pending refresh. setJob replaces the reference without cancelling the old
     * job. The next getDanceUserAccount, however, cancels whatever job is held at that moment.
     */
    fun getJob() = job
    fun setJob(job: Job?) {
        this.job = job
    }

    fun getDanceUserAccount(
        time: Long,
        cancel: (Throwable.() -> Unit)? = null
    ) {
        // Any pending delayed fetch is cancelled first, so only the most recent call refreshes
        // the account; a non-positive time therefore just stops the previous one.
        job?.cancel()
        if (time <= 0) return
        // After time ms the account is fetched into LoginManager and the next refresh scheduled.
        job = androidScope.launchJob {
            refreshDanceUserAccount(this@GameVm, time)
        }
    }

    fun userStar(
        cancel: ((Throwable) -> Unit)?
    ): LiveData<Int> {
        return emit(cancel) {
            RequestRepository.userStar()
                .toAwait<BaseResponseOrNullBean<Int>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }

    /**
     * Returns the avatar list from the response, or null when the request fails.
     */
    fun unlockAvatar(
        cancel: ((Throwable) -> Unit)?
    ): LiveData<List<HeadListBean>> {
        return emit(cancel) {
            RequestRepository.unlockAvatar()
                .toAwait<BaseResponseOrNullBean<List<HeadListBean>>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }

    /**
     * rootType, 1 by default, goes to getDanceGameLists unchanged.
     */
    fun getDanceGameList(
        rootType: Int = 1,
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<List<GameLists>> {
        return emit(cancel) {
            RequestRepository.getDanceGameLists(rootType)
                .toAwait<BaseResponseOrNullBean<List<GameLists>>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }

    fun getDanceChallengeGameList(
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<List<Parcelable>> {
        // The games with their stars, then the challenge state (a VipReceiveBean).
        return emit(cancel) { danceChallengeGameList() }
    }

    /**
     * Emits the Boolean data of the response, or null on failure.
     */
    fun getChallengeExchange(cancel: ((Throwable) -> Unit)? = null): LiveData<Boolean> {
        return emit(cancel) {
            RequestRepository.getChallengeExchange()
                .toAwait<BaseResponseOrNullBean<Boolean>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }?.data
        }
    }


    /**
     * Here the caller owns the LiveDataScope. When the request fails or the list is empty, null is
     * emitted instead of a game.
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

    /**
     * apply also runs when tryAwait yields null, so a failed request emits null.
     */
    suspend fun getGameDetail(liveData: LiveDataScope<GameBannersItem?>,gid:Int) {
        RequestRepository.getGameDetail(gid)
            .toAwait<BaseResponseOrNullBean<GameBannersItem>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait { e -> e.printStackTrace() }
            .apply {
                liveData.emit(this?.data)
            }
    }

    /**
     * 游戏列表
     * */
    suspend fun getGameList(liveData: LiveDataScope<List<GameBannersItem>?>, category: String? = "") {
        // Uses the fixed argument "app". The response data is a list of groups, each with its own
        // gameList, rather than plain games.
        RequestRepository.getGameLists("app")
            .toAwait<BaseResponseOrNullBean<MutableList<GameLists>>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait { e -> e.printStackTrace() }
            .let { result ->
                // Flatten the games of every group into one list
                runIo {
                    // Example: groups holding 3 games, 2 games and a null gameList give one list
                    // of 5. Null data gives an empty list, not null.
                    val list = mutableListOf<GameBannersItem>()
                    result?.data?.forEach { lists ->
                        lists.gameList?.let { list.addAll(it) }
                    }
                    list
                }
            }
            .run {
                // tryAwait here awaits the list built inside runIo, and that value is emitted.
                liveData.emit(tryAwait())
            }
    }

    /**
     * 更换头像: saves the avatar on the server, then stores the user it returns; false when the
     * request fails.
     */
    suspend fun changeAvatar(id: Int, headName: String): Boolean {
        // Only imageUrl is sent, set to headName. The response is read through toBaseWithNull.
        val user = RequestRepository.updateDetail(imageUrl = headName)
            .toBaseWithNull<UserInfo>()
            .tryAwait { it.printStackTrace() }?.data ?: return false
        // Reached only with non-null data. A response without data also returns false and leaves
        // LoginManager unchanged.
        LoginManager.setLogin(user)
        return true
    }
}
