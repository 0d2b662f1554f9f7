/*
 * Dispatches analytics calls to one global EventInterface set by initEvenLoader. Until that call,
 * each method logs an error through logE instead of forwarding. The second logEvent overload also
 * sends to an extra interface first.
 */
package com.elletor.hooroodance.utils.event

import com.example.ext.logE

object LogEvent {

    private var eventInterface: EventInterface? = null

    fun initEvenLoader(eventInterface: EventInterface) {
        this.eventInterface = eventInterface
    }

    fun logEvent(eventName: String, vararg params: Pair<String, Any>) {
        eventInterface?.onEvent(eventName, *params) ?: logE("清闲初始化eventInterface")
    }

    fun logEvent(
        eventName: String,
        eventIf: EventInterface? = null,
        vararg params: Pair<String, Any>
    ) {
        // 额外传入的统计接口
        eventIf?.onEvent(eventName, *params)
        // 全局统计接口
        eventInterface?.onEvent(eventName, *params) ?: logE("清闲初始化eventInterface")
    }

    fun setUserId(userId: String?) {
        eventInterface?.setUserID(userId) ?: logE("清闲初始化eventInterface")
    }

    fun setUserProperty(key: String, value: String) {
        eventInterface?.setUserProperty(key, value) ?: logE("清闲初始化eventInterface")
    }

}
