// Stand-in for AndroidAutoSize's AutoSize (AndroidAutoSize library): sets the density so the design width (or height) in dp fills the screen.
package me.jessyan.autosize

import android.app.Activity
import android.util.DisplayMetrics
import me.jessyan.autosize.internal.CancelAdapt
import me.jessyan.autosize.utils.ScreenUtils

object AutoSize {
    @JvmStatic fun autoConvertDensityOfGlobal(activity: Activity?) {
        if (activity == null || activity is CancelAdapt) return
        val config = AutoSizeConfig.getInstance()
        config.readDesignSize(activity)
        val size = ScreenUtils.getScreenSize(activity)
        val (screen, design) = if (config.baseOnWidth) (config.screenWidth.takeIf { it > 0 } ?: size[0]) to config.designWidthInDp
        else (config.screenHeight.takeIf { it > 0 } ?: size[1]) to config.designHeightInDp
        if (design > 0) {
            val density = screen.toFloat() / design
            val app = activity.application.resources.displayMetrics
            for (m in listOf(activity.resources.displayMetrics, app)) {
                m.scaledDensity = density * (m.scaledDensity / m.density)
                m.density = density
                m.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
            }
        }
    }
}
