/*
 * Small View, TextView and Context helpers for click listeners, visibility, layout params,
 * inflaters and colors. The layout-param setters read the current params, change fields and assign
 * them back, which makes the view lay out again; a view without params is left untouched.
 */
package com.elletor.watch.base.ext

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Infix so it reads as view onClick { }. Like every listener here, it replaces any listener set
 * earlier.
 */
infix fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** onClick that ignores clicks within [throttleTime] ms of the last one taken. */
fun View.onClick(throttleTime: Long, action: (View) -> Unit) = clickNoRepeat(throttleTime, action)

/** Ignores clicks that come within [interval] ms of the last one taken. */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    // Kept per listener, and starting at 0 lets the first click through. With the 500 ms default,
    // clicks at 0, 300 and 600 ms after the first run the action at 0 and 600 ms only.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

fun View.show(show: Boolean) {
    // False gives GONE, so the view takes no space; invisible(true) keeps its space.
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) = show(visible)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.getViewId(): Int = id

/**
 * The JvmNames are needed because these two functions and the layoutInflater getter would all
 * compile to getLayoutInflater(Context).
 */
@JvmName("layoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

@JvmName("contextLayoutInflater")
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun getColor2(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

@JvmName("contextColor2")
fun Context.getColor2(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.setViewWidth(width: Int) {
    val lp = layoutParams ?: return
    lp.width = width
    layoutParams = lp
}

/** [width] -1 leaves the width as it is. */
fun View.setViewHeight(height: Int, width: Int = -1) {
    val lp = layoutParams ?: return
    lp.height = height
    if (width != -1) lp.width = width
    layoutParams = lp
}

fun View.setWidthHeight(width: Int, height: Int) {
    val lp = layoutParams ?: return
    lp.width = width
    lp.height = height
    layoutParams = lp
}

private inline fun View.updateMargin(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    // Params without margins, such as plain ViewGroup.LayoutParams, leave the view unchanged.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.block()
    layoutParams = lp
}

fun View.setViewMarginTop(px: Int) = updateMargin { topMargin = px }

fun View.setViewMarginLeft(px: Int) = updateMargin { leftMargin = px }

fun View.setViewMarginRight(px: Int) = updateMargin { rightMargin = px }

fun View.setPaddingHorizontal(start: Int, end: Int) {
    // Padding is relative, so in a right-to-left layout start is the right side.
    setPaddingRelative(start, paddingTop, end, paddingBottom)
}

fun TextView.setTextBold(bold: Boolean) {
    typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
}
