/*
 * Declares a single-method callback that delivers a value of type T.
 */
package com.elletor.watch.utils

interface CommonListener<T> {
    fun result(t: T)
}
