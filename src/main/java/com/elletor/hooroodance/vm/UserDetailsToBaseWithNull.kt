package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UserInfo
import rxhttp.wrapper.coroutines.Await

/**
 * Awaits the request and falls back to an error response if it fails.
 */
suspend fun userDetailsToBaseWithNull(await: Await<BaseResponseOrNullBean<UserInfo>>): BaseResponseOrNullBean<UserInfo> {

    // Any throwable, including cancellation, is converted to code 10000 with null data, so this
    // never throws.
    return try {
        await.await()
    } catch (e: Throwable) {
        BaseResponseOrNullBean(10000, null, null)
    }
}
