/*
 * Input-free contract, launched with null or Unit.
 */
package com.elletor.watch.utils.launcher.actions

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.elletor.watch.utils.GpsUtils

/** Opens the location settings; the result is whether location is on afterwards. */
class GpsActivityResultContract : ActivityResultContract<Unit?, Boolean>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

    /**
     * Ignores resultCode and intent and reads the setting when the result arrives, so leaving the
     * screen with back still reports the current state.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = GpsUtils.isLocServiceEnable()
}
