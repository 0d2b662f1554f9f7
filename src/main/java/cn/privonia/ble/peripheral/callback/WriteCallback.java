/*
 * The result of one queued Peripheral write: success, or failure with a BLEException.
 */
package cn.privonia.ble.peripheral.callback;

import cn.privonia.ble.exception.BLEException;

public abstract class WriteCallback {
    public abstract void onWriteSuccess();

    public abstract void onWriteFailure(BLEException exception);
}
