/*
 * Fetches one page of subscribed games and returns its data, or null. The inner catch turns
 * request errors into a fallback response. tryAwait then catches anything still thrown, prints its
 * stack trace and gives null, so the caller never receives an exception.
 */
package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveDataScope
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.CollectListBean
import com.elletor.hooroodance.http.RequestRepository
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.tryAwait

private suspend fun LiveDataScope<CollectListBean>.gameSubscribeList1(
    pageNum: Int,
    pageSize: Int
): CollectListBean? {
    // toAwait only builds the awaitable; the request itself runs when await() is called inside the
    // newAwait block.
    val await = RequestRepository.gameSubscribeList(pageNum, pageSize)
        .toAwait<BaseResponseOrNullBean<CollectListBean>>()
    // The caller gets the response's data field, so the fallback yields whatever data it holds by
    // default.
    return newAwait {
        try {
            await.await()
        } catch (e: Throwable) {
            // Any failure becomes an empty response with code 10000
            BaseResponseOrNullBean<CollectListBean>(
                code = 10000,
                msg = null
            )
        }
    }
        .tryAwait { it.printStackTrace() }
        ?.data
}
