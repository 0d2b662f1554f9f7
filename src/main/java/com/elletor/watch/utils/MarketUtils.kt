package com.elletor.watch.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {

    const val GOOGLE_PACKAGE_NAME = "com.android.vending"

    val GOOGLE_PLAY = GOOGLE_PACKAGE_NAME

    // 应用宝
    const val TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader"

    // 小米应用商店
    const val XIAOMI_PACKAGE_NAME = "com.xiaomi.market"

    // 华为应用商店
    const val HUAWEI_PACKAGE_NAME = "com.huawei.appmarket"

    // oppo应用商店
    const val OPPO_PACKAGE_NAME = "com.oppo.market"

    // vivo应用商店
    const val VIVO_PACKAGE_NAME = "com.bbk.appstore"

    // PP助手
    const val PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant"

    // 百度手机助手
    const val BAIDU_PACKAGE_NAME = "com.baidu.appsearch"

    // 360手机助手
    const val QH360_PACKAGE_NAME = "com.qihoo.appstore"

    // 安智市场
    const val ANZHI_PACKAGE_NAME = "com.goapk.market"

    // 魅族应用市场
    const val MEIZU_PACKAGE_NAME = "com.meizu.mstore"

    // 豌豆荚
    const val WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2"

    // 联想应用商店
    const val LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore"

    // 中兴应用商店
    const val ZTE_PACKAGE_NAME = "zte.com.market"

    // 美图应用市场
    const val MEITU_PACKAGE_NAME = "com.android.mobile.appstore"

    // 努比亚应用商店
    const val NIUBIA_PACKAGE_NAME = "com.nubia.neostore"

    // 卓易市场
    const val ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market"

    fun intentGoogle(context: Context) {
        marketIntent(context, GOOGLE_PLAY)
    }

    fun marketIntent(context: Context, marketPkg: String? = null) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // 打开本应用在市场中的详情页
            intent.data = Uri.parse("market://details?id=${context.packageName}")
            // NEW_TASK lets the call work from a non-Activity context such as the application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 指定了市场时只跳转到该市场
            marketPkg?.apply {
                // Pinning the package means the intent resolves only if that exact store is
                // installed.
                intent.setPackage(this)
            }
            // 检查是否有市场存在。
            if (intent.resolveActivity(context.packageManager) != null) {

                context.startActivity(intent)
            }
        } catch (activityNotFound: ActivityNotFoundException) {
        }
    }
}
