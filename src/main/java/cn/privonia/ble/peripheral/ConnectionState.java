/*
 * States that Peripheral sets on its link and checks before each request.
 */
package cn.privonia.ble.peripheral;

public enum ConnectionState {
    CONNECT_IDLE, CONNECT_CONNECTING, CONNECT_CONNECTED, CONNECT_FAILURE, CONNECT_DISCONNECTED
}
