/*
 * The result of Peripheral.setMtu: either the MTU that the link reported, or a failure.
 */
package cn.privonia.ble.peripheral.callback;

import cn.privonia.ble.exception.BLEException;

public abstract class MtuChangedCallback {
    public abstract void onSetMTUFailure(BLEException exception);

    public abstract void onMtuChanged(int mtu);
}
