/*
 * ImageView that logs each touch coordinate and logs its size on every draw, then leaves touch
 * handling and drawing to ImageView unchanged.
 */
package com.elletor.hooroodance.ui.t

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.example.ext.logE

class TestImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs) {


    override fun onTouchEvent(event: MotionEvent?): Boolean {
       "坐标点 ： event.x = ${event?.x} event.y = ${event?.y}".logE("坐标点")
        return super.onTouchEvent(event)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        "宽高 ： width = $width height = $height".logE("宽高")
    }

}
