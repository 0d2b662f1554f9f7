/*
 * Turns vertical drags on this layout into a 0–1 percentage and a Y position, reported through
 * dragListener and dragRawY. The finger's raw screen Y is clamped between minHeight and maxHeight,
 * where minHeight maps to 1 and maxHeight maps to 0. On release the percentage animates to
 * whichever end, 1 or 0, is nearer, and a new touch cancels that animation so the finger takes
 * over. The gesture listener callbacks sort vertical flings by distance and speed.
 */
package com.elletor.hooroodance.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.elletor.hooroodance.R
import kotlin.math.abs

/**
 * 游戏内侧滑FrameLayout，支持上下滑动
 */
class GamePushFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    private var maxHeight: Float
    private var minHeight: Float
    /**
     * Span of the drag range in pixels and the divisor of every percentage.
     */
    private var diff: Float
    private var animator: ValueAnimator? = null
    private val gestureDetector by lazy { GestureDetector(context, this) }

    init {
        maxHeight = context.resources.getDimension(R.dimen.game_drag_max_marge)
        minHeight = context.resources.getDimension(R.dimen.game_drag_min_marge)
        diff = maxHeight - minHeight

        // Attributes at index 0 and 1 override the dimension resources, and diff is worked out
        // again from the final bounds.
        context.obtainStyledAttributes(attrs, R.styleable.GamePushFrameLayout).apply {
            // 0: 最大高度, 1: 最小高度
            maxHeight = this.getDimension(0, maxHeight)
            minHeight = this.getDimension(1, minHeight)
            diff = maxHeight - minHeight

        }.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running snap animation so it does not fight the new drag.
                animator?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val movePosition = when {
                    rawY <= minHeight -> {
                        minHeight
                    }
                    rawY >= maxHeight -> {
                        maxHeight
                    }
                    else -> {
                        rawY
                    }
                }
                // For example, minHeight 100, maxHeight 500 and rawY 300 give 1 - 200/400 = 0.5.
                val percent = 1 - (movePosition - minHeight) / diff
                dragListener.onDrag(percent)
                // Gets the unclamped raw Y, so this value can lie outside the bounds even though
                // the percentage does not.
                dragRawY(rawY)
            }
            MotionEvent.ACTION_UP -> {
                val upPosition = when {
                    rawY <= minHeight -> {
                        minHeight
                    }
                    rawY >= maxHeight -> {
                        maxHeight
                    }
                    else -> {
                        rawY
                    }
                }
                // A release exactly on a bound is already at 0 or 1; the check uses the raw value,
                // so a release beyond a bound still animates from the clamped position.
                if (rawY == maxHeight || rawY == minHeight) {
                    return true
                }
                val percent = 1 - (upPosition - minHeight) / diff
                // Exactly 0.5 snaps to 1.
                animator = ValueAnimator.ofFloat(percent, if (percent >= 0.5) 1f else 0f)
                animator?.duration = 400
                animator?.interpolator = AccelerateDecelerateInterpolator()
                animator?.addUpdateListener {
                    val per = it.animatedValue as Float
                    dragListener.onDrag(per)
                    // Turns the percentage back into a Y inside the bounds, the inverse of the
                    // drag formula.
                    dragRawY((1 - per) * diff + minHeight)
                }
                animator?.start()

            }
        }
        // Consuming every event, including DOWN, keeps the following MOVE and UP events coming to
        // this view.
        return true
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }


    /**
     * 拖拽监听
     */
    var dragListener: DragListener = object : DragListener {
        // The default does nothing, so dragging works before a listener is set.
        override fun onDrag(percent: Float) {}
    }

    /**
     * 拖拽
     */
    var dragRawY: (Float) -> Unit = {}


    /**
     * Minimum vertical distance in pixels between a fling's start and end events.
     */
    private val SWIPE_THRESHOLD = 100
    private val SWIPE_VELOCITY_THRESHOLD = 100

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Without a start event the distance is measured from Y 0.
        val diffY = e2.y - (e1?.y ?: 0f)
        // Both directions need the same distance and speed; anything shorter or slower falls
        // through to false.
        if (diffY < -SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            //向上滑动
            return true
        } else if (diffY > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            //向下滑动
            return true
        }
        return false
    }
}
