/*
 * Carries a failed operation's code through the callbacks. getCode gives either one of the
 * constants here or a raw GATT status that was passed in, and toString puts the code and the
 * message on one line.
 */
package cn.privonia.ble.exception;

/** A failed BLE operation: a code (a GATT status, or one of the codes below) and a message. */
public class BLEException extends Exception {
    public static final int CODE_BLUETOOTH_OFF = 100;
    public static final int CODE_NOT_CONNECTED = 101;
    public static final int CODE_NOT_FOUND = 102;
    public static final int CODE_TIMEOUT = 103;
    public static final int CODE_GATT = 104;

    private final int code;

    public BLEException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BLEException{code=" + code + ", message=" + getMessage() + "}";
    }
}
