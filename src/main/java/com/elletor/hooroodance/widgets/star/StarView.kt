/*
 * Shows a row of five stars, each paired with a burst view, and animates a range of them one after
 * another. playAnim queues the pairs and startAnimTask starts the star at the head. When that
 * star's fade-out ends, unStarAnimEnd plays its burst, drops it, starts the next star, and calls
 * animEndAction once the queue is empty.
 */
package com.elletor.hooroodance.widgets.star

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.elletor.hooroodance.databinding.ViewStarBinding
import com.elletor.watch.base.ext.getLayoutInflater

import java.util.concurrent.ConcurrentLinkedQueue

class StarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val mBind = ViewStarBinding.inflate(getLayoutInflater(context), this, true)
    private val listIvs: List<LightGrayStar> by lazy {
        mutableListOf(
                mBind.star1, mBind.star2, mBind.star3, mBind.star4, mBind.star5
        )
    }
    private val listAllView: List<Pair<StarBom, LightGrayStar>> by lazy {
        mutableListOf(
                mBind.starBom1 to mBind.star1,
                mBind.starBom2 to mBind.star2,
                mBind.starBom3 to mBind.star3,
                mBind.starBom4 to mBind.star4,
                mBind.starBom5 to mBind.star5
        )
    }
    private val animQueue = ConcurrentLinkedQueue<Pair<StarBom, LightGrayStar>>()
    /**
     * Polling after the burst and before startAnimTask makes the next pair the new head.
     */
    private val unStarAnimEnd: (() -> Unit) = {
        animQueue.peek()?.first?.playAnim()
        animQueue.poll()
        startAnimTask()
        if (animQueue.isEmpty()) {
            animEndAction?.invoke()
        }
    }
    var animEndAction: (() -> Unit)? = null

    init {
        clipChildren = false
    }

    /**
     * Fills the first star stars: with 3, stars 1 to 3 are filled and stars 4 and 5 are not.
     */
    fun setStar(star: Int) {
        listIvs.forEachIndexed { index, imageView ->
            imageView.showStar(index + 1 <= star)
        }
    }

    fun playAnim(startInt: Int, end: Int) {
        // The range includes start, excludes end, and is clamped to 0..5, so playAnim(3, 10)
        // queues the fourth and fifth pairs.
        if (startInt >= end || startInt >= listIvs.size) {
            return
        }
        val endPosition = if (end > listIvs.size) listIvs.size else end
        val startPosition = if (startInt < 0) 0 else startInt
        listAllView.subList(startPosition, endPosition).onEach {
            animQueue.add(it)
        }
        startAnimTask()
    }


    private fun startAnimTask() {
        animQueue.peek()?.second?.run {
            // Hands this view's callback to the star, so the end of its fade-out moves the queue
            // forward.
            unStarAnimEnd = this@StarView.unStarAnimEnd
            showStarByAnim()
        }
    }


}
