/*
 * Opens HwRequestAc from a FragmentActivity and suspends until awaitEnableResult returns that
 * activity's result.
 */
package com.elletor.hooroodance.hw

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.elletor.hooroodance.ui.HwRequestAc
import com.elletor.watch.utils.launcher.actions.awaitEnableResult

internal suspend fun FragmentActivity.requestAc() = awaitEnableResult(
    Intent(this,HwRequestAc::class.java)
)
