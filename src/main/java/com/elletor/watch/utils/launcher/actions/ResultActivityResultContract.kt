/*
 * Pass-through contract for launching any prepared intent.
 */
package com.elletor.watch.utils.launcher.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts the given intent; the result is whether it ended with RESULT_OK. */
class ResultActivityResultContract : ActivityResultContract<Intent, Boolean>() {
    /**
     * The intent is used as given, unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Any other code, including RESULT_CANCELED, gives false; any returned data is dropped.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
