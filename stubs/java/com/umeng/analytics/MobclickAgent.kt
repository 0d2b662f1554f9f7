// Stand-in for UMeng MobclickAgent (UMeng analytics SDK): records nothing.
package com.umeng.analytics

import android.content.Context

object MobclickAgent { @JvmStatic fun onKillProcess(context: Context?) {} }
