/*
 * Wraps the settings screen's RequestRepository requests as coroutine calls behind one lazily
 * built Apiservice instance, reached through get(). Every request goes through the private call
 * extension, which awaits the reply as a BaseResponseOrNullBean and unwraps its data.
 * modifyUserAvatar returns an Await instead of suspending, so a screen can turn it into a
 * lifecycle-bound Flow with apiCall.
 */
package com.elletor.hooroodance.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

/**
 * Server calls of the settings screen. Each gives the data of a successful reply and throws,
 * with the server's message, when the request fails or the code is not 0.
 */
class Apiservice private constructor() {

    //退出登录，通知服务器结束本次使用
    suspend fun toSignOut(): SuccessResult? = RequestRepository.appEnd().call()

    //修改头像，结果为新的头像地址
    fun modifyUserAvatar(headListBean: HeadListBean): Await<String?> = newAwait {
        // Only the imageurl of the returned UserInfo is kept, so a reply with no data gives null
        // rather than an error.
        RequestRepository.updateDetail(imageUrl = headListBean.imageurl).call<UserInfo>()?.imageurl
    }

    //注销账号
    suspend fun cancellationAccount(body: Unit): SuccessResult? = RequestRepository.danceUserCancel().call()

    companion object {
        private val service by lazy { Apiservice() }

        fun get(): Apiservice = service
    }
}

private suspend inline fun <reified T> CallFactory.call(): T? {
    val result = toAwait<BaseResponseOrNullBean<T>>().await()
    if (!result.isSuccess) throw IllegalStateException(result.msg)
    // A successful reply may still carry null data, so every caller receives T?.
    return result.data
}

/**
 * The call as a Flow of its result, cancelled when owner is destroyed.
 */
fun <T> Await<T>.apiCall(owner: LifecycleOwner): Flow<T> =
    flow { emit(await()) }.flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
