/*
 * Clips this FrameLayout's children to a fixed-size rectangle centred in the view. onSizeChanged
 * stores the centre, and dispatchDraw reads it.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elletor.watch.base.ext.dp

class ClipVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val halfW = 255.dp / 2
    private val halfH = 140.dp / 2
    private var mW: Int = 0
    private var mH: Int = 0

    /**
     * The centre is 0 at construction, so it is only meaningful after the first onSizeChanged.
     */
    private var centerW = mW / 2
    private var centerH = mH / 2

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mW = w
        mH = h

        centerW = mW / 2
        centerH = mH / 2
    }

    override fun dispatchDraw(canvas: Canvas) {
        // For example, with centerW 200 and halfW 100, the clip spans x from 100 to 300. Anything
        // outside is not drawn.
        canvas.clipRect(
            centerW - halfW,
            centerH - halfH,
            centerW + halfW,
            centerH + halfH
        )

        super.dispatchDraw(canvas)
    }

}
