/*
 * Requests the unlocked head list and always returns a list, which is empty when the request fails
 * or the response carries no data.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.http.RequestRepository
import rxhttp.newAwait
import rxhttp.tryAwait
import rxhttp.toAwait

suspend fun getUnlockAvatarBlock(): MutableList<HeadListBean> {

    return RequestRepository.unlockAvatar()
            .toAwait<BaseResponseOrNullBean<MutableList<HeadListBean>>>()
            .let {
                it.newAwait {
                    try {
                        await()
                    } catch (e: Throwable) {
                        // The null data here makes the elvis below yield a new empty mutable list.
                        BaseResponseOrNullBean(10000, null, null)
                    }
                }
            }
            .tryAwait()?.data ?: mutableListOf()
}
