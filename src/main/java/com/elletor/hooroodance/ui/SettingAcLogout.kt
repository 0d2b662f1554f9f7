package com.elletor.hooroodance.ui

import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.http.RequestRepository

import kotlinx.coroutines.CoroutineScope

import rxhttp.async
import rxhttp.onErrorReturn
import rxhttp.toAwait

/**
 * Logout request; skipped when no user id is stored, a failure yields a response with code 10000.
 */
internal suspend fun CoroutineScope.logoutRequest() {
    // Null and empty ids both skip the request, so no call is made for a logged-out user.
    if (LoginManager.getUid().isNullOrEmpty()) return
    // The error is replaced rather than thrown, so the await below returns normally and the caller
    // goes on even when the server fails.
    RequestRepository.appEnd()
        .toAwait<BaseResponseOrNullBean<SuccessResult>>()
        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
        .async(this)
        .await()
}
