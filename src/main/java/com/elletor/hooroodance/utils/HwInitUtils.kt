/*
 * Initializes Huawei services for an activity: it turns on analytics logging, creates the
 * analytics instance, and then starts the JosApps client with the default account auth parameters.
 */
package com.elletor.hooroodance.utils

import androidx.appcompat.app.AppCompatActivity
import com.example.ext.log
import com.example.ext.logE
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsTools
import com.huawei.hms.jos.AppParams
import com.huawei.hms.jos.JosApps
import com.huawei.hms.support.account.request.AccountAuthParams

object HwInitUtils {

    fun initHuawei(appCompatActivity: AppCompatActivity) {
        HiAnalyticsTools.enableLog()
        HiAnalytics.getInstance(appCompatActivity)
        val params = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM

        val appParams = AppParams(params)
        // The init call is asynchronous, so its result only reaches the success and failure
        // listeners, which log it; the caller gets nothing back.
        JosApps.getJosAppsClient(appCompatActivity).init(appParams)
            .addOnSuccessListener {
                logE("华为初始化成功")
            }.addOnFailureListener { e ->
                e.log("错误信息")
                logE("华为初始化失败")
            }
    }
}
