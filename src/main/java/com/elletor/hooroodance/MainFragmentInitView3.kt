/*
 * Runs MainFragment's timer, pause-timer, play-status and unlocked-avatar steps in this order.
 */
package com.elletor.hooroodance

internal fun MainFragmentInitView3(mainFragment: MainFragment) {
    mainFragment.initTimer()
    mainFragment.destroyPauseTimer()
    mainFragment.checkPlayStatus()
    mainFragment.getUnlockAvatar()
}
