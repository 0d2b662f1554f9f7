/*
 * Defines a coroutine-scoped suspend action that sends the app-start request without any login
 * check. It sets LoginManager.isAppStart to true once the request is launched, before the reply
 * arrives. The flag is set whether or not the request succeeds, because errors become a fixed
 * fallback response.
 */
package com.elletor.hooroodance.base

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.http.RequestRepository
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf keeps the generic arguments at runtime, so SmartParser receives the full nested response
 * type.
 */
@OptIn(ExperimentalStdlibApi::class)
private val appStartLambda: suspend CoroutineScope.() -> Unit = {
    val rawParser: Parser<BaseResponseOrNullBean<SuccessResult>> = SmartParser.wrap(
        typeOf<BaseResponseOrNullBean<SuccessResult>>().javaType
    )
    val deferred = RequestRepository.appStart().toAwait(rawParser)
        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
        .async(this)
    LoginManager.isAppStart = true
    deferred.await()
}
