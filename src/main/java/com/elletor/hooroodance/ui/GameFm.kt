/*
 * Shows a game list and a featured banner inside a bottom-sheet card, reflects the BLE connection
 * state through a status icon and a scan prompt, and opens the game detail screen. initView
 * attaches the adapter and sizes the sheet. initObserver follows BleHelper.connected until
 * ON_DESTROY. Each onResume runs getData, whose list and banner observers last only until the next
 * ON_PAUSE. The enter button and list taps both go through openGame, which passes the game's gid
 * to GameDetailAc.
 */
package com.elletor.hooroodance.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ShadowUtils
import com.example.ext.logE
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.GameListAdapter
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.databinding.FmGameNewBinding
import com.elletor.hooroodance.ui.dia.ConnectDia
import com.elletor.hooroodance.ui.game.GameDetailAc
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.setViewHeight
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.observeForever
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.setNvOnItemClickListener
import com.elletor.watch.utils.intent.withArguments
import com.template.image.load

class GameFm : BaseFragment<GameVm, FmGameNewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.adapter = gameAda
        initBottomSheet()

        mBind.cvCard.apply {
            ShadowUtils.apply(
                this,
                ShadowUtils.Config()
                    .setShadowColor(Color.parseColor("#CFE2DDD7"))
                    .setShadowRadius(25.dp.toFloat())
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        // When BleHelper.connected is null, no observer is attached, so the status icon and scan
        // prompt are never updated by this screen.
        BleHelper.connected?.let {
            val observer = Observer<Boolean> {
                // Any exception thrown while updating the views is caught and dropped instead of
                // crashing the observer callback.
                runCatching {
                    mBind.ivConnectStatus.setImageResource(
                        if (it) R.drawable.ic_connect_connected else R.drawable.ic_connect_disconnect
                    )
                    // The scan prompt is visible only while the device is disconnected.
                    showScan(!it)
                }
            }
            it.observeForever(observer)
            // This lifecycle hook is the only place the forever-observer is detached; it stays
            // registered until this fragment's ON_DESTROY.
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, e ->
                    if (e == Lifecycle.Event.ON_DESTROY) {
                        it.removeObserver(observer)
                    }
                })
            }
        }
    }

    /**
     * Shows or hides the rote view and the tvScan text together.
     */
    fun showScan(show: Boolean) = mBind.run {
        rote.show(show)
        tvScan.show(show)
    }

    private val connectDia by lazy { ConnectDia(requireContext()) }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvEnterGame.onClick {
            openGame(gameBannersItem, null)
        }
        gameAda.setNvOnItemClickListener { a, v, p ->
            openGame(a.getItem(p) as? GameBannersItem, a.getViewByPosition(p, R.id.ivGameRes),p)
        }
        mBind.ivConnectStatus.onClick {
            connectDia.show()
        }
        mBind.rote.onClick {
            // Only the scan prompt views clear LocalSave.isNotClickScan; tapping the status icon
            // opens the same dialog without changing it.
            LocalSave.isNotClickScan = false
            connectDia.show()
        }
        mBind.tvScan.onClick {
            LocalSave.isNotClickScan = false
            connectDia.show()
        }
    }

    /**
     * A null gameInfo only logs. With no view, the plain intent is used, and an empty Intent() is
     * started if the context is null. With a view, a shared-element transition named by
     * R.string.details_share is used; position matters only on that path.
     */
    fun openGame(gameInfo: GameBannersItem?, view: View?, position: Int = 0) {
        if (gameInfo != null) {
            if (view == null) {
                startActivity(
                    context?.let { Intent(it, GameDetailAc::class.java).withArguments("gid" to gameInfo.gid) }
                        ?: Intent()
                )
            }else{
                // The list scrolls to the tapped row first, and the launch is posted 100 ms later
                // on rvList so it runs after that scroll request.
                mBind.rvList.scrollToPosition(position)
                mBind.rvList.postDelayed({
                    startActivity(
                        Intent(requireActivity(), GameDetailAc::class.java)
                            .putExtra("gid", gameInfo.gid),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            view,
                            getString(R.string.details_share)
                        ).toBundle()
                    )
                },100)
            }
        } else {
            logE("没有游戏信息")
        }
    }

    private val gameAda by lazy { GameListAdapter() }
    /**
     * Latest banner from the observer; it stays null until the first emission, which leaves the
     * enter button without a game to open.
     */
    private var gameBannersItem: GameBannersItem? = null

    private fun getData() {
        getGameList()

        getGameBanner()
    }

    private fun getGameList() {
        mViewModel.getGameList() {
        }.observeForever(this, Lifecycle.Event.ON_PAUSE) {
            // Each emission replaces the adapter's whole list.
            gameAda.setList(it)
        }
    }

    private fun getGameBanner() {
        // If getGameBanners returns null, nothing is observed and the banner views keep whatever
        // they showed before.
        mViewModel.getGameBanners() {
        }?.let {
            val observer = Observer<GameBannersItem?> {
                runCatching {
                    gameBannersItem = it
                    // Name, description and enter button are shown only for a non-null banner;
                    // with a null banner the texts become empty and ivSplash is given an empty
                    // URL.
                    mBind.tvGameDesc.show(it != null)
                    mBind.tvGameName.show(it != null)
                    mBind.tvEnterGame.show(it != null)
                    mBind.tvGameName.text = it?.gameBanner?.gameName ?: ""
                    mBind.tvGameDesc.text = it?.title ?: ""
                    val url = it?.gameBanner?.bannerImage ?: ""
                    mBind.ivSplash.load(url)
                }
            }
            it.observeForever(observer)
            runMian {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                        if (e == Lifecycle.Event.ON_PAUSE) {
                            it.removeObserver(observer)
                            // The hook removes itself too, so repeated resumes do not pile up
                            // lifecycle observers.
                            lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws unless cvCard is a CoordinatorLayout child with a
        // bottom-sheet behavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBind.cvCard)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // 获取屏幕高度
        val screenHeight = if (BarUtils.isNavBarVisible(requireActivity())) {
            ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()
        } else {
            ScreenUtils.getScreenHeight()
        }
        // 计算并设置CardView的高度，同时保留底部预留空间
        mBottomSheetBehavior.peekHeight = screenHeight - 355.dp
        // Example at density 3 with a usable height of 2200 px: peek = 2200 − 1065 = 1135 px, and
        // card height = 2200 − 360 = 1840 px, leaving a 120 dp gap above the fully expanded card.
        mBind.cvCard.setViewHeight(screenHeight - 120.dp, mBind.cvCard.measuredWidth)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen attaches a forever-observer to
        // the list and banner data; each one is removed again at ON_PAUSE.
        getData()
    }
}
