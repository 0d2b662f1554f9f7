package com.elletor.watch.ext

import android.graphics.Paint

/**
* 求该画笔的文本 baseY
* @receiver Paint
* @return Float
*/
fun Paint.getTextBaseLineY(): Float {
    val fontMetrics = this.fontMetrics
    // Offset from the vertical center to the baseline; e.g. top -40, bottom 10 gives -25 + 40 =
    // 15.
    return (fontMetrics.top - fontMetrics.bottom) / 2 - fontMetrics.top
}
