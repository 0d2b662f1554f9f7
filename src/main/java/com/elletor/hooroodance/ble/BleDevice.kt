/*
 * Carries a BLE device's MAC, name, advertised MAC and scan bytes as a string; it is parcelable
 * and serializable, and every field defaults to empty.
 */
package com.elletor.hooroodance.ble

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BleDevice(var mac: String = "",
                     var name: String = "",
                     var scanByteStr: String = "",
                     var adMac: String = ""
) : Parcelable
