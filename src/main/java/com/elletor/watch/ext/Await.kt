/*
 * Contract for anything that yields a value of type T from a suspending call.
 */
package com.elletor.watch.ext

interface Await<T> {
    suspend fun await(): T
}
