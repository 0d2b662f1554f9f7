/*
 * Defines the contract for an analytics backend: LogEvent forwards events, the user ID and user
 * properties through it.
 */
package com.elletor.hooroodance.utils.event

interface EventInterface {
    fun onEvent(eventName: String, vararg params: Pair<String, Any>)
    fun setUserID(userId: String?)
    fun setUserProperty(key: String, value: String)
    fun customFun(funName: String, vararg params: Pair<String, Any>)
}
