/*
 * An EventInterface whose four methods all return Unit without doing anything, so every event,
 * user ID or property passed to it is discarded.
 */
package com.elletor.hooroodance.utils.event

class FireBaseEvent : EventInterface {
    override fun onEvent(eventName: String, vararg params: Pair<String, Any>) = Unit
    override fun setUserID(userId: String?) = Unit
    override fun setUserProperty(key: String, value: String) = Unit
    override fun customFun(funName: String, vararg params: Pair<String, Any>) = Unit
}
