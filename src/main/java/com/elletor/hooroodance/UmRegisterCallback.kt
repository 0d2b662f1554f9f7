/*
 * Umeng push registration callback: on success it registers FCM with the application instance,
 * ignoring the device token; a failure does nothing.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.base.App
import com.umeng.message.api.UPushRegisterCallback
import org.android.agoo.fcm.FCMRegister

internal class UmRegisterCallback : UPushRegisterCallback {

    override fun onFailure(errCode: String, errDesc: String) {
    }

    override fun onSuccess(deviceToken: String) {
        FCMRegister.register(App.instance)
    }
}
