package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveDataScope
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.http.RequestRepository
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

/**
 * Never returns null: a failed call or a missing data field both yield 0, so callers cannot tell
 * failure from a real zero.
 */
internal suspend fun gameVmUserStar(scope: LiveDataScope<Int>):Int {
    return RequestRepository.userStar()
        .toAwait<BaseResponseOrNullBean<Int>>()
        // A failed request falls back to an empty response with code 10000
        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
        .tryAwait()
        ?.data?:0
}
