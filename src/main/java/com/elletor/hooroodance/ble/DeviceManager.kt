/*
 * Holds the one current BLE device in a delegate-backed LiveData and derives presence, MAC and
 * name streams from it. addDevice and delDevice replace that value with postValue, so readers only
 * see the change once the main thread applies it.
 */
package com.elletor.hooroodance.ble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.elletor.hooroodance.base.LocalSave
import com.elletor.watch.utils.serialize.SerialLazyDelegate
import com.elletor.watch.utils.serialize.SerializeLiveDataDelegate

object DeviceManager {

    val currentDevice: MutableLiveData<BleDevice> by SerializeLiveDataDelegate(BleDevice())

    var njyScanRecord: String by SerialLazyDelegate("")

    var mac3 by SerialLazyDelegate("")

    /**
     * Each new device value starts a fresh one-shot liveData block, which emits true only when the
     * MAC has a non-whitespace character.
     */
    val haveDeviceLive: LiveData<Boolean> = currentDevice.switchMap {
        liveData {
            emit(it.mac.isNotBlank())
        }
    }

    val currentMacLive: LiveData<String> = currentDevice.switchMap {
        liveData {
            emit(it.mac)
        }
    }
    val currentNameLive: LiveData<String> = currentDevice.switchMap {
        liveData {
            emit(it.name)
        }
    }

    val devicePowerLive: MutableLiveData<Int> by SerializeLiveDataDelegate(0)
    val devicePower: Int
        get() {
            // Before any level is stored, the null value reads as 0, so callers always get a plain
            // Int.
            return devicePowerLive.value ?: 0
        }

    fun addDevice(beDevice: BleDevice) {
        currentDevice.postValue(beDevice)
        LocalSave.setFirstShowGuide(false)
    }

    fun delDevice() {
        // The helper teardown runs first; the reset to a default device is posted, so it lands
        // after this call returns.
        BleHelper.destroy()
        currentDevice.postValue(BleDevice())
    }
}
