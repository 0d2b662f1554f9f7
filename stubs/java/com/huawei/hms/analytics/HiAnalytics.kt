// Stand-in for HMS analytics HiAnalytics / HiAnalyticsTools (Huawei HMS analytics kit): records nothing.
package com.huawei.hms.analytics

import android.content.Context

object HiAnalytics { @JvmStatic fun getInstance(context: Context?): HiAnalytics = this }

object HiAnalyticsTools { @JvmStatic fun enableLog() {} }
