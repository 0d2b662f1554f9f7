// Stand-in for UMeng PushAgent (UMeng push SDK): registers nothing and calls no callback; openNotificationSettings opens the app's notification settings.
package com.umeng.message

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback

class PushAgent private constructor(private val context: Context?) {
    fun register(callback: UPushRegisterCallback?) {}
    fun onAppStart() {}
    fun setAlias(alias: String?, type: String?, callback: UPushAliasCallback?) {}

    fun openNotificationSettings() {
        val ctx = context ?: return
        ctx.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Builds a new agent on each call, unlike UMeng's, which returns one shared instance.
     */
    companion object { @JvmStatic fun getInstance(context: Context?) = PushAgent(context?.applicationContext) }
}
