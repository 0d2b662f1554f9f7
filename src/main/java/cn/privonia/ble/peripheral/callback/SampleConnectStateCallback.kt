/*
 * Supplies no-op overrides of four ConnectStateCallback hooks, so a subclass overrides only the
 * events it needs.
 */
package cn.privonia.ble.peripheral.callback

import cn.privonia.ble.exception.BLEException
import cn.privonia.ble.peripheral.Peripheral

open class SampleConnectStateCallback : ConnectStateCallback() {
    override fun onStartConnect() {}

    override fun onConnectFail(exception: BLEException) {}

    override fun onConnectSuccess(peripheral: Peripheral, status: Int) {}

    /**
     * Ignores whether the disconnect was active, along with address and status.
     */
    override fun onDisConnected(
        isActiveDisConnected: Boolean, address: String, status: Int
    ) {
    }
}
