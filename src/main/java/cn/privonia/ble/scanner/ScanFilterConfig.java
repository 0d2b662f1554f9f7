/*
 * Builds an Android ScanFilter for CentralManager.startScan. A service UUID is the only criterion,
 * and a filter built without one matches every device.
 */
package cn.privonia.ble.scanner;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

/** A scan filter; only the fields set on the builder filter. */
public class ScanFilterConfig {
    private final String serviceUUID;

    private ScanFilterConfig(Builder builder) {
        this.serviceUUID = builder.serviceUUID;
    }

    public ScanFilter toScanFilter() {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        if (serviceUUID != null) {
            // A malformed UUID string makes ParcelUuid.fromString throw here, when the scan
            // starts, rather than in build.
            builder.setServiceUuid(ParcelUuid.fromString(serviceUUID));
        }
        return builder.build();
    }

    public static class Builder {
        private String serviceUUID;

        public Builder setServiceUUID(String serviceUUID) {
            this.serviceUUID = serviceUUID;
            return this;
        }

        public ScanFilterConfig build() {
            return new ScanFilterConfig(this);
        }
    }
}
