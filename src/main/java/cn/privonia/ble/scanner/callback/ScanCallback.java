/*
 * Scan events from CentralManager. onScanStarted and onScanning come only if the scan actually
 * began, and each scan then ends with either onScanFinished or onScanFailed, never both; -1 in
 * onScanFailed means Bluetooth was off.
 */
package cn.privonia.ble.scanner.callback;

import java.util.List;

import cn.privonia.ble.scanner.ScanDevice;

/** Scan events, delivered on the main thread. */
public abstract class ScanCallback {
    public abstract void onScanStarted();

    /** Every advertisement received while scanning. */
    public abstract void onScanning(ScanDevice result);

    /** The scan ended (its time ran out or it was stopped); the list holds each device seen once. */
    public abstract void onScanFinished(List<ScanDevice> scanResultList);

    public abstract void onScanFailed(int errorCode);
}
