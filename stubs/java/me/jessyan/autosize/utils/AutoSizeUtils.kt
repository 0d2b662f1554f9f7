// Stand-in for AndroidAutoSize's AutoSizeUtils (AndroidAutoSize library).
package me.jessyan.autosize.utils

import android.content.Context
import android.util.TypedValue

object AutoSizeUtils {
    @JvmStatic fun dp2px(context: Context, value: Float) =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics) + 0.5f).toInt()
    @JvmStatic fun sp2px(context: Context, value: Float) =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics) + 0.5f).toInt()
}
