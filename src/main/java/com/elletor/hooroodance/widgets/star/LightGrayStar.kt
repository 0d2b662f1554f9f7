/*
 * Shows one star as two stacked images, selected and unselected, and switches between them either
 * at once or by animation. showStarByAnim fades the selected image in with a scale pulse while
 * fading the unselected one out, and the end of that fade-out calls unStarAnimEnd, so a caller
 * sets that callback before animating.
 */
package com.elletor.hooroodance.widgets.star

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.elletor.hooroodance.databinding.ChangStarViewBinding
import com.elletor.watch.base.ext.getLayoutInflater
import com.elletor.watch.base.ext.show

/**
 * 灰色星星view
 */
class LightGrayStar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mBind = ChangStarViewBinding.inflate(getLayoutInflater(context), this, true)

    var objectAnimatorStarAlpha: ObjectAnimator? = null
    var objectAnimatorStarScaleX: ObjectAnimator? = null
    var objectAnimatorStarScaleY: ObjectAnimator? = null
    var animator: AnimatorSet? = null
    var objectAnimatorUnStar: ObjectAnimator? = null
    /**
     * Called when the fade-out of the unselected image ends; it does nothing by default.
     */
    public var unStarAnimEnd: (() -> Unit) = {}

    /**
     * Sets the alphas directly, with no animation: true shows only the selected image, false only
     * the unselected one.
     */
    fun showStar(show: Boolean = true) {
        mBind.ivSelect.alpha = if (show) 1f else 0f
        mBind.ivUnSelect.alpha = if (show) 0f else 1f
        mBind.ivUnSelect.show(!show)
        (if (show) mBind.ivSelect else mBind.ivUnSelect).alpha = 1f
    }


    /**
     * New animators are built on every call. The selected image fades in over 200 ms and grows to
     * 1.3 times its size and back over 300 ms. The unselected fade-out runs outside that set, so
     * unStarAnimEnd fires at about 200 ms, before the pulse ends.
     */
    fun showStarByAnim() {
        objectAnimatorStarAlpha =
            ObjectAnimator.ofFloat(mBind.ivSelect, "alpha", 0f, 1f).apply {
                setDuration(200)
            }
        objectAnimatorStarScaleX =
            ObjectAnimator.ofFloat(mBind.ivSelect, "scaleX", 1f, 1.3f, 1f).apply {
                duration = 300
            }
        objectAnimatorStarScaleY =
            ObjectAnimator.ofFloat(mBind.ivSelect, "scaleY", 1f, 1.3f, 1f).apply {
                duration = 300
            }
        objectAnimatorUnStar = ObjectAnimator.ofFloat(mBind.ivUnSelect, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    unStarAnimEnd.invoke()
                }
            })
        }

        animator = AnimatorSet()
        animator?.playTogether(
            objectAnimatorStarAlpha,
            objectAnimatorStarScaleX,
            objectAnimatorStarScaleY
        )

        animator?.start()
        objectAnimatorUnStar?.start()
    }

    fun cancelAnim() {
        // Cancelling a running Android animator also sends onAnimationEnd, so this still calls
        // unStarAnimEnd. runCatching drops any exception thrown here.
        runCatching {
            animator?.cancel()
            objectAnimatorUnStar?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
