/*
 * Contract that asks the system to turn Bluetooth on through the ACTION_REQUEST_ENABLE intent; it
 * takes no real input and reports the outcome as a Boolean.
 */
package com.elletor.watch.utils.launcher.actions

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class BleActivityResultContract : ActivityResultContract<Unit?, Boolean>() {
    override fun createIntent(context: Context, input: Unit?): Intent {
        return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    }

    /**
     * Only RESULT_OK maps to true; a cancelled or refused request gives false, and the returned
     * intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
