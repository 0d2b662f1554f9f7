/*
 * Wraps a suspend action in an Await whose await() runs it on a chosen coroutine dispatcher. The
 * helpers below only fix that dispatcher to Main, Default, IO or Unconfined.
 */
package com.elletor.watch.ext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**指定调度器执行耗时操作,缺省为Default*/
internal fun <T> run(context: CoroutineContext= Dispatchers.Default, action: suspend () -> T): Await<T> {
    // Nothing runs until await() is called. Each call runs the action again and suspends the
    // caller until it finishes.
    return object : Await<T> {
        override suspend fun await(): T {
            return withContext(context) {
                action()
            }
        }
    }
}
/**主线程执行耗时操作*/
internal fun <T> runMain(action: suspend () -> T): Await<T> {
    return run(action=action,context = Dispatchers.Main)
}
/**Default调度器执行耗时操作*/
internal fun <T> runDefault(action: suspend () -> T): Await<T> {
    return run(action=action,context = Dispatchers.Default)
}
/**IO线程执行耗时操作*/
internal fun <T> runIo(action: suspend () -> T): Await<T> {
    return run(action=action,context = Dispatchers.IO)
}
/**不限定线程执行耗时操作*/
internal fun <T> runUnconfined(action: suspend () -> T): Await<T> {
    return run(action=action,context = Dispatchers.Unconfined)
}
