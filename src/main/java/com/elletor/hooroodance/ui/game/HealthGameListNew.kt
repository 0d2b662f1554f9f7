/*
 * Shows the games of one tag in a looping vertical carousel and starts the selected game in solo
 * or multi mode. lazyLoadData observes LoginManager.healthList and picks the list whose tagId
 * matches this fragment. Lists of six or fewer items are padded off the main thread with copies
 * decoded from JSON, and the result is handed to the adapter. PathLayoutManager2's selection
 * callback keeps currentIndex and gameInfoBean current, and the two play buttons read them. A
 * start passes through judgePlayGame, openGame, realOpenGame and doOpenActivity in that order: a
 * VIP/ticket gate, a profile-edit check, camera or HwHelper device checks, then a network check
 * before the web-view activity opens.
 */
package com.elletor.hooroodance.ui.game

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.example.ext.log
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.HealthItemListAda
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.databinding.FmHealthGameListNewBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.StoreVipAc
import com.elletor.hooroodance.ui.dia.DanceConnectDia
import com.elletor.hooroodance.ui.dia.GuideDia
import com.elletor.hooroodance.ui.dia.dance.StoreVipDia
import com.elletor.hooroodance.utils.PermissionUtils
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.vm.GameVm
import com.elletor.hooroodance.widgets.pathlayoutmanager.PathLayoutManager2
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.jsonDecoder
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toFastJson
import com.elletor.watch.ext.toastError
import com.elletor.watch.ext.toast
import com.elletor.watch.utils.intent.withArguments
import kotlinx.serialization.decodeFromString
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.tryAwait

class HealthGameListNew : BaseFragment<GameVm, FmHealthGameListNewBinding>() {

    companion object {
        /**
         * Puts tagId and index into the arguments bundle, and onCreate reads them back. tagId
         * chooses which healthList entry is shown, and index is what gets posted to
         * gameVm.updateCurrent on each new selection.
         */
        @JvmStatic
        fun newInstance(tagId: Int, index: Int): HealthGameListNew {
            val hgRecommend = HealthGameListNew()

            val args = Bundle()
            args.putInt("tagId", tagId)
            args.putInt("index", index)
            hgRecommend.arguments = args
            return hgRecommend
        }
    }

    /**
     * The item currently selected in the carousel. Only playVideo sets it, and judgePlayGame and
     * doOpenActivity read it, so it stays null until the layout manager reports a first selection.
     */
    private var gameInfoBean: GameBannersItem? = null
    private var index = 0
    var tagId: Int = 0
    /**
     * Starts as an empty mutable list and is replaced by the matching tag's list on each
     * healthList emission. An emission that has no entry for this tagId leaves the previous value
     * in place.
     */
    var gameLists: MutableList<GameBannersItem>? = mutableListOf()
    /**
     * Scoped to the activity, so the values posted to updateCurrent reach other fragments of the
     * same activity.
     */
    val gameVm: GameVm by activityViewModels()

    internal val danceItemListAda: HealthItemListAda by lazy {
        HealthItemListAda(requireActivity()).apply {
            // A tap on any item other than the selected one moves the carousel by exactly one
            // step, whichever item was tapped. A rootView top below 180 px steps forward and
            // anything else steps back, and both directions wrap. With 5 items and currentIndex 4,
            // a lower tap scrolls to 0; with currentIndex 0, an upper tap scrolls to 4.
            setOnItemChildClickListener { adapter, view, position ->
                if (currentIndex == position) {
                    return@setOnItemChildClickListener
                }

                val viewByPosition = adapter.getViewByPosition(position, R.id.rootView)
                if ((viewByPosition?.top ?: 0) > 180) {
                    if (currentIndex == adapter.data.size - 1) {
                        pathLayoutManager2.smoothScrollToPosition(0)
                    } else {
                        pathLayoutManager2.smoothScrollToPosition(currentIndex + 1)
                    }
                } else {
                    if (currentIndex == 0) {
                        pathLayoutManager2.smoothScrollToPosition(adapter.data.size - 1)
                    } else {
                        pathLayoutManager2.smoothScrollToPosition(currentIndex - 1)
                    }

                }
            }
        }
    }


    internal val pathLayoutManager2: PathLayoutManager2 by lazy { PathLayoutManager2(null, 1, 1) }
    /**
     * Stays -1 until the first selection callback, so the first reported position always counts as
     * a change.
     */
    private var currentIndex = -1


    private val guideDia: GuideDia by lazy {
        GuideDia(requireContext())
    }

    /**
     * Shown by realOpenGame when HwHelper reports no usable connected device.
     */
    internal val connectDia: DanceConnectDia by lazy {
        DanceConnectDia(requireContext())
    }

    private val storeVipDia: StoreVipDia by lazy { StoreVipDia(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tagId = it.getInt("tagId")
            index = it.getInt("index")
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // initAda reads the view's width and height, so it is posted to run after the view has
        // been laid out rather than while those sizes may still be zero.
        mBind.pathRecyclerView.post {
            initAda()
        }

    }


    internal fun initAda() {
        // Four items fit over the view's height, and the same value is used as the layout
        // manager's item offset. A 1200 px tall view gives items 300 px high, spaced 300 px apart
        // along the path.
        val height = mBind.pathRecyclerView.height /4
        danceItemListAda.itemHeight = height
        mBind.pathRecyclerView.recyclerView.setLayoutManager(pathLayoutManager2)
        mBind.pathRecyclerView.recyclerView.setAdapter(danceItemListAda)

        // The path runs straight down the right edge of the view, from the top to the bottom.
        pathLayoutManager2.updatePath(
            android.graphics.Path().apply {
                moveTo(mBind.pathRecyclerView.width.toFloat(), 0f)
                lineTo(
                    mBind.pathRecyclerView.width.toFloat(),
                    mBind.pathRecyclerView.height.toFloat()
                )
            })
        pathLayoutManager2.setItemOffset(height)
        pathLayoutManager2.setAutoSelect(true)
        pathLayoutManager2.setAutoSelectFraction(0.35f)
        pathLayoutManager2.setFixingAnimationDuration(350)
        pathLayoutManager2.setItemDirectionFixed(true)
        // Only a real change of position triggers work. It records the index, stores the bean
        // through playVideo, publishes the game's gid/star pair, and posts this fragment's index
        // to the shared view model.
        pathLayoutManager2.setOnItemSelectedListener { position ->
            danceItemListAda.isOnlayout = false
            if (currentIndex != position) {
                currentIndex = position
                val gameListBean = danceItemListAda.getItem(position)
                playVideo(gameListBean)
                LiveConstant.gameStar.postValue(gameListBean.gid to gameListBean.star)
                gameVm.updateCurrent.postValue(index)
            }
        }

        // Item放大变化Y
        pathLayoutManager2.setOnItemScaleRatioListenerY { itemView, scaleY, f ->
            if (scaleY > 1.08f) {
                // The MotionLayout progress grows with the vertical scale once the scale passes
                // 1.08. For example, a scaleY of 1.3 gives about 0.545 and 1.55 gives 1.0.
                // Anything above 0.89 snaps to 1, so a scaleY of 1.5 (0.909) already shows the
                // fully expanded state.
                var value = (scaleY - 1f) / 0.55f
                if (value > 0.89f) {
                    value = 1f
                }
                itemView.findViewById<MotionLayout>(R.id.rootView)
                    .setProgress(value)
            } else {
                itemView.findViewById<MotionLayout>(R.id.rootView)
                    .setProgress(0f)
            }
        }

        // Item放大变化X
        pathLayoutManager2.setItemScaleRatio(
            0.5f,
            0.0f,
            0.5f,
            0.125f,
            1.0f,
            0.375f,
            0.5f,
            0.625f,
            0.5f,
            1.0f
        )

        // Item放大变化Y
        pathLayoutManager2.setItemScaleRatioY(
            1f,
            0.0f,
            1f,
            0.125f,
            1.55f,
            0.375f,
            1f,
            0.625f,
            1f,
            1f
        )
        // Loop mode lets the carousel wrap, which is why the click handler above can jump from the
        // last index to 0 and from 0 to the last index.
        pathLayoutManager2.setScrollMode(PathLayoutManager2.SCROLL_MODE_LOOP)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 在Fragment初始化完成后加载数据
        LoginManager.healthList?.let { liveData ->

            val observer = Observer<List<GameLists>?> {
                runCatching {
                    if (!it.isNullOrEmpty()) {
                        scopeLife {
                            // If several entries share this tagId, the last one wins.
                            for (lists in it) {
                                if (lists.tagId == tagId) {
                                    gameLists = lists.gameList
                                }
                            }

                            // The padding and star snapshot run inside runIo, and the adapter is
                            // only updated after await, back in the scopeLife block.
                            runIo {
                                if (gameLists.isNullOrEmpty()) {
                                    gameLists = mutableListOf()
                                } else {
                                    val size = gameLists?.size ?: 0
                                    // Each padding copy comes from decoding the same JSON
                                    // snapshot, so it holds new item objects rather than
                                    // references to the originals. Resulting sizes: 1 gives 9 (one
                                    // copy plus seven more), 2 gives 8 and 3 gives 12 (three
                                    // copies in all), 4 gives 8 and 6 gives 12 (one copy). Seven
                                    // or more items are left unchanged.
                                    if (size <= 6) {
                                        val toJson = gameLists!!.toFastJson()
                                        val gameList = try {
                                            if (!toJson.isNullOrBlank()) {
                                                jsonDecoder.decodeFromString<MutableList<GameBannersItem>?>(toJson)
                                            } else {
                                                null
                                            }
                                        } catch (e: Throwable) {
                                            // A failed decode is logged and yields null, and a
                                            // null result adds nothing to the list.
                                            e.log()
                                            null
                                        }
                                        val gameList1 = try {
                                            if (!toJson.isNullOrBlank()) {
                                                jsonDecoder.decodeFromString<MutableList<GameBannersItem>?>(toJson)
                                            } else {
                                                null
                                            }
                                        } catch (e: Throwable) {
                                            e.log()
                                            null
                                        }
                                        val gameList2 = try {
                                            if (!toJson.isNullOrBlank()) {
                                                jsonDecoder.decodeFromString<MutableList<GameBannersItem>?>(toJson)
                                            } else {
                                                null
                                            }
                                        } catch (e: Throwable) {
                                            e.log()
                                            null
                                        }
                                        gameList?.let {
                                            gameLists?.addAll(it)
                                        }

                                        if (size <= 3) {

                                            if (size == 1) {
                                                // The loop variable shadows the fragment's index
                                                // field only inside this loop; the field itself is
                                                // not touched.
                                                for (index in 1..7) {
                                                    val gameList3 = try {
                                                        if (!toJson.isNullOrBlank()) {
                                                            jsonDecoder.decodeFromString<MutableList<GameBannersItem>?>(toJson)
                                                        } else {
                                                            null
                                                        }
                                                    } catch (e: Throwable) {
                                                        e.log()
                                                        null
                                                    }
                                                    gameList3?.let {
                                                        gameLists?.addAll(it)
                                                    }
                                                }
                                            } else {
                                                gameList1?.let {
                                                    gameLists?.addAll(it)
                                                }
                                                gameList2?.let {
                                                    gameLists?.addAll(it)
                                                }
                                            }
                                        }

                                    }
                                }


                                // Records each item's current star in oldStar after padding, so
                                // the copies get the snapshot as well.
                                gameLists?.forEach {
                                    it.oldStar = it.star
                                }
                            }.await()

                            danceItemListAda.setList(gameLists)
                            // The delay gives the new list time to lay out before the carousel is
                            // reset to the first item. A failure of that scroll is ignored.
                            mBind.pathRecyclerView.postDelayed({
                                runCatching() {
                                    pathLayoutManager2.scrollToPosition(0)
                                }
                            }, 250)

                        }
                    }
                }
            }
            // observeForever is not bound to a lifecycle, so the fragment's own lifecycle observer
            // below removes it on ON_DESTROY. Without that, emissions would keep reaching a
            // destroyed fragment.
            liveData?.observeForever(observer)
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { source, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        liveData?.removeObserver(observer)
                    }
                })
            }

        }


    }

    private fun setMaxFlingVelocity(recycleview: RecyclerView, velocity: Int) {
        try {
            // getDeclaredField looks only at the runtime class of the passed object. If the field
            // is not declared there, the lookup throws, and the exception is caught and its stack
            // trace printed.
            val field = recycleview.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field[recycleview] = velocity
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivSoloPlay.onClick {
            // The strings "single" and "multi" are passed through unchanged to the analytics event
            // and to the launched activity as the "type" extra.
            judgePlayGame("single")
        }

        mBind.ivMatchPlay.onClick {
            judgePlayGame("multi")
        }


    }

    private fun judgePlayGame(type: String) {
        // Nothing happens until an item has been selected. VIP users always continue. Non-VIP
        // users continue only when the selected game's danceTicketNum is 0, and otherwise they are
        // sent to StoreVipAc and the game is not opened.
        if (gameInfoBean == null) return
        //判断是否有资格开始游戏
        if (LoginManager.isVip()) {
        } else {
            if (gameInfoBean!!.danceTicketNum != 0) {
                //无资格开始游戏,只能去开通
                startActivity(
                    context?.let {
                        Intent(
                            it,
                            StoreVipAc::class.java
                        )
                    } ?: Intent()
                )
                return
            }
        }
        UMengUtils.clickPlayGame(requireContext(), type, gameInfoBean!!.gname)
        openGame(type)
    }


    /**
     * Reads the adapter at currentIndex on demand instead of returning gameInfoBean. Any throwable
     * from getItem is turned into null.
     */
    fun getGameBean(): GameBannersItem? {

        return try {
            danceItemListAda.getItem(currentIndex)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only records the bean. The name suggests playback, but the body does nothing else.
     */
    fun playVideo(gameInfoBean: GameBannersItem) {
        this.gameInfoBean = gameInfoBean
    }


    fun openGame(type: String) {
        scopeLife {
            // When the profile is not yet marked as edited, the server is asked through
            // finishUpdate. A failed request is replaced by a response with code 10000 and no
            // data, and tryAwait may itself give null. Either way data is null, so a toast with
            // the server message (or the fallback text) is shown and the start is abandoned.
            if (LoginManager.userInfo?.editUser == true) {
            } else {
                val requestAwait = RequestRepository.finishUpdate()
                    .toAwait<BaseResponseOrNullBean<Boolean>>()
                val baseResponseOrNullBean =
                    newAwait {
                        try {
                            requestAwait.await()
                        } catch (e: Throwable) {
                            BaseResponseOrNullBean<Boolean>(
                                code = 10000,
                            )
                        }
                    }.tryAwait()
                if (baseResponseOrNullBean?.data == null) {
                    toastError(baseResponseOrNullBean?.msg ?: "网络错误，请重试")
                    return@scopeLife
                }
                // Only true marks the profile as edited. A false answer falls through to the
                // nickname dialog below.
                if (baseResponseOrNullBean?.data == true) {
                    LoginManager.changUserInfo {
                        editUser = true
                    }
                }
            }
            if (LoginManager.userInfo?.editUser == true) {
                realOpenGame(type)
            } else {
                (requireActivity() as? DanceMainActivity)?.showEditNickNameDia {
                    scopeLife {
                        realOpenGame(type)
                    }
                }
            }
        }
    }

    suspend fun realOpenGame(type: String) {

        // Camera games only need the CAMERA permission, and doOpenActivity runs only when the
        // callback's cancle flag is true. Every other game goes through HwHelper's checks instead.
        if (LiveConstant.isCamera()) {
            PermissionUtils.requestPermission(
                requireActivity() as AppCompatActivity,
                mutableListOf(
                    Manifest.permission.CAMERA
                ),
                "相机"
            ) { cancle ->
                if (cancle) {
                    scopeLife {
                        doOpenActivity(type)
                    }

                }

            }
        } else {
            HwHelper.openCheck {
                // refreshConnectedDevice is only called when isConnect is true, because &&
                // short-circuits. Either check failing shows connectDia on the main thread and
                // stops the start.
                if (!(HwHelper.isConnect() && HwHelper.refreshConnectedDevice())) {
                    runMain {
                        connectDia.setConnectDesc()
                        connectDia.show()
                    }.await()
                } else {
                    showLoad()
                    // When the sensor permission is not already granted, it is requested. A
                    // refusal shows the cancel_sensor toast instead of opening the game, and the
                    // loader is hidden on every branch.
                    if (HwHelper.checkPermission()) {
                        doOpenActivity(type)
                        hideLoad()
                    } else {
                        if (HwHelper.requestPermission()) {
                            doOpenActivity(type)
                        } else {
                            toast(getString(R.string.cancel_sensor))
                        }
                        hideLoad()

                    }
                }
            }
        }


    }

    suspend fun doOpenActivity(type: String) {
        // Hides the loader first, because callers reach this from paths that showed it. With no
        // network, a toast is shown and nothing is launched.
        hideLoad()
        if (!NetworkUtils.isConnected()) {
            toast(getString(R.string.poor_network_connection_please_wait))
            return
        }
        runMain {
            // A vertical value of 2 opens GameStartLandWebViewAc, and every other value opens
            // GameStartWebViewAc. Both receive the selected bean and the play type as the
            // "gameInfoBean" and "type" extras.
            when (gameInfoBean!!.vertical) {
                2 -> {
                    startActivity(
                        context?.let {
                            Intent(
                                it,
                                GameStartLandWebViewAc::class.java
                            ).apply { withArguments("gameInfoBean" to gameInfoBean, "type" to type) }
                        } ?: Intent()
                    )
                }

                else -> {
                    startActivity(
                        context?.let {
                            Intent(
                                it,
                                GameStartWebViewAc::class.java
                            ).apply { withArguments("gameInfoBean" to gameInfoBean, "type" to type) }
                        } ?: Intent()
                    )
                }
            }
        }.await()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Only delegates. The healthList observer is removed by the LifecycleEventObserver that
     * lazyLoadData registers, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
