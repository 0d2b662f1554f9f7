/*
 * Reports the device's Bluetooth state through the BluetoothManager taken from AppContext.context:
 * whether an adapter exists, whether it is enabled, and its address. Each property asks the system
 * service again on every read, so nothing is cached or shared between them. The address comes from
 * reflection on the adapter's private mService object, and any failure along that path yields
 * null.
 */
package com.elletor.watch.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import com.elletor.watch.base.AppContext

object BluetoothUtils {

    val bluetoothAddress: String?
        get() {
            val bluetoothAdapter: BluetoothAdapter
            try {
                val bluetoothManager = AppContext.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                bluetoothAdapter = bluetoothManager.adapter

                // Read the address through the adapter's hidden service object
                val field = bluetoothAdapter.javaClass.getDeclaredField("mService")
                field.isAccessible = true
                // When the adapter has no service object yet, there is nothing to ask, so the
                // getter returns null straight away.
                val bluetoothManagerService = field.get(bluetoothAdapter) ?: return null

                val method = bluetoothManagerService.javaClass.getMethod("getAddress")
                val obj = method.invoke(bluetoothManagerService)
                // Only a String result is returned; a null result or any other type falls through
                // to the final null.
                if (obj != null && obj is String) {
                    return obj
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    val isSupportBluetooth: Boolean
        get() {
            var isSupport = false
            // The safe cast and the null-safe adapter mean a missing service gives false instead
            // of throwing.
            val bManager = AppContext.context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val mBluetoothAdapter = bManager?.adapter
            if (mBluetoothAdapter is BluetoothAdapter) {
                isSupport = true
            }
            return isSupport
        }

    val isOpenBluetooth: Boolean
        get() {
            var isOpen = false
            val bManager = AppContext.context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val mBluetoothAdapter = bManager?.adapter
            // A null adapter makes the comparison false, so a device without Bluetooth reports it
            // as closed.
            if (mBluetoothAdapter?.isEnabled == true) {
                isOpen = true
            }
            return isOpen
        }
}
