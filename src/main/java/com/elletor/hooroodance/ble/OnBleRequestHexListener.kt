/*
 * Receives a BLE request's raw response bytes, or a possibly null exception on failure.
 */
package com.elletor.hooroodance.ble

import cn.privonia.ble.exception.BLEException

interface OnBleRequestHexListener {
    @Throws(InterruptedException::class)
    fun onSuccess(it:ByteArray)
    fun onError(bleException: BLEException?)
}
