/*
 * Serializable generic wrapper pairing an integer code, defaulting to 0, with typed data.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
class BaseHwBean<T>(
    val code: Int = 0,
    val data: T
)
