/*
 * Plays a burst in which eight child views fly outward while fading and shrinking. playAnim picks
 * each view's target from the measured size, so the view must be laid out first; before that,
 * every offset is zero. Each view gets its own random duration, shared by its five animators, and
 * all of the animators start together in one set.
 */
package com.elletor.hooroodance.widgets.star

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.elletor.hooroodance.databinding.ViewStarBomBinding
import com.elletor.watch.base.ext.getLayoutInflater

class StarBom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBind = ViewStarBomBinding.inflate(getLayoutInflater(context), this, true)

    private var animatorSet: AnimatorSet? = null

    fun playAnim() {
        animatorSet = AnimatorSet()
        // The half sizes put the targets on the edges. bom1 and bom2 go up, bom3 and bom4 go left,
        // bom5 and bom6 go right, and bom7 and bom8 go down, each to a random point along its
        // edge.
        val widthHalf = measuredWidth / 2f
        val heightHalf = measuredHeight / 2f
        val listAnims = mutableListOf<ObjectAnimator>()
        // Durations are drawn from 100 to 500 ms inclusive, so the views finish at different
        // times.
        listAnims.addAll(objectAnims(mBind.bom1, getTraX(), -heightHalf, (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom2, getTraX(), -heightHalf, (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom3, -widthHalf, getTraY(), (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom4, -widthHalf, getTraY(), (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom5, widthHalf, getTraY(), (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom6, widthHalf, getTraY(), (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom7, getTraX(), heightHalf, (100..500).random().toLong()))
        listAnims.addAll(objectAnims(mBind.bom8, getTraX(), heightHalf, (100..500).random().toLong()))


        animatorSet?.playTogether(*listAnims.toTypedArray())
        animatorSet?.start()
    }

    /**
     * Gives a random offset across the measured width; with a width of 100 it returns a value from
     * -50 to 50.
     */
    fun getTraX(): Float =
        (0..measuredWidth).random().toFloat() - measuredWidth / 2

    /**
     * Works like getTraX but for the height, and is used for the views that move left or right.
     */
    fun getTraY(): Float =
        (0..measuredHeight).random().toFloat() - measuredHeight / 2

    /**
     * Every animator states its start value, so a later play starts again from full alpha, no
     * offset and full size.
     */
    private fun objectAnims(targetView: View, x: Float, y: Float, runTime: Long): List<ObjectAnimator> {
        return mutableListOf(
                ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0.4f).apply {
                    duration = runTime

                    addListener(object : Animator.AnimatorListener {
                        // Hides the view at the end instead of leaving it at 0.4 alpha. Android
                        // also calls this after a cancel.
                        override fun onAnimationEnd(animation: Animator) {
                            targetView.alpha = 0f
                        }

                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                },
                ObjectAnimator.ofFloat(targetView, "translationX", 0f, x).apply {
                    duration = runTime
                },
                ObjectAnimator.ofFloat(targetView, "translationY", 0f, y).apply {
                    duration = runTime
                },
                ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.2f).apply {
                    duration = runTime
                },
                ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.2f).apply {
                    duration = runTime
                },

                )
    }
}
