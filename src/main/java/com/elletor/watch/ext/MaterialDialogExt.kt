/*
 * Extensions set the text color of an AlertDialog's positive or negative button and return the
 * same dialog so calls can be chained. The Res variants first turn a color resource into a color
 * int using the dialog's context, then pass it to the ColorInt variants.
 */
package com.elletor.watch.ext

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

fun AlertDialog.setPositiveButtonColor(@ColorInt colorInt:Int) :AlertDialog{
    this.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorInt)
    return this
}
fun AlertDialog.setPositiveButtonColorRes(@ColorRes color:Int) :AlertDialog{
    return this.setPositiveButtonColor(ContextCompat.getColor(context, color))
}


fun AlertDialog.setNegativeButtonColor(@ColorInt colorInt:Int):AlertDialog{
    this.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(colorInt)
    return this
}

fun AlertDialog.setNegativeButtonColorRes(@ColorRes color:Int) :AlertDialog{
    return this.setNegativeButtonColor(ContextCompat.getColor(context, color))
}
