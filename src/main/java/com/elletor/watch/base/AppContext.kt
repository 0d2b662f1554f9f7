/*
 * Lazily caches the Context that BaseProvider stores; reading either before BaseProvider.onCreate
 * throws.
 */
package com.elletor.watch.base

object AppContext {
    val applicationContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BaseProvider.mContext.applicationContext
    }
    val context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BaseProvider.mContext
    }
}
