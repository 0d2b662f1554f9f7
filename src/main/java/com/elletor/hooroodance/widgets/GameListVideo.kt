/*
 * Video view driven by MyVideoController, with double-tap toggling, gestures and seeking turned
 * off in init. setUrl shows the controller's preview before handing the url to the base class, and
 * onPrepared and onCompletion both hide the controller's button. Every override casts
 * mVideoController to MyVideoController, so assigning another controller type would make those
 * calls throw.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import com.elletor.hooroodance.bean.GameBannersItem
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView

class GameListVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseVideoView<AbstractPlayer>(context, attrs) {

    init {
        val controller = MyVideoController(context, attrs)
        controller.setDoubleTapTogglePlayEnabled(false)
        controller.setGestureEnabled(false)
        controller.setCanChangePosition(false)

        // The controller is assigned during construction, so it exists before any setUrl or
        // setBean call.
        mVideoController = controller

    }

    override fun onCompletion() {
        super.onCompletion()
        (mVideoController as MyVideoController).hideButton()
    }

    /**
     * The preview is shown before super.setUrl, so it is visible while the player prepares.
     */
    override fun setUrl(url: String?) {
        (mVideoController as MyVideoController).showPreView(url)
        (mVideoController as MyVideoController).showPreView()


        super.setUrl(url)

    }

    override fun onPrepared() {
        (mVideoController as MyVideoController).hideButton()
        // The button is hidden before the base class handles the prepared state.
        super.onPrepared()
    }

    fun setBean(bean: GameBannersItem?) {
        (mVideoController as MyVideoController).setBean(bean)
    }

    override fun release() {
        // The player is reset only after it has left the idle state, and then the base release
        // runs.
        if (!isInIdleState) {
            mMediaPlayer.reset()
        }
        super.release()
    }
}
