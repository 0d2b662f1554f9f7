package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
class BaseResponseOrNullBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T?,
    val tm: Long = System.currentTimeMillis()
) {
    val isSuccess: Boolean get() = code == 0
    /**
     * Stricter than isSuccess: a zero code with null data still counts as not successful.
     */
    val isNotNullSuccess: Boolean get() = isSuccess && data != null
}
