/*
 * Adds headers naming the Android platform, device model and OS release to whatever RxHttp request
 * parameter it is invoked with.
 */
package com.elletor.hooroodance.base

import android.os.Build
import rxhttp.wrapper.param.Param

internal object RequestHeaders : (Param<*>) -> Unit {

    override fun invoke(param: Param<*>) {
        param.addHeader("source-terminal", "Android")
        param.addHeader("device-model", Build.MODEL)
        param.addHeader("os-version", Build.VERSION.RELEASE)
    }
}
