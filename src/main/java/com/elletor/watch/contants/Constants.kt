/*
 * Shared constant values: capability names, a message path, store URIs and mutable directory paths
 * that start empty and are set at runtime.
 */
package com.elletor.watch.contants

import com.elletor.watch.base.AppContext

object Constants {
    const val CAPABILITY_PHONE_APP = "verify_remote_elletor_dance_phone_app"
    const val CAPABILITY_WEAR_APP = "verify_remote_elletor_dance_wear_app"
    /**
     * Computed when Constants is first accessed, so AppContext.context must already be set by
     * then.
     */
    val PLAY_STORE_APP_URI = "market://details?id=" + AppContext.context.packageName

    const val CONNECT_HEART = "/connect_heart"
    const val PLAY_STORE_IOS_APP_URI =
        "market://details?id=" + "com.example.android.wearable.wear.wearverifyremoteapp"
    val LOCAL_GAME_PER = "h5_game_"
    var appFilePath = ""
    var sdFilePath = ""
    var sdCacheFilePath = ""
    var web_path_dir = ""
    var h5_game_dir = ""

    //界面的通知显示与否
    val NOTIFICATION_SHOW = "notification_show"
}
