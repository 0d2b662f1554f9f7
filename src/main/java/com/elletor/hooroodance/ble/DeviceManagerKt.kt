/*
 * Synchronous snapshots of the current device, where a null value yields false or empty strings.
 */
@file:JvmName("DeviceManagerKt")

package com.elletor.hooroodance.ble

val haveDevice get() = !DeviceManager.currentDevice.value?.mac.isNullOrBlank()
val currentMac get() = DeviceManager.currentDevice.value?.mac ?: ""
val currentName get() = DeviceManager.currentDevice.value?.name ?: ""
