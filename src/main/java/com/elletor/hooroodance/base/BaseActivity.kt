/*
 * Gives every screen a loading dialog, two dialog helpers, a way to hide the navigation bar and a
 * click animation shown at each touch-down. The animation starts in dispatchTouchEvent, which sees
 * every touch before the views do. It adds a short-lived ImageView to the window's decor view and
 * removes it once all of its frames have played.
 */
package com.elletor.hooroodance.base

import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.elletor.watch.R
import com.elletor.watch.base.activity.BaseSimpleActivity
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.dia.LoadDialog

/**
 * App-level base of the screens: loading dialog, immersive navigation bar and the click animation
 * played where the screen is touched.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseSimpleActivity<VM, VB>() {

    /**
     * Built on the first call to showLoad or hideLoad, then reused. A hideLoad that comes before
     * any showLoad still builds the dialog, only to dismiss it.
     */
    val mShowDia by lazy { LoadDialog(this) }

    fun showLoad(msg: String? = null) {
        // A null message falls back to the default text, so showLoad() with no argument always
        // shows some text.
        mShowDia.setShowMsg(msg ?: "加载中...")
        mShowDia.show()
    }

    fun hideLoad() {
        mShowDia.dismiss()
    }

    /**
     * A message shows the loading dialog with it; no message closes it.
     */
    fun collectDia(msg: String? = null) {
        if (msg == null) hideLoad() else showLoad(msg)
    }

    /**
     * An alert that runs action when it is confirmed.
     */
    fun alterDia(msg: String, action: () -> Unit) {
        // Because the dialog is not cancelable, back and outside taps do nothing. Only the OK
        // button closes it, and action runs only then.
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .show()
    }

    @Suppress("DEPRECATION")
    open fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        val params = window.attributes
        // These flags are written to the window attributes rather than to the decor view.
        // Subclasses may override the whole method.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }

    /**
     * Whether a touch plays the click animation.
     */
    open fun isShowAni(): Boolean = true

    /**
     * The animation starts before super is called and does not affect the result. It therefore
     * plays whether or not a child consumes the touch. Only ACTION_DOWN counts, so one tap gives
     * one animation.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isShowAni()) {
            showClickAni(ev.rawX, ev.rawY)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * An 80 dp overlay centred 20 dp left of the touch, removed once its frames have played.
     */
    private fun showClickAni(x: Float, y: Float) {
        // If the decor is not a ViewGroup, or the drawable is not an AnimationDrawable, the method
        // returns quietly and nothing is added.
        val decor = window.decorView as? ViewGroup ?: return
        val ani = ContextCompat.getDrawable(this, R.drawable.animation_click) as? AnimationDrawable ?: return
        val dp = resources.displayMetrics.density
        val img = ImageView(this).apply {
            background = ani
            // Example at density 2 with a touch at (500, 300): translation is (380, 220) and the
            // view is 160 px square. Its centre is then (460, 300), which is 40 px, or 20 dp, left
            // of the touch.
            translationX = x - 60 * dp
            translationY = y - 40 * dp
        }
        decor.addView(img, FrameLayout.LayoutParams((80 * dp).toInt(), (80 * dp).toInt()))
        ani.start()
        // The removal delay is the sum of all frame durations. For example, 10 frames of 50 ms
        // remove the view after 500 ms. Every touch adds its own view, so overlapping taps stack
        // up.
        val duration = (0 until ani.numberOfFrames).sumOf { ani.getDuration(it) }.toLong()
        decor.postDelayed({ decor.removeView(img) }, duration)
    }
}
