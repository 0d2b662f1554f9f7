/*
 * Awaits a banner-list response and replaces any thrown error with a fallback response carrying
 * code 10000.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import rxhttp.wrapper.coroutines.Await

private suspend fun awaitBannersOrNull(
    await: Await<BaseResponseOrNullBean<List<GameBannersItem>>>
): BaseResponseOrNullBean<List<GameBannersItem>> =
    try {
        await.await()
    } catch (e: Throwable) {
        // This also catches cancellation, so a cancelled caller gets this fallback as well.
        BaseResponseOrNullBean<List<GameBannersItem>>(code = 10000, msg = null)
    }
