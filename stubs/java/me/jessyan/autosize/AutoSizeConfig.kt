// Stand-in for AndroidAutoSize's AutoSizeConfig (AndroidAutoSize library): screen size and design size (manifest meta-data design_width_in_dp / design_height_in_dp).
package me.jessyan.autosize

import android.content.Context
import android.content.pm.PackageManager

class AutoSizeConfig private constructor() {
    var screenWidth = 0
    var screenHeight = 0
    var designWidthInDp = 0
    var designHeightInDp = 0
    internal var baseOnWidth = true
        private set

    fun setBaseOnWidth(baseOnWidth: Boolean) = apply { this.baseOnWidth = baseOnWidth }

    private var metaRead = false

    internal fun readDesignSize(context: Context) {
        if (metaRead || designWidthInDp > 0 || designHeightInDp > 0) return
        metaRead = true
        // Missing meta-data leaves the sizes 0 and nothing scales; the library's init instead
        // fails, asking for design_width_in_dp.
        val meta = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        }.getOrNull() ?: return
        designWidthInDp = meta.getInt("design_width_in_dp")
        designHeightInDp = meta.getInt("design_height_in_dp")
    }

    companion object {
        private val instance = AutoSizeConfig()
        @JvmStatic fun getInstance() = instance
    }
}
