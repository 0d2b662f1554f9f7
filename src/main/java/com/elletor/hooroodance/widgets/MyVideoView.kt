/*
 * setBean passes the game on only when the attached controller is a MyVideoController; with no
 * controller or another type the call does nothing, so set the controller first.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import com.elletor.hooroodance.bean.GameBannersItem
import xyz.doikki.videoplayer.player.VideoView

/**
 * 游戏详情里的预览视频，控制器为 MyVideoController 时把游戏信息交给它
 */
class MyVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    fun setBean(bean: GameBannersItem?) {
        (mVideoController as? MyVideoController)?.setBean(bean)
    }
}
