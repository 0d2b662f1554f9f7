/*
 * Requests the challenge exchange and reports its success as a Boolean. Errors are caught twice,
 * first by the inner fallback and then by tryAwait, so neither case throws to the caller.
 */
package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveDataScope
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.http.RequestRepository
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.tryAwait

private suspend fun LiveDataScope<Boolean>.getChallengeExchange1(): Boolean {
    val await = RequestRepository.getChallengeExchange()
        .toAwait<BaseResponseOrNullBean<SuccessResult>>()
    // Because the chain ends in == true, a null response, null data or null result all give false;
    // only a result of true gives true.
    return newAwait {
        try {
            await.await()
        } catch (e: Throwable) {
            BaseResponseOrNullBean<SuccessResult>(code = 10000, msg = null)
        }
    }
        .tryAwait { it.printStackTrace() }
        ?.data
        ?.result == true
}
