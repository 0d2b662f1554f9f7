// Stand-in for Toaster (Toaster library): platform toasts on the main thread for the running application.
package com.hjq.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic fun show(text: CharSequence?) = show(ToastParams().also { it.text = text })
    @JvmStatic fun showLong(text: CharSequence?) = show(ToastParams().also { it.text = text; it.duration = Toast.LENGTH_LONG })

    @Suppress("DEPRECATION")
    @JvmStatic fun show(params: ToastParams) {
        if (params.text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) { main.post { show(params) }; return }
        // No Toaster.init call is needed here; the Toaster library throws if show runs before
        // Toaster.init.
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context? ?: return
        val duration = if (params.duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val style = params.style
        val toast = if (style == null) Toast.makeText(app, params.text, duration)
        else Toast(app).apply { setView(style.createView(app, params.text)); this.duration = duration }
        toast.show()
    }
}
