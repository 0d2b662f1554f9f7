/*
 * Thin delegate to utilcode's ScreenUtils for the screen's pixel width and height.
 */
package com.elletor.hooroodance.ext

import com.blankj.utilcode.util.ScreenUtils

/**
 * 屏幕尺寸（像素，含系统栏）
 */
object ScreenUtil {
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()
}
