/*
 * Shared Bluetooth LE identifiers and scale factors. They cover a descriptor UUID, a find UUID,
 * and two channels (dialog and game), each given as a service UUID plus a notify and a write
 * characteristic UUID, along with two numeric constants.
 */
package com.elletor.watch.base;

public class BleConstants {
    public final static String DES_CLIENT_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    public static final int coefficient = 100000;
    public static final double accChange=0.0001020408163265306;
    /**
     * Unlike the other strings this one is in upper case, but java.util.UUID parsing ignores case,
     * so it equals a lower-case form once parsed.
     */
    public static final String FIND_UUID = "0000EAED-0000-1000-8000-00805F9B34FB";
    public final static String DIALOG_DATA_SERVICE_UUID = "0000ff03-0000-1000-8000-00805f9b34fb";
    public final static String DIALOG_DATA_CHARACTERISTIC_NOTIFY_UUID = "0000ff05-0000-1000-8000-00805f9b34fb";
    public final static String DIALOG_DATA_CHARACTERISTIC_WRITE_UUID = "0000ff04-0000-1000-8000-00805f9b34fb";
    public final static String GAME_SERVICE = "00030001-0000-2000-8000-00805f9b0200";
    public final static String GAME_SERVICE_CHARACTERISTIC_NOTIFY = "00030003-0000-2000-8000-00805f9b0200";
    public final static String GAME_SERVICE_CHARACTERISTIC_WRITE = "00030002-0000-2000-8000-00805f9b0200";
}
