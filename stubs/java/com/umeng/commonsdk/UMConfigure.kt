// Stand-in for UMeng UMConfigure (UMeng common SDK): initialises nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1
    @JvmStatic fun init(context: Context?, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}
}
