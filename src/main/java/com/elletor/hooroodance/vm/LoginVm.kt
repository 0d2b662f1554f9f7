/*
 * Exposes login and game-list requests to the UI as LiveData. Each method builds a request through
 * RequestRepository, turns it into an awaitable with rxhttp and runs it inside emit from
 * BaseViewModel, passing the optional cancel callback along. A request or parsing error is
 * replaced by a response with code 10000 and null data. The chained tryAwait gets a handler that
 * prints the stack trace, and the nullable return types allow for a null result.
 */
package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveData
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class LoginVm : BaseViewModel() {

    /**
     * Sends only the uuid. The single-argument googleLogin overload below makes this same request.
     */
    fun login(uuid: String, cancel: ((Throwable) -> Unit)? = null): LiveData<BaseResponseOrNullBean<UserInfo>?> =
        emit(cancel) {
            val result = RequestRepository.login(uuid)
                .toAwait<BaseResponseOrNullBean<UserInfo>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }
            result
        }

    fun danceThirdPartLogin(
        type: Int?,
        image: String?,
        nickname: String?,
        thirdPartId: String?,
        email: String?,
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<BaseResponseOrNullBean<UserInfo>?> =
        emit(cancel) {
            // The arguments go to the repository in the order thirdPartId, nickname, email, image,
            // which is not this method's parameter order.
            val result = RequestRepository.danceThirdPartLogin(thirdPartId, nickname, email, image)
                .toAwait<BaseResponseOrNullBean<UserInfo>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }
            result
        }

    fun googleLogin(
        googleID: String,
        email: String,
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<BaseResponseOrNullBean<UserInfo>?> =
        emit(cancel) {
            val result = RequestRepository.googleLogin(googleID, email)
                .toAwait<BaseResponseOrNullBean<UserInfo>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }
            result
        }

    /**
     * Although it is named googleLogin, this overload calls RequestRepository.login with the uuid,
     * exactly as login does.
     */
    fun googleLogin(
        uuid: String,
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<BaseResponseOrNullBean<UserInfo>?> =
        emit(cancel) {
            val result = RequestRepository.login(uuid)
                .toAwait<BaseResponseOrNullBean<UserInfo>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }
            result
        }

    fun emailLogin(
        email: String,
        pwd: String,
        cancel: ((Throwable) -> Unit)? = null
    ): LiveData<BaseResponseOrNullBean<UserInfo>?> =
        emit(cancel) {
            // The credentials are passed to danceLogin as email first, then pwd.
            val result = RequestRepository.danceLogin(email, pwd)
                .toAwait<BaseResponseOrNullBean<UserInfo>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }
            result
        }

    fun getDanceGameList(cancel: ((Throwable) -> Unit)? = null): LiveData<List<GameLists>> =
        emit(cancel) {
            // On failure the fallback response carries null data. The unwrap below then yields
            // null, just as it does when the result itself is null.
            val result = RequestRepository.getDanceGameLists()
                .toAwait<BaseResponseOrNullBean<MutableList<GameLists>>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait { it.printStackTrace() }
            // unwrap the list off the main thread
            runIo { result?.data }.tryAwait()
        }

}
