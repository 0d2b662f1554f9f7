// Stand-in for AndroidAutoSize's ScreenUtils (AndroidAutoSize library): app area and full display size in px.
package me.jessyan.autosize.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    @Suppress("DEPRECATION")
    @JvmStatic fun getScreenSize(context: Context): IntArray {
        val p = Point().also { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it) }
        return intArrayOf(p.x, p.y)
    }

    @Suppress("DEPRECATION")
    @JvmStatic fun getRawScreenSize(context: Context): IntArray {
        val p = Point().also { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it) }
        return intArrayOf(p.x, p.y)
    }
}
