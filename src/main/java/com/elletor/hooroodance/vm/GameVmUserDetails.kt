/*
 * Fetches the current user's details and returns their data, or null when the request fails.
 */
package com.elletor.hooroodance.vm

import androidx.lifecycle.LiveDataScope
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

internal suspend fun gameVmUserDetails(scope: LiveDataScope<UserInfo>): UserInfo? {
    // Failures end in null: the fallback holds no data, and tryAwait prints anything still thrown
    // and yields null.
    return RequestRepository.userDetails()
        .toAwait<BaseResponseOrNullBean<UserInfo>>()
        // A failed request falls back to an empty response with code 10000
        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
        .tryAwait { println("返回失败: ${it.message}") }
        ?.data
}
