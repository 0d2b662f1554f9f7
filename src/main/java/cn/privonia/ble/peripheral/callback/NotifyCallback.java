/*
 * Receives the result of Peripheral.notify, then a copy of each notification's bytes until the
 * callback is removed.
 */
package cn.privonia.ble.peripheral.callback;

import cn.privonia.ble.exception.BLEException;

public abstract class NotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BLEException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
