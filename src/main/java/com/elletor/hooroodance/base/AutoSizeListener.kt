/*
 * Adapts AutoSize's screen dimensions to the activity's current orientation before each
 * adaptation. It writes the measured width and height into the shared AutoSizeConfig singleton. It
 * then re-applies density globally, so every later conversion uses these values.
 */
package com.elletor.hooroodance.base

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

private class AutoSizeListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity?) {
        // With no activity there is nothing to measure, so the global config is left unchanged.
        activity ?: return
        val screenSize = ScreenUtils.getScreenSize(activity)
        //竖屏时交换宽高
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the two measured values are stored crosswise. For example, a size of
            // [1080, 2340] gives screenWidth 2340 and screenHeight 1080.
            AutoSizeConfig.getInstance().screenWidth = screenSize[1]
            AutoSizeConfig.getInstance().screenHeight = screenSize[0]
            //设置宽度
            AutoSizeConfig.getInstance().setBaseOnWidth(true)
        } else {
            // Landscape keeps the measured order. Both branches still adapt based on width.
            AutoSizeConfig.getInstance().screenWidth = screenSize[0]
            AutoSizeConfig.getInstance().screenHeight = screenSize[1]
            //设置宽度
            AutoSizeConfig.getInstance().setBaseOnWidth(true)
        }
        // This must follow the config writes, because the global density is computed from the
        // width and height just stored.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Nothing needs undoing after adaptation.
     */
    override fun onAdaptAfter(target: Any?, activity: Activity?) {

    }
}
