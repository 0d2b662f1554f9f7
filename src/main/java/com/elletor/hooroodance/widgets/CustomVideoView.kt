/*
 * Sizes itself only from the parent's measure specs and plays a uri with optional looping in one
 * call.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/**
 * 铺满自身大小的 VideoView（不按视频比例缩放），用于与背景视频重叠
 */
class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so the video's aspect ratio never affects the size.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }

    fun playVideo(uri: Uri, isLooping: Boolean) {
        setOnPreparedListener { it.isLooping = isLooping }
        setVideoURI(uri)
        start()
    }
}
