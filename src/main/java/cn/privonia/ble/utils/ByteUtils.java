/*
 * Byte-array helpers for raw scan records.
 */
package cn.privonia.ble.utils;

import java.util.Arrays;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** Drops the trailing zero bytes (a raw scan record is padded with them). */
    public static byte[] trimLast(byte[] bytes) {
        // Null gives an empty array, and {5, 0, 7, 0, 0} gives {5, 0, 7}. Only the zeros at the
        // end are removed, and an all-zero array becomes empty.
        if (bytes == null) {
            return new byte[0];
        }
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(bytes, end);
    }
}
