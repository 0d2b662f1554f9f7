/*
 * Defines a coroutine-scoped suspend action that reports app end to the server only when
 * LoginManager.uid is non-empty, then waits for the reply and ignores it.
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

@OptIn(ExperimentalStdlibApi::class)
private val appEndLambda: suspend CoroutineScope.() -> Unit = {
    if (!LoginManager.uid.isNullOrEmpty()) {
        // typeOf keeps the generic arguments at runtime, so SmartParser gets the full nested
        // response type instead of an erased one; a failed request becomes a fixed fallback
        // response rather than throwing.
        val rawParser: Parser<BaseResponseOrNullBean<SuccessResult>> = SmartParser.wrap(
            typeOf<BaseResponseOrNullBean<SuccessResult>>().javaType
        )
        RequestRepository.appEnd().toAwait(rawParser)
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .async(this).await()
    }
}
