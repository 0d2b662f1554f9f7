/*
 * Alias callback for the push service that ignores both the success flag and the message.
 */
package com.elletor.hooroodance

import com.umeng.message.api.UPushAliasCallback

internal object MainFragmentInitView13Callback : UPushAliasCallback {
    override fun onMessage(isSuccess: Boolean, message: String) {
    }
}
