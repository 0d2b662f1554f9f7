package com.elletor.hooroodance.base

/**
 * Codes of the messages exchanged with the watch app (BaseHwBean.code); a reply carries the code
 * of its request.
 */
object HwConstants {
    //心跳
    const val CONNECT_HEART = 1
    //开关手表加速度
    const val OPEN_GSENSOR = 2
    //震动
    const val VIBRATE = 3
    //运动数据
    const val SPORT_DATA = 4
}
