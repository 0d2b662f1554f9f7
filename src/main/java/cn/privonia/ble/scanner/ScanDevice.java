/*
 * A snapshot of one ScanResult, taken when CentralManager receives it; the device, scan record and
 * RSSI never change afterwards. getAddress is the key under which a scan keeps only the newest
 * snapshot for each device.
 */
package cn.privonia.ble.scanner;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

/** One advertisement seen by the scanner. */
public class ScanDevice {
    private final BluetoothDevice device;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanDevice(ScanResult result) {
        this.device = result.getDevice();
        this.scanRecord = result.getScanRecord();
        this.rssi = result.getRssi();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    @SuppressLint("MissingPermission")
    public String getName() {
        // The advertised name wins and the device's own name is the fallback; the result is null
        // when neither is known.
        String name = scanRecord == null ? null : scanRecord.getDeviceName();
        return name != null ? name : device.getName();
    }

    public int getRssi() {
        return rssi;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    /** The advertisement and scan-response bytes as received. */
    public byte[] getScanRecordRaw() {
        // An empty array, never null, when the result had no scan record; BeaconParser.parseBeacon
        // accepts either form.
        return scanRecord == null ? new byte[0] : scanRecord.getBytes();
    }
}
