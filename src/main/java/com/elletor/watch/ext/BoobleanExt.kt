/*
 * Boolean helpers: returnT picks between two values and treats null as false, while yes and no run
 * their block only for the matching value and wrap its result, so that otherwise can supply the
 * fallback when the block was skipped.
 */
package com.elletor.watch.ext

// 对Boolean类型的扩展，  yes  :   true   . otherwise   :  false
fun <T> Boolean?.returnT(yes: T, otherwise: T): T {
    if (this == true) return yes else  return otherwise
}

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    if (this) {
        Success(block())
    } else {
        OtherWise
    }

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> =
    if (this) {
        OtherWise
    } else {
        Success(block())
    }

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T =
    when (this) {
        is Success -> data
        OtherWise -> block()
    }
