/*
 * Serializable generic response envelope holding a code, message, typed data and a millisecond
 * timestamp that defaults to the current time.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
class BaseResponseBean<T>(val code: Int = 0, val msg: String = "", val data: T, val tm: Long = System.currentTimeMillis()){
    /**
     * Only code 0, which is also the default, counts as success.
     */
    fun isSuccess() = code == 0
}
