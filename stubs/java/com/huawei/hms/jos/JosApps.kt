// Stand-in for HMS JOS JosApps, AppParams and the app update client (Huawei HMS game/app service): init succeeds; the update check always reports no update.
package com.huawei.hms.jos

import android.content.Context
import android.content.Intent
import com.huawei.hmf.tasks.Task
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

class AppParams(val params: AccountAuthParams?)

class JosAppsClient internal constructor() { fun init(params: AppParams?): Task<Void> = Task.ok(null) }

class AppUpdateClient internal constructor() {
    fun checkAppUpdate(context: Context?, callback: CheckUpdateCallBack) = callback.onUpdateInfo(Intent().putExtra("status", NO_UPGRADE_INFO))
    /**
     * Shows nothing in this stub, unlike HMS, which displays the update dialog.
     */
    fun showUpdateDialog(context: Context?, info: ApkUpgradeInfo?, forceUpdate: Boolean) {}

    companion object { const val NO_UPGRADE_INFO = 3 }
}

object JosApps {
    @JvmStatic fun getJosAppsClient(context: Context?) = JosAppsClient()
    @JvmStatic fun getAppUpdateClient(context: Context?) = AppUpdateClient()
}
