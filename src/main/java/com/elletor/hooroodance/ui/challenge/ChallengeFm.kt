/*
 * Shows a snapping, scaled list of challenge cards (game banners and a VIP-reward card) and plays
 * a looping preview video inside the centred game card. The layout manager's page callbacks keep
 * currentIndex up to date. When scrolling goes idle, one shared PlayerView is moved into that
 * card's clipVideoView container and its cached mp4 is played. When scrolling settles, the video
 * is paused and the view detached. Lists, exchange results and star results arrive through
 * LiveData observed forever and removed at ON_DESTROY. After the first list and on resume, a
 * synthetic swipe is dispatched before jumping to a target card.
 */
package com.elletor.hooroodance.ui.challenge

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.ext.log
import com.example.ext.logE
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.leochuan.ViewPagerLayoutManager
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.ChallengeItemAda
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.VipReceiveBean
import com.elletor.hooroodance.databinding.FmChallengeBinding
import com.elletor.hooroodance.utils.MD5
import com.elletor.hooroodance.vm.GameVm
import com.elletor.hooroodance.widgets.VerScaleLayoutManager
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.show
import com.elletor.watch.contants.Constants
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.setNvOnItemChildClickListener
import java.io.File

class ChallengeFm : BaseFragment<GameVm, FmChallengeBinding>() {

    /**
     * Set once the hint fade has started, so the animation in onScrolled runs at most once per
     * fragment instance.
     */
    private var isAn = false

    internal val adapter by lazy { ChallengeItemAda() }

    /**
     * One player with repeat-all serves every card, so each preview loops until paused; it is
     * released only in onDestroy.
     */
    private val mPlayer by lazy { ExoPlayer.Builder(requireContext()).build().apply { repeatMode = Player.REPEAT_MODE_ALL } }
    /**
     * A single controller-less view is moved between card containers by addVideoView and
     * pauseVideo, so it has at most one parent at a time.
     */
    private val videoView by lazy { PlayerView(requireContext()).apply { useController = false;isFocusableInTouchMode = true;isFocusable = true;requestFocus() } }
    internal val layoutManager by lazy { VerScaleLayoutManager(ScaleLayoutManager.Builder(requireActivity(),59.getDp()).setMinScale(0.967f).setMoveSpeed(1f)) }
    /**
     * Stays -1 until the first page callback; lookups with -1 fail inside runCatching and make the
     * callers return early.
     */
    private var currentIndex = -1
    private var isFirstPlay = true
    /**
     * Limits the delayed synthetic swipe in setList to the first list that arrives.
     */
    private var isFirstSetList = true
    /**
     * Stays true until rvMotionEvent has dispatched its events, so scrolling caused by that
     * synthetic swipe cannot start the hint fade.
     */
    private var isRunMotion = true


    override fun initView(savedInstanceState: Bundle?) {
        // The scroll hint is visible only while the persisted first-load flag is still true.
        mBind.llScroll.show(LocalSave.isFirstLoadAnim)
        videoView.player = mPlayer
        initRv()
    }

    private fun initRv() {
        mBind.rvList.layoutManager = layoutManager
        mBind.rvList.itemAnimator = null
        mBind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var total = 0L
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Net horizontal movement, so back-and-forth drags cancel: dx 5 then -3 leaves
                // total at 2 px, which is compared with 1dp.
                total += dx
                if (LocalSave.isFirstLoadAnim && !isAn && total > 1.getDp() && !isRunMotion) {
                    isAn = true
                    // Persisting false keeps the hint hidden on later launches as well.
                    LocalSave.isFirstLoadAnim = false
                    mBind.llScroll.animate().alpha(0f).translationX(-120.getDp().toFloat()).setDuration(300)
                        .start()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        layoutManager.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Re-read on idle because the snap can settle on a different page than the
                        // last onPageSelected reported.
                        currentIndex = layoutManager.currentPosition
                        playRealVideo()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Only settling pauses and detaches the video; dragging is not handled, so
                        // the preview keeps playing while the user drags.
                        pauseVideo()
                    }
                }
            }
        })
        adapter.setNvOnItemChildClickListener { ada, v, position ->
            if (position != currentIndex) {
                return@setNvOnItemChildClickListener
            }
            when (v.id) {
                R.id.viewClick -> {
                    // Only an unlocked game banner opens a single game; a locked banner or another
                    // bean type does nothing.
                    val bean = adapter.data[position] as? GameBannersItem ?: return@setNvOnItemChildClickListener
                    if (bean.challengeLock) {
                        return@setNvOnItemChildClickListener
                    }
                    (activity as? ChallengeAc)?.openGame("single", bean)
                }
                R.id.tvReceiveVip -> {
                    val bean = adapter.data[position] as? VipReceiveBean ?: return@setNvOnItemChildClickListener
                    // The VIP claim request is sent only for a card that is neither already
                    // received nor locked.
                    if (bean.receiveVip || bean.locked) {
                        return@setNvOnItemChildClickListener
                    }
                    getChallengeExchange(position)
                }
            }
        }
        mBind.rvList.adapter = adapter
        CenterSnapHelper().attachToRecyclerView(mBind.rvList)
    }

    private fun getChallengeExchange(position: Int) {
        // The callback is empty; if the view model returns null LiveData, nothing is observed.
        mViewModel.getChallengeExchange {

        }?.let { liveData ->
            val observer = Observer<Boolean> {
                runCatching {
                    // On success the card's state is set to 3 and rebound with the bean as
                    // payload, and the global VIP refresh is posted; runCatching swallows an index
                    // error if the list changed meanwhile.
                    if (it) {
                        (adapter.data[position] as? VipReceiveBean)?.let { bean ->
                            bean.state = 3
                            adapter.notifyItemChanged(position, bean)
                        }
                        LoginManager.refreshVip.postValue(true)
                    }
                }
            }
            // observeForever ignores lifecycle, so each call adds one more observer that stays
            // attached until this fragment's ON_DESTROY.
            liveData.observeForever(observer)
            // Detach the observer once the fragment is destroyed
            runMian {
                // Lifecycle observers must be added on the main thread, hence the runMian wrapper.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        liveData.removeObserver(observer)
                    }
                })
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getDanceChallengeGameList {

        }?.let { liveData ->
            val observer = Observer<List<Parcelable>> {
                runCatching {
                    // setList drops a null list, leaving the current items as they are.
                    setList(it)
                }
            }
            liveData.observeForever(observer)
            // Detach the observer once the fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        liveData.removeObserver(observer)
                    }
                })
            }
        }
    }

    private fun setList(list: List<Parcelable>?) {
        if (list == null) {
            return
        }
        adapter.setList(list)
        if (isFirstSetList) {
            isFirstSetList = false
            // The first list triggers one rvMotionEvent 150 ms later; with its default argument,
            // that ends by jumping to the card chosen by scroll().
            mBind.rvList.postDelayed({
                rvMotionEvent()
            }, 150)
        }
    }

    fun pauseVideo() {
        // Pausing keeps the media item. Removing the view leaves the card's container empty until
        // addVideoView puts it back.
        mPlayer.pause()
        (videoView.parent as? ViewGroup)?.removeView(videoView)
    }

    fun stopVideo() {
        // stop leaves the player idle with nothing prepared; playRealVideo calls prepare again
        // before playing.
        mPlayer.stop()
    }

    override fun onStop() {
        super.onStop()
        stopVideo()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy player is kept across view recreation and is released only when the fragment
        // itself is destroyed.
        mPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        logE("onResume")
        playVideo()
    }

    fun playVideo() {
        // An index of -1, an out-of-range index or a VIP card at that index all end in a null here
        // and an early return.
        val bean = runCatching { adapter.data[currentIndex] as GameBannersItem }.getOrNull() ?: return
        if (bean.challengeLock) {
            return
        }
        // After a player error the video is prepared again directly; otherwise a synthetic swipe
        // runs and the list returns to currentIndex.
        if (mPlayer.playerError != null) {
            playRealVideo()
        } else {
            rvMotionEvent(true)
        }
    }

    /**
     * current=true returns to currentIndex after the swipe; false jumps to the target chosen by
     * scroll().
     */
    private fun rvMotionEvent(current: Boolean = false) {
        scopeLife {
            // Simulate a short horizontal swipe on the list
            val touchEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 20f, 0)
            val touchEvent1 = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, -150f, 20f, 0)
            val touchEvent2 = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, -150f, 20f, 0)
            mBind.rvList.dispatchTouchEvent(touchEvent)
            mBind.rvList.dispatchTouchEvent(touchEvent1)
            mBind.rvList.dispatchTouchEvent(touchEvent2)
            // Recycling after dispatch hands the obtained events back to MotionEvent's pool.
            touchEvent.recycle()
            touchEvent1.recycle()
            touchEvent2.recycle()
            isRunMotion = false
            // The jump waits 50 ms after the synthetic gesture.
            mBind.rvList.postDelayed({
                if (current) {
                    layoutManager.scrollToPosition(currentIndex)
                } else {
                    scroll()
                }
            }, 50)
        }
    }

    private fun addVideoView() {
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        logE("remove view")
        val bean = runCatching { adapter.data[currentIndex] as GameBannersItem }.getOrNull() ?: return
        // Locked games get no video, so the view stays detached.
        if (bean.challengeLock) {
            return
        }
        logE("remove view")
        (runCatching { adapter.getViewByPosition(currentIndex, R.id.clipVideoView) }.getOrElse {
            it.log()
            null
        })?.let {
            (it as? ViewGroup)?.addView(videoView, -1, -1)
            logE("add view")
        }
    }

    private fun playRealVideo() {
        val bean = runCatching { adapter.data[currentIndex] as GameBannersItem }.getOrNull() ?: return
        addVideoView()
        // Previews are read from a local cache directory, one file per card named by the MD5 of
        // its preVedio string plus .mp4.
        val path = Constants.h5_game_dir + File.separator + "hooroo_dance"
        // Outside RESUMED or for locked cards nothing new is prepared, even though the view may
        // already have been moved.
        if (Lifecycle.State.RESUMED == lifecycle.currentState && !bean.challengeLock) {
            val url = path + File.separator + (MD5.getStringMD5(bean.preVedio) + ".mp4")
            mPlayer.setMediaItem(MediaItem.fromUri(url))
            mPlayer.prepare()
            mPlayer.play()
        }
    }

    override fun initObserver() {
        super.initObserver()
        LiveConstant.gameStar?.let { liveData ->
            val observer = Observer<Pair<Int, Int>> {
                runCatching {
                    val gid = it.first
                    val star = it.second
                    val list = adapter.data
                    // The first banner whose gid matches the result is updated; with no match the
                    // update is skipped.
                    val item = list.firstOrNull { obj -> obj is GameBannersItem && obj.gid == gid } as? GameBannersItem
                    scopeLife {
                        if (item == null) {
                            return@scopeLife
                        }
                        val indexOf = list.indexOf(item)
                        if (indexOf < 0 || indexOf >= list.size) {
                            return@scopeLife
                        }
                        val old = item.star
                        // The first rebind marks the card finished and unlocked while star still
                        // holds the old value.
                        item.challengeFinish = true
                        item.challengeLock = false
                        adapter.notifyItemChanged(indexOf, item)
                        item.oldStar = old
                        item.star = star
                        // Vertical scrolling is blocked until the adapter runs animAction, which
                        // re-enables it, reloads the list and clears itself so it runs once.
                        layoutManager.canScrollVer = false
                        adapter.animAction = {
                            layoutManager.canScrollVer = true
                            scrollToLast()
                            adapter.animAction = null
                        }
                        // The second rebind carries the pair old to new star, e.g. 1 to 3, which
                        // the adapter receives as the payload.
                        adapter.notifyItemChanged(indexOf, old to star)
                    }
                }
            }
            liveData.observeForever(observer)
            // Detach the observer once the fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        liveData.removeObserver(observer)
                    }
                })
            }
        }
    }

    internal fun scrollToLast() {
        // Fetches a fresh list, replaces the adapter data and jumps via scroll(); each call adds
        // another observer.
        mViewModel.getDanceChallengeGameList {

        }?.let { liveData ->
            val observer = Observer<List<Parcelable>> {
                runCatching {
                    adapter.setList(it)
                    scroll()
                }
            }
            liveData.observeForever(observer)
            // Detach the observer once the fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        liveData.removeObserver(observer)
                    }
                })
            }
        }
    }

    private fun scroll() {
        // The target is the VIP card when it is last and not locked; otherwise it is the last
        // unlocked game. For [unlocked, unlocked, locked, locked VIP] the target is index 1, and
        // with no unlocked game nothing scrolls.
        val vip = (adapter.data.lastOrNull() as? VipReceiveBean)
        if (vip == null || vip.locked) {
            val bean = adapter.data.lastOrNull {
                it is GameBannersItem && !it.challengeLock
            } as? GameBannersItem ?: return
            layoutManager.scrollToPosition(adapter.data.indexOf(bean))
        } else {
            layoutManager.scrollToPosition(adapter.data.size - 1)
        }
    }
}
