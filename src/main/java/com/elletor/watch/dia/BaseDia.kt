/*
 * Builds dialogs with a 0.6 dim, a width of three quarters of the screen, and a loading dialog
 * that is created lazily. On each touch-down it also places a small animated overlay at the touch
 * point in the top activity's window. The overlay and its animation wrapper are held in img and
 * aa. Any earlier overlay is removed before a new one is added, and the current one is removed
 * when its animation finishes or the dialog is dismissed.
 */
package com.elletor.watch.dia

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.example.ext.logE
import com.elletor.watch.R
import com.elletor.watch.base.getTopActivity
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.utils.AnimationDrawableCallback

abstract class BaseDia<VB : ViewBinding>(context: Context, themeResId: Int = 0) :
    ProductBaseDia<VB>(context, themeResId) {


    override fun loadView() {
        super.loadView()
    }

    override fun dimAmount(): Float {
        return 0.6f
    }

    override fun width(): Int {
        // For example, a 1080 px wide screen gives a width of 810 px.
        return (ScreenUtils.getScreenWidth() * 0.75).toInt()
    }

    /**
     * Built on the first call to showLoad or hideLoad and reused after that.
     */
    private val mShowDia by lazy {
        LoadDialog(context)
    }

    fun showLoad(msg: String? = null) {
        // A null message falls back to the fixed default text.
        mShowDia.setShowMsg(msg ?: "加载中...")
        mShowDia.show()
    }

    fun hideLoad() {
        mShowDia.dismiss()
    }

    /**
     * Overlay view that plays the click animation at the touch position.
     */
    var img: ImageView? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        if (action == MotionEvent.ACTION_DOWN) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            // Clears the previous overlay so that only one exists at a time. Removal errors are
            // ignored because the view may already be detached.
            if (null != img) {
                img?.clearAnimation()
                try {
                    (getTopActivity())?.window?.windowManager?.removeView(img)
                } catch (e: Throwable) {
                }
                img = null
                aa?.stop()
                aa = null
            }
            img = ImageView(getTopActivity())
            val animationDrawable =
                (getTopActivity()?.let { ContextCompat.getDrawable(it, R.drawable.animation_click) } as AnimationDrawable)
            aa = AnimationDrawableCallback(animationDrawable)
            aa?.setAnimationListener(object : AnimationDrawableCallback.AnimationListener {
                // Removes the overlay once the click animation has played out.
                override fun onAnimationFinish() {
                    if (null != img) {
                        img?.clearAnimation()
                        try {
                            (getTopActivity())?.window?.windowManager?.removeView(img)
                        } catch (e: Throwable) {
                        }
                        img = null
                        aa?.stop()
                        aa = null
                    }

                    "onAnimationFinish-----------".logE()
                }

                override fun onAnimationStart() {

                }
            })
            img?.background = aa
            val params = WindowManager.LayoutParams()

            // Half the raw screen size is subtracted, so x and y are offsets from the screen
            // centre. For a 1080 px width, a touch at x 540 with getDp(20) of 40 gives 540 - 40 -
            // 540 = -40.
            params.x = x - getDp(20) - me.jessyan.autosize.utils.ScreenUtils.getRawScreenSize(context)[0] / 2
            params.y = y - me.jessyan.autosize.utils.ScreenUtils.getRawScreenSize(context)[1] / 2
            params.height = getDp(80)
            params.width = getDp(80)
            // Not touchable and not focusable, so touches still reach the dialog underneath.
            params.flags =
                (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            params.format = PixelFormat.TRANSLUCENT
            getTopActivity()?.window?.windowManager?.addView(img, params)
            aa?.start()
        }

        // The event is always passed on, so the overlay never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }

    var aa: AnimationDrawableCallback? = null

    /**
     * Removes any overlay that is still showing after the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        if (null != img) {
            img?.clearAnimation()
            (getTopActivity())?.window?.windowManager?.removeView(img)
            img = null
            aa?.stop()
            aa = null
        }
    }


}
