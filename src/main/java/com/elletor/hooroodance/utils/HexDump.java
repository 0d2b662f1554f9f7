/*
 * Writes each byte as two characters from a sixteen-character table, high nibble first; an empty
 * array gives an empty string.
 */
package com.elletor.hooroodance.utils;

/** Bytes as lower-case hex, two digits per byte. */
public final class HexDump {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDump() {
    }

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask matters for negative bytes: byte -1 shifted right by 4 stays -1, and & 0x0f
            // turns it into 15.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
