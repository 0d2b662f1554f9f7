/*
 * Receives a Peripheral's link events in order: onStartConnect, then onConnectFail or
 * onConnectSuccess, and onDisConnected only after a link was established.
 */
package cn.privonia.ble.peripheral.callback;

import cn.privonia.ble.exception.BLEException;
import cn.privonia.ble.peripheral.Peripheral;

/** Link events of a {@link Peripheral}, delivered on the main thread. */
public abstract class ConnectStateCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(BLEException exception);

    public abstract void onConnectSuccess(Peripheral peripheral, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, String address, int status);
}
