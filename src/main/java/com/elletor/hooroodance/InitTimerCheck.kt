/*
 * Timer tick handler that re-initialises HwHelper when it is not connected, then sends a check on
 * every tick; the tick value is not used.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.hw.HwHelper

internal object InitTimerCheck : (Long) -> Unit {
    override fun invoke(tick: Long) {
        if (!HwHelper.isConnect()) {
            HwHelper.reInit()
        }
        HwHelper.sendCheck()
    }
}
