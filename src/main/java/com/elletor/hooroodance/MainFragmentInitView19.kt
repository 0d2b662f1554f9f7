/*
 * Shows the fragment's connect dialog; when HwHelper reports no connection, it first runs a
 * device-manager permission check with an empty result callback.
 */
package com.elletor.hooroodance

import com.huawei.wearengine.auth.Permission
import com.elletor.hooroodance.hw.HwHelper

internal suspend fun MainFragmentInitView19(mainFragment: MainFragment) {
    if (HwHelper.isConnect()) {
        mainFragment.connectDia.show()
    } else {
        val permissions = arrayOf(
            Permission.DEVICE_MANAGER
        )
        HwHelper.openCheck(permissions) {}
        mainFragment.connectDia.show()
    }
}
