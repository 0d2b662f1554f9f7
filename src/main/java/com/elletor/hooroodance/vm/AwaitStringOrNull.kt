/*
 * Awaits a string response; any Throwable, including cancellation, becomes a response with code
 * 10000 and a null msg instead of propagating.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import rxhttp.wrapper.coroutines.Await

private suspend fun awaitStringOrNull(
    await: Await<BaseResponseOrNullBean<String>>
): BaseResponseOrNullBean<String> =
    try {
        await.await()
    } catch (e: Throwable) {
        BaseResponseOrNullBean<String>(code = 10000, msg = null)
    }
