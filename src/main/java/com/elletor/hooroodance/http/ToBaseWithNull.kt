/*
 * Makes RxHttp awaits that never throw. The reified CallFactory form fixes the response type and
 * then hands the await to the second function, which adds the fallback.
 */
package com.elletor.hooroodance.http

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

/**
 * Parses the response as BaseResponseOrNullBean<T>; a failed request gives code 10000 with null
 * data instead of throwing.
 */
inline fun <reified T> CallFactory.toBaseWithNull(): Await<BaseResponseOrNullBean<T>> =
    toAwait<BaseResponseOrNullBean<T>>().toBaseWithNull()

/**
 * Any error during the await, whether network or parsing, is replaced by the fallback value.
 * Callers check code instead of catching exceptions.
 */
fun <T> Await<BaseResponseOrNullBean<T>>.toBaseWithNull(): Await<BaseResponseOrNullBean<T>> =
    onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
