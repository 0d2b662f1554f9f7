// Stand-in for drake StatusBar (StatusBar library): transparent status bar drawn over, dark/light icons, a view padded below the bar, full screen.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.WeakHashMap

private val padded = WeakHashMap<View, Boolean>()

fun Activity.immersive(view: View? = null, darkMode: Boolean? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    if (darkMode != null) WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkMode
    if (view == null || padded.put(view, true) != null) return
    val top = view.paddingTop
    val height = view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        v.setPadding(v.paddingLeft, top + bar, v.paddingRight, v.paddingBottom)
        if (height > 0) v.layoutParams = v.layoutParams.apply { this.height = height + bar }
        insets
    }
    ViewCompat.requestApplyInsets(view)
}

fun Activity.setFullscreen(enabled: Boolean) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (enabled) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else controller.show(WindowInsetsCompat.Type.systemBars())
}
