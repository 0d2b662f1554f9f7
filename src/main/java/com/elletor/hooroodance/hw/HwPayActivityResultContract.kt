/*
 * Turns a product id and price pair into an intent that opens HwPayAc, then turns the screen's
 * result code back into a success flag.
 */
package com.elletor.hooroodance.hw

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class HwPayActivityResultContract : ActivityResultContract<Pair<String, Int>, Boolean>() {
    override fun createIntent(context: Context, input: Pair<String, Int>): Intent {
        return Intent(context, HwPayAc::class.java).apply {
            putExtra(
                "productId",
                input.first
            )

            putExtra("price", input.second)

        }
    }

    /**
     * Only RESULT_OK counts as success; a cancel or any other code gives false, and the returned
     * intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            return true
        }

        return false
    }
}
