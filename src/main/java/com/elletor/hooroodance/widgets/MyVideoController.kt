/*
 * Shows a preview image and play button over the player until playback starts: the play button and
 * any switch to the playing state both hide them, and showPreView() brings them back. The image
 * comes from the bound game's preImage when it is not blank, otherwise from the url given to
 * showPreView(url).
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.MyVideoControllerBinding
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * 预览视频控制器：未播放时显示预览图和播放按钮，点按钮开始播放
 */
class MyVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GestureVideoController(context, attrs) {

    /**
     * Set in initView; hideButton and both showPreView overloads need initView to have run first.
     */
    private lateinit var mBind: MyVideoControllerBinding
    private var bean: GameBannersItem? = null

    override fun getLayoutId(): Int = R.layout.my_video_controller

    override fun initView() {
        super.initView()
        mBind = MyVideoControllerBinding.bind(getChildAt(0))
        mBind.play.setOnClickListener {
            hideButton()
            // When mControlWrapper is null nothing starts, but the buttons are still hidden.
            mControlWrapper?.start()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYING) {
            hideButton()
        }
    }

    /** 隐藏预览图和播放按钮 */
    fun hideButton() {
        mBind.ivPreView.visibility = View.GONE
        mBind.play.visibility = View.GONE
    }

    /** 用视频地址（首帧）作为预览图；有游戏预览图时用游戏的 */
    fun showPreView(url: String?) {
        val image: Any? = bean?.preImage?.takeIf { it.isNotBlank() } ?: url
        Glide.with(this).load(image).into(mBind.ivPreView)
    }

    /** 显示预览图和播放按钮 */
    fun showPreView() {
        mBind.ivPreView.visibility = View.VISIBLE
        mBind.play.visibility = View.VISIBLE
    }

    fun setBean(bean: GameBannersItem?) {
        this.bean = bean
        // Only a non-blank preImage is loaded here; otherwise the current preview stays until
        // showPreView(url) is called.
        bean?.preImage?.takeIf { it.isNotBlank() }?.let {
            Glide.with(this).load(it).into(mBind.ivPreView)
        }
    }
}
