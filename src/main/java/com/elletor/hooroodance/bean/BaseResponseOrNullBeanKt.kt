/*
 * Null-tolerant success check: a null response counts as failure, just like a nonzero code.
 */
@file:JvmName("BaseResponseOrNullBeanKt")

package com.elletor.hooroodance.bean

fun <T> BaseResponseOrNullBean<T>?.success(): Boolean = this?.isSuccess == true
