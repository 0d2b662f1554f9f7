/*
 * Serializable response wrapper in which code 0 means success and data may be null.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
class BaseResponseOrNullBean<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null,
    val tm: Long = System.currentTimeMillis()
) {
    val isSuccess: Boolean get() = code == 0

    /**
     * The JvmName keeps this method from clashing on the JVM with the isSuccess property getter,
     * which has the same name.
     */
    @JvmName("isSuccessOf")
    fun isSuccess() = isSuccess
    fun isNotNullSuccess(): Boolean = isSuccess && data != null
}
