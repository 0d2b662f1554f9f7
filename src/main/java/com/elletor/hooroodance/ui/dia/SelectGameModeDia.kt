/*
 * Shows a non-cancelable dialog for choosing between watch mode and camera mode. The choice is
 * written to LiveConstant.isCameraMode, a toast is shown and the dialog is dismissed. If setRect
 * has supplied a screen rectangle, loadView starts the dialog root shrunk and shifted onto that
 * rectangle and grows it back to full size. dismiss then plays the reverse before the real
 * dismissal. setRect must be called before loadView for the opening animation to run, and all
 * sizing uses the full screen through the width and height overrides.
 */
package com.elletor.hooroodance.ui.dia

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.view.animation.DecelerateInterpolator
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.databinding.DiaSelectGameModeBinding
import com.elletor.hooroodance.ext.ScreenUtil
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toast

class SelectGameModeDia(context: Context) : BaseDia<DiaSelectGameModeBinding>(context) {

    /**
     * The screen-space rectangle the dialog grows out of and shrinks back into; null means no
     * animation in either direction.
     */
    private var rectScale: Rect? = null

    private var isFirst = true

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The icon forwards to the label's click, so each mode's handling lives in a single
        // listener.
        mBind.ivWatch.onClick {
            mBind.tvModeWatch.performClick()
        }
        mBind.tvModeWatch.onClick {
            // Sets the shared mode to watch and then closes, with the shrink animation if a rect
            // is set.
            LiveConstant.isCameraMode.value = false
            toast("切换到手表模式")
            dismiss()
        }
        mBind.ivCamera.onClick {
            mBind.tvModeCamera.performClick()
        }
        mBind.tvModeCamera.onClick {
            LiveConstant.isCameraMode.value = true
            toast("切换到摄像机模式")
            dismiss()
        }
    }

    fun setRect(rectScale: Rect) {
        this.rectScale = rectScale
    }

    override fun loadView() {
        super.loadView()
        // Without a rect the root keeps its normal position and scale.
        rectScale?.let { rect ->
            mBind.clRoot.apply {
                //拿去view的中心于区域中心的位置
                val myLoc = IntArray(2)
                getLocationOnScreen(myLoc)
                // width() and height() here are the dialog's overrides, so the full screen size is
                // used rather than the root's measured size.
                val viewCenterX = myLoc[0] + width() / 2
                val viewCenterY = myLoc[1] + height() / 2
                val rectCenterX = rect.left + rect.width() / 2
                val rectCenterY = rect.top + rect.height() / 2

                // Example: a 540x960 rect on a 1080x1920 screen gives a scale of 0.5 on both axes.
                // With the root at 0,0 and the rect at 100,200, the centers are 540,960 and
                // 370,680, so the translation is -170,-280.
                val scaleX = rect.width() / width().toFloat()
                val scaleY = rect.height() / height().toFloat()
                // The root is placed onto the rect first, so the animators below run from there
                // back to the identity transform.
                this.scaleX = scaleX
                this.scaleY = scaleY

                translationX = rectCenterX - viewCenterX.toFloat()
                translationY = rectCenterY - viewCenterY.toFloat()

                // Animate from the source rect back to full size
                val sets = AnimatorSet()
                val anis = ArrayList<Animator>()
                anis.addAll(
                    listOf(
                        ObjectAnimator.ofFloat(this, "translationX", 0f),
                        ObjectAnimator.ofFloat(this, "translationY", 0f),
                        ObjectAnimator.ofFloat(this, "scaleX", 1f),
                        ObjectAnimator.ofFloat(this, "scaleY", 1f)
                    )
                )
                sets.playTogether(anis)
                sets.duration = 400
                sets.interpolator = DecelerateInterpolator()
                sets.start()
            }
        }
    }

    override fun show() {
        super.show()
    }

    /**
     * Without a rect the dialog closes at once. With one, it animates to the same scale and offset
     * that loadView started from, and closes only when the animation ends.
     */
    override fun dismiss() {
        rectScale?.let { rect ->
            val sets = AnimatorSet()
            val anis = ArrayList<Animator>()

            mBind.clRoot.apply {
                //拿去view的中心于区域中心的位置
                val myLoc = IntArray(2)
                getLocationOnScreen(myLoc)
                val viewCenterX = myLoc[0] + width() / 2
                val viewCenterY = myLoc[1] + height() / 2
                val rectCenterX = rect.left + rect.width() / 2
                val rectCenterY = rect.top + rect.height() / 2

                val scaleX = rect.width() / width().toFloat()
                val scaleY = rect.height() / height().toFloat()

                anis.addAll(
                    listOf(
                        ObjectAnimator.ofFloat(this, "translationX", rectCenterX - viewCenterX.toFloat()),
                        ObjectAnimator.ofFloat(this, "translationY", rectCenterY - viewCenterY.toFloat()),
                        ObjectAnimator.ofFloat(this, "scaleX", scaleX),
                        ObjectAnimator.ofFloat(this, "scaleY", scaleY)
                    )
                )
                sets.playTogether(anis)
                sets.duration = 400
                sets.interpolator = DecelerateInterpolator()
                // super.dismiss runs from the end listener, so the dialog stays up for the 400 ms
                // of the animation.
                sets.aniEndAction {
                    super.dismiss()
                }
                sets.start()
            }
        } ?: super.dismiss()

    }

    /**
     * Attaches a listener that runs endAction from the end callback only; the other callbacks do
     * nothing.
     */
    private fun AnimatorSet.aniEndAction(endAction: () -> Unit) {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                endAction()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Screen-sized, so the rect scale is computed against the whole display.
     */
    override fun width(): Int = ScreenUtil.getScreenWidth()

    override fun height(): Int = ScreenUtil.getScreenHeight()
}
