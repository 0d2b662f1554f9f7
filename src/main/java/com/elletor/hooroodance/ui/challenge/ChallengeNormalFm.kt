/*
 * Shows one challenge chapter as a page with a looping preview video, a snapshot image over it,
 * the status, lock and stars, and a tap that opens the game. newInstance packs dateBean, gid and
 * index into arguments, and initView reads them back, draws the UI and prepares the player. The
 * player is prepared and started on each resume, paused on pause, stopped on stop and released in
 * onDestroy. A forever observer on LiveConstant.gameStar plays the star animation for this gid and
 * then asks the activity-scoped ChallengeShareVm to scroll. The shared currentIndex decides
 * whether a tap on this page counts.
 */
package com.elletor.hooroodance.ui.challenge

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.FmChallengeNormalBinding
import com.elletor.hooroodance.utils.GameVideoUtils
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scopeLife
import com.template.image.loadImage

class ChallengeNormalFm : BaseFragment<GameVm, FmChallengeNormalBinding>() {

    /**
     * Replaced from the arguments in initView, or later by setNewDate.
     */
    private var dateBean = GameBannersItem()
    private var gid = 0
    /**
     * Compared with the shared currentIndex and shown one-based, so index 0 gives the label 第1章.
     */
    var index = 0
    val challengeShareVm: ChallengeShareVm by activityViewModels()

    /**
     * Read from the activity-scoped view model, so every page sees the same current index.
     */
    val mCurrentIndex: Int
        get() = challengeShareVm.currentIndex

    companion object {
        @JvmStatic
        fun newInstance(index: Int, gid: Int, dateBean: GameBannersItem): ChallengeNormalFm {
            return ChallengeNormalFm().also {
                val bundle = Bundle()
                bundle.putParcelable("dateBean", dateBean)
                bundle.putInt("gid", gid)
                bundle.putInt("index", index)
                it.arguments = bundle
            }
        }
    }

    private var bitmap: Bitmap? = null

    /**
     * Created on first use in initView and kept across view recreation until onDestroy.
     */
    private val mPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build().apply {
            repeatMode = ExoPlayer.REPEAT_MODE_ALL
            addListener(object : Player.Listener {

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // The snapshot covers the video whenever it is not playing, for example while
                    // loading, paused or stopped.
                    mBind.ivPreview.show(!isPlaying)

                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    mBind.ivPreview.show(true)
                }

                override fun onEvents(player: Player, events: Player.Events) {
                    super.onEvents(player, events)
                }
            })
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBind.videoView.player = mPlayer
        arguments?.let {
            // The !! throws if dateBean is missing; newInstance always puts it in the bundle.
            dateBean = it.getParcelable("dateBean")!!
            gid = it.getInt("gid")
            index = it.getInt("index")
        }
        setGameUi(dateBean)
        playRealVideo()
        // If the fragment is already resumed, onResume will not run again, so playback starts
        // here.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            mPlayer.play()
        }
    }

    private fun setGameUi(item: GameBannersItem) {
        scopeLife {
            val preUrl = item.preVedio + "?x-oss-process=video/snapshot,t_1000,m_fast"
            mBind.ivPreview.loadImage(preUrl)
            mBind.tvStatus.setItalicText(if (item.challengeFinish) "已完成" else "未完成")
            mBind.tvStatus.setBackgroundResource(if (item.challengeFinish) R.drawable.ic_challenge_completed else R.drawable.ic_start_text_bg)
            mBind.tvNum.text = "第${index + 1}章"
            mBind.gpUnlock.show(item.challengeLock)
            mBind.starView.setStar(item.oldStar)
        }
    }

    /**
     * Redraws the UI only; the new preVedio is loaded into the player on the next onResume.
     */
    fun setNewDate(item: GameBannersItem) {
        dateBean = item
        setGameUi(dateBean)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.viewClick.onClick {
            // A tap only counts on the page whose index equals the shared currentIndex, and only
            // when the chapter is unlocked.
            if (index != mCurrentIndex) {
                return@onClick
            }
            //锁定的
            if (dateBean.challengeLock) {
                return@onClick
            }
            (activity as? ChallengeAc)?.openGame("single", dateBean)
        }
    }

    override fun initObserver() {
        super.initObserver()
        LiveConstant.gameStar?.apply {
            val event = Lifecycle.Event.ON_DESTROY
            // The payload must be a Pair of numbers (id, new star); any other type throws inside
            // runCatching and is ignored. needRequestAvatar is set for every pair, before the id
            // check.
            val observer = Observer<Any> {
                runCatching {
                    val pair = it as Pair<*, *>
                    runCatching {
                        LiveConstant.needRequestAvatar.value = true
                        val id = (pair.first as Number).toInt()
                        val newStar = (pair.second as Number).toInt()
                        if (id == gid) {
                            // When the star count changes, the scroll request waits until the
                            // animation ends, and the action clears itself so it fires once. When
                            // the count is unchanged, the request is posted at once.
                            if (newStar != dateBean.star) {
                                mBind.starView.animEndAction = {
                                    challengeShareVm.needUploadUiScroll.postValue(true)
                                    mBind.starView.animEndAction = null
                                }
                                mBind.starView.playAnim(dateBean.star, newStar)

                            } else {
                                challengeShareVm.needUploadUiScroll.postValue(true)
                            }

                        }
                    }
                }
            }
            this.observeForever(observer)
            // Detach the forever observer once the fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, eve ->
                    if (event == eve) {
                        this?.removeObserver(observer)
                    }
                })
            }
        }
    }

    private fun setStar() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view.
        bitmap = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy player is kept across view recreation and is released only when the fragment
        // itself is destroyed.
        mPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        // onStop leaves the player idle, so the media has to be prepared again before play.
        playRealVideo()
        mPlayer.play()
    }

    private fun playRealVideo() {
        runCatching {
            // A failing URL lookup or prepare is swallowed here, and the player stays unprepared.
            mPlayer.setMediaItem(MediaItem.fromUri(GameVideoUtils.getLocalVideoUrl(dateBean.preVedio)))
            mPlayer.prepare()
        }
    }


    override fun onPause() {
        super.onPause()
        runCatching {
            mPlayer.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        mPlayer.stop()
    }

}
