/*
 * Holds a per-result callback and a failure callback, each defaulting to a no-op.
 */
package com.elletor.hooroodance.hw

class HwActionDsl<T> {
    var onNext: (T) -> Unit = {}
    var onFailed: (Throwable) -> Unit = {}
}
