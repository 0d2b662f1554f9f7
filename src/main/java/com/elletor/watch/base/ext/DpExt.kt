/*
 * Converts between dp, sp and pixels using AppContext.context. Conversions from dp and sp to
 * pixels go through AutoSizeUtils and return Int; conversions from pixels back to dp or sp divide
 * by the display density and return Float. Int overloads widen to Float first, and getDp and getSp
 * are aliases.
 */
package com.elletor.watch.base.ext

import com.elletor.watch.base.AppContext
import me.jessyan.autosize.utils.AutoSizeUtils

fun Float.getDp(): Int {
    return this.getDp2px()
}

fun Int.getDp(): Int {
    return this.toFloat().getDp()
}

fun Float.getSp(): Int {
    return this.getSp2px()
}

fun Int.getSp(): Int {
    return this.toFloat().getSp()

}

fun Float.getDp2px(): Int {

    return AutoSizeUtils.dp2px(AppContext.context, this)
}

fun Int.getDp2px(): Int {
    return this.toFloat().getDp2px()
}

fun Float.getSp2px(): Int {
    return AutoSizeUtils.sp2px(AppContext.context, this)
}

fun Int.getSp2px(): Int {
    return this.toFloat().getSp2px()

}

/**
 * Divides by the screen density, e.g. 30px at density 3 gives 10.
 */
fun Float.getPx2dp(): Float {
    var scale: Float =
        AppContext.context.resources.displayMetrics.density; //获取当前屏幕的密度
    return this / scale;
}

fun Int.getPx2dp(): Float {
    return this.toFloat().getPx2dp()
}

fun Float.getPx2sp(): Float {
    var scale: Float =
        AppContext.context.resources.displayMetrics.scaledDensity; //获取当前屏幕的密度
    return this / scale;
}

fun Int.getPx2sp(): Float {
    return this.toFloat().getPx2sp()
}
