/*
 * Walks advertisement bytes as a chain of length-prefixed structures, one BeaconItem per
 * structure, and stops at the first zero length or truncated entry; null or empty input gives an
 * empty list.
 */
package cn.privonia.ble.utils;

import java.util.ArrayList;
import java.util.List;

/** Splits advertisement data into its AD structures: length, type, payload. */
public final class BeaconParser {
    private BeaconParser() {
    }

    public static List<BeaconItem> parseBeacon(byte[] bytes) {
        List<BeaconItem> items = new ArrayList<>();
        int i = 0;
        while (bytes != null && i < bytes.length) {
            int len = bytes[i] & 0xff;
            // A zero length ends the data; a length past the end is a broken record.
            if (len == 0 || i + 1 + len > bytes.length) {
                break;
            }
            // The length counts the type byte: {3, t, 0xAA, 0xBB, 0} gives len 3, type t and
            // payload {0xAA, 0xBB}. i then moves to 4, where the zero length stops the loop.
            byte[] payload = new byte[len - 1];
            System.arraycopy(bytes, i + 2, payload, 0, len - 1);
            items.add(new BeaconItem(len, bytes[i + 1] & 0xff, payload));
            i += len + 1;
        }
        return items;
    }

    public static class BeaconItem {
        public final int len;
        public final int type;
        public final byte[] bytes;

        public BeaconItem(int len, int type, byte[] bytes) {
            this.len = len;
            this.type = type;
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            // The payload prints as two uppercase hex digits per byte; the type prints unpadded in
            // lowercase hex, so type 9 shows as 0x9.
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02X", b));
            }
            return "BeaconItem{len=" + len + ", type=0x" + Integer.toHexString(type) + ", bytes=" + hex + "}";
        }
    }
}
