/*
 * Reports a request outcome: a message on success, or a nullable error code.
 */
package com.elletor.hooroodance.hw

interface OnHwRequestListener {
    fun onSuccess(msg: String)
    fun onError(errorCode: Int?)
}
