/*
 * Three callbacks that report search success, connect success, or a failure carrying an Int
 * errorCode.
 */
package com.elletor.hooroodance.utils

interface BleSearchConnectListener {

    fun searchSuccess()

    fun connectSuccess()

    fun fail(errorCode: Int)

}
