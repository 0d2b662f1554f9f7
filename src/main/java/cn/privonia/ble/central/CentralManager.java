/*
 * Keeps the central side of BLE in one process-wide object: it finds the adapter, runs at most one
 * LE scan, and holds the timeout each Peripheral request reads. The scan state (scanner, callback,
 * results) is guarded by the object's lock. startScan fills it, the platform scan callback adds to
 * it, and stopScan, the duration timer or a scan failure clear it. Every event is posted to the
 * main thread with the callback captured under the lock, so a scan that has been replaced still
 * hears its own end.
 */
package cn.privonia.ble.central;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import cn.privonia.ble.scanner.ScanDevice;
import cn.privonia.ble.scanner.ScanFilterConfig;
import cn.privonia.ble.scanner.callback.ScanCallback;

/** The phone's side: the adapter, the scanner (one scan at a time) and the operation timeout. */
@SuppressLint("MissingPermission")
public final class CentralManager {
    /** The scanner's own failure code when the adapter is off or has no LE scanner. */
    public static final int SCAN_FAILED_BLUETOOTH_OFF = -1;

    private static final CentralManager INSTANCE = new CentralManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Milliseconds each queued Peripheral request may run before it fails with CODE_TIMEOUT; it is
     * read when a request starts, so a change affects only later requests.
     */
    private long operateTimeout = 5000;

    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;
    /**
     * Keyed by address: a repeat advertisement replaces the stored device but keeps the slot where
     * it was first seen, so after A, B, A the finished list is [A (latest), B].
     */
    private final LinkedHashMap<String, ScanDevice> scanResults = new LinkedHashMap<>();
    /**
     * One fixed Runnable, so clearScan's removeCallbacks cancels exactly the timer that startScan
     * posted.
     */
    private final Runnable scanTimeout = this::stopScan;

    /**
     * One instance serves every scan, because stopScan must pass the same object that the scan was
     * started with.
     */
    private final android.bluetooth.le.ScanCallback leCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanCallback callback;
            ScanDevice device = new ScanDevice(result);
            synchronized (CentralManager.this) {
                callback = scanCallback;
                if (callback == null) {
                    return;
                }
                scanResults.put(device.getAddress(), device);
            }
            mainHandler.post(() -> callback.onScanning(device));
        }

        @Override
        public void onScanFailed(int errorCode) {
            ScanCallback callback;
            synchronized (CentralManager.this) {
                callback = scanCallback;
                // The failed scan ends here without onScanFinished, and isScanning turns false.
                clearScan();
            }
            if (callback != null) {
                mainHandler.post(() -> callback.onScanFailed(errorCode));
            }
        }
    };

    private CentralManager() {
    }

    public static CentralManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the first non-null context is kept, and as the application context, so a later call
        // can't replace it and no Activity is held.
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public long getOperateTimeout() {
        return operateTimeout;
    }

    public void setOperateTimeout(long operateTimeout) {
        this.operateTimeout = operateTimeout;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        // Before init, or without the system service, the default adapter is used instead; either
        // one may be null on a device without Bluetooth.
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Starts a scan, ending any running one first. A duration of 0 or less scans until
     * {@link #stopScan()}; scanMode is one of {@link ScanSettings}' modes.
     */
    public void startScan(List<ScanFilterConfig> filterConfigs, long duration, int scanMode, ScanCallback callback) {
        // A running scan ends first, and its own callback gets onScanFinished before this scan
        // begins.
        stopScan();
        BluetoothAdapter adapter = getBluetoothAdapter();
        BluetoothLeScanner leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            // The state stays cleared, so neither onScanStarted nor onScanFinished follows this
            // failure.
            mainHandler.post(() -> callback.onScanFailed(SCAN_FAILED_BLUETOOTH_OFF));
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        if (filterConfigs != null) {
            for (ScanFilterConfig config : filterConfigs) {
                filters.add(config.toScanFilter());
            }
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(scanMode).build();
        // The state is set before the platform scan starts, so results that arrive at once are
        // kept rather than dropped.
        synchronized (this) {
            scanner = leScanner;
            scanCallback = callback;
            scanResults.clear();
        }
        // Posted before the platform scan starts, so on the main thread it always comes ahead of
        // any onScanning.
        mainHandler.post(callback::onScanStarted);
        leScanner.startScan(filters, settings, leCallback);
        if (duration > 0) {
            // For example, a duration of 10000 calls stopScan after ten seconds, which delivers
            // onScanFinished with every device seen.
            mainHandler.postDelayed(scanTimeout, duration);
        }
    }

    /** Ends the running scan, if any, and reports the devices it saw. */
    public void stopScan() {
        ScanCallback callback;
        List<ScanDevice> results;
        BluetoothLeScanner leScanner;
        synchronized (this) {
            callback = scanCallback;
            leScanner = scanner;
            // Copied before clearScan empties the map.
            results = new ArrayList<>(scanResults.values());
            clearScan();
        }
        if (callback == null) {
            return;
        }
        try {
            leScanner.stopScan(leCallback);
        } catch (RuntimeException e) {
            // The adapter was turned off meanwhile; the scan is over either way.
        }
        mainHandler.post(() -> callback.onScanFinished(results));
    }

    public synchronized boolean isScanning() {
        return scanCallback != null;
    }

    /**
     * Callers hold the lock. Removing the timer keeps a pending timeout of the ended scan from
     * stopping the next one.
     */
    private void clearScan() {
        mainHandler.removeCallbacks(scanTimeout);
        scanCallback = null;
        scanner = null;
        scanResults.clear();
    }
}
