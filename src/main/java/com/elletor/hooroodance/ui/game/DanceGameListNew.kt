/*
 * Shows dance games on a vertical path where the item near a fixed point is picked and enlarged,
 * and starts the picked game in single or multi mode. Lists arrive from LoginManager.gameList, and
 * star updates posted to LiveConstant.gameStar are written back into matching items. The selection
 * listener sets currentIndex and gameInfoBean, which the start chain reads: judgePlayGame checks
 * VIP state, openGame checks the profile, realOpenGame checks the camera or the sensor device, and
 * doOpenActivity launches the web view screen. initAda must run after layout, because it sizes
 * everything from the view's width and height.
 */
package com.elletor.hooroodance.ui.game

import android.Manifest
import android.graphics.Path
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.DanceItemListAda
import com.elletor.hooroodance.adapter.GameRankingAda
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.FmGameListNewBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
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
import com.elletor.watch.ext.observeForever
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toast
import com.elletor.watch.ext.toastError
import com.elletor.watch.utils.intent.startActivity
import rxhttp.toAwait
import rxhttp.tryAwait

class DanceGameListNew : BaseFragment<GameVm, FmGameListNewBinding>() {

    /**
     * Scoped to the host activity, so the index posted to updateCurrent is seen by anything else
     * sharing that activity's GameVm.
     */
    val gameVm: GameVm by activityViewModels()

    /**
     * Both values come from the arguments set in newInstance; index is posted to
     * gameVm.updateCurrent each time this list's selection changes.
     */
    var tagId: Int = 0

    private var index: Int = 0

    private val gameRankingAda by lazy {
        GameRankingAda()
    }

    var gameLists: MutableList<GameBannersItem>? = mutableListOf()

    internal val danceItemListAda by lazy {
        DanceItemListAda(requireActivity()).apply {
            // A tap on any item other than the selected one moves the selection by one step, not
            // to the tapped item, and wraps at both ends.
            setOnItemChildClickListener { adapter, view, position ->
                //如果点选中的item
                if (currentIndex == position) {
                    return@setOnItemChildClickListener
                }
                //获取当前矩形坐标的y值，在一个item扩大后，彼此间的距离都会增大，会导致有些坐标哪怕相差1px也不是同一个item
                val rect =
                    adapter.getViewByPosition(position, R.id.rootView)?.top ?: 0
                // The direction depends on the tapped view's top in pixels. For example, with 5
                // items and index 3 selected, a view whose top is 300 scrolls to 4 and one whose
                // top is 100 scrolls to 2; with index 4 selected, a tap below wraps to 0.
                if (rect > 180) {
                    //点击钩上面的item，自动展开到下一个的item
                    //如果当前点击的是最后一个就跳到第一个
                    if (currentIndex == adapter.data.size - 1) {
                        pathLayoutManager2.smoothScrollToPosition(0)
                    } else {
                        pathLayoutManager2.smoothScrollToPosition(currentIndex + 1)
                    }
                } else {
                    //点击钩下面的item，自动回退到上一个的item
                    //如果当前点击的是第一个就跳转到最后一个
                    if (currentIndex == 0) {
                        pathLayoutManager2.smoothScrollToPosition(adapter.data.size - 1)
                    } else {
                        pathLayoutManager2.smoothScrollToPosition(currentIndex - 1)
                    }
                }
            }
        }
    }

    internal val pathLayoutManager2: PathLayoutManager2 by lazy {
        PathLayoutManager2()
    }

    /**
     * -1 means nothing is selected yet; getGameBean then fails in getItem and returns null through
     * its catch.
     */
    var currentIndex = -1

    private val guideDia: GuideDia by lazy {
        GuideDia(requireContext())
    }

    internal val connectDia: DanceConnectDia by lazy {
        DanceConnectDia(requireContext())
    }

    private val storeVipDia by lazy {
        StoreVipDia(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tagId = it.getInt("tagId")
            index = it.getInt("index")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Deferred until the view has been laid out, since initAda reads its height and width;
        // called earlier they would be zero, giving zero-sized items and an empty path.
        mBind.pathRecyclerView.post {
            initAda()
        }
    }

    private fun initRankAda() {
        gameRankingAda.itemHeight = mBind.rvRanking.height / 4
        mBind.rvRanking.adapter = gameRankingAda
        gameRankingAda.setList(mutableListOf<String>().apply {
            add("5")
            add("1")
            add("2")
            add("3")
            add("4")
        })
    }

    fun initAda() {
        //取pathRecyclerView的1/4为item的高度
        val defaultItemSize = mBind.pathRecyclerView.height / 4

        //初始化item间距
        danceItemListAda.itemHeight = defaultItemSize

        //绑定移动算法为线段
        mBind.pathRecyclerView.recyclerView.layoutManager = pathLayoutManager2
        mBind.pathRecyclerView.recyclerView.adapter = danceItemListAda

        //添加移动线段  从recyclerView右上角移动到右下角
        pathLayoutManager2.updatePath(
            Path().apply {
                // The path is a single vertical line down the right edge, so items move straight
                // from top to bottom.
                moveTo(
                    mBind.pathRecyclerView.width.toFloat(),
                    //以下两参数为起点
                    //如果要调整item初始位置高度，就要修改这个参数  作用：left-right所在的起始点的高度
                    0f
                )
                lineTo(
                    //以下两参数为终点
                    mBind.pathRecyclerView.width.toFloat(),
                    mBind.pathRecyclerView.height.toFloat()
                )
            }
        )

        //设置item间距
        pathLayoutManager2.setItemOffset(defaultItemSize)
        //设置item自动选中模式
        pathLayoutManager2.setAutoSelect(true)
        //设置自动选中item距离线段顶部的偏移距离比例
        pathLayoutManager2.setAutoSelectFraction(0.35f)
        //设置自动选中item时位移动画的执行时间为350ms
        pathLayoutManager2.setFixingAnimationDuration(350L)

        pathLayoutManager2.setItemDirectionFixed(true)
        //添加自动选中监听事件
        pathLayoutManager2.setOnItemSelectedListener {

            danceItemListAda.isOnlayout = false

            // A repeated report of the same position is ignored, so the star value and index are
            // posted only when the selection really changes.
            if (currentIndex == it) {
                return@setOnItemSelectedListener
            }
            currentIndex = it

            val data = danceItemListAda.getItem(it)

            playVideo(data)

            // This also reaches the gameStar observer set up in lazyLoadData, which writes the
            // star back into the item with the same gid.
            LiveConstant.gameStar.postValue(data.gid to data.star)
            gameVm.updateCurrent.postValue(index)
        }

        //根据item的Y缩放比例同步星星的透明度和MotionLayout的进度
        pathLayoutManager2.setOnItemScaleRatioListenerY { item, ya, xa ->
            if (ya > 1.08f) {
                var progess = ((ya - 1) / 0.55f)
                if (progess > 0.89f) {
                    progess = 1f
                }
                item.findViewById<View>(R.id.starView).alpha = progess
                item.findViewById<MotionLayout>(R.id.rootView).progress = progess
            } else {
                item.findViewById<MotionLayout>(R.id.rootView).progress = 0f
                item.findViewById<View>(R.id.starView).alpha = 0f
            }
        }
        //设置item在路径不同位置上的缩放比例(比例, 位置)
        pathLayoutManager2.setItemScaleRatio(
            .5f, 0f,
            0.5f, 0.125f,
            1f, 0.375f,
            0.5f, 0.625f,
            0.5f, 1f,
        )
        pathLayoutManager2.setItemScaleRatioY(
            1f, 0f,
            1f, 0.125f,
            1.55f, 0.375f,
            1f, 0.625f,
            1f, 1f
        )

        pathLayoutManager2.scrollMode = 2
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only a non-empty list is passed on. Any exception is caught and dropped, so a failure
        // leaves the current list as it was.
        LoginManager.gameList.observeForever(this) {
            try {
                if (!it.isNullOrEmpty()) {
                    scopeLife {
                        lazyLoadData(it)
                    }
                }
            } catch (e: Throwable) {
            }
        }
        LiveConstant.gameStar.observeForever(this) {
            try {
                val gid = it.first
                val star = it.second
                scopeLife {
                    // Every item with the matching gid is updated and redrawn, not only the first
                    // one found.
                    danceItemListAda.data.forEachIndexed { position, item ->
                        if (item.gid == gid) {
                            item.star = star
                            danceItemListAda.notifyItemChanged(position)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    private fun setMaxFlingVelocity(recycleview: RecyclerView, velocity: Int) {
        try {
            // Sets RecyclerView's private fling limit through reflection. If the field can't be
            // found or set, the stack trace is printed and the view keeps its own limit.
            val field = recycleview.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(recycleview, velocity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivSoloPlay.onClick {
            judgePlayGame("single")
        }
        mBind.ivMatchPlay.onClick {
            judgePlayGame("multi")
        }
    }

    private fun judgePlayGame(type: String) {
        // gameInfoBean stays null until the first selection, so taps before then do nothing. A
        // non-VIP user whose game has a nonzero danceTicketNum is sent to StoreVipAc. A VIP user,
        // or a game where that value is 0, goes on to tracking and openGame.
        if (gameInfoBean == null) return
        if (!LoginManager.isVip()) {
            //不是会员
            if (gameInfoBean!!.danceTicketNum != 0) {
                //展示会员的界面
                startActivity<StoreVipAc>()
                return
            }
        }
        UMengUtils.clickPlayGame(requireContext(), type, gameInfoBean!!.gname)
        openGame(type)

    }

    fun getGameBean(): GameBannersItem? {
        return try {
            // getItem throws for -1 or an out-of-range index, and that case becomes null here.
            danceItemListAda.getItem(currentIndex)
        } catch (e: Throwable) {
            null
        }
    }

    private var gameInfoBean: GameBannersItem? = null

    fun playVideo(gameInfoBean: GameBannersItem) {
        this.gameInfoBean = gameInfoBean
    }

    fun openGame(type: String) {
        scopeLife {
            //游戏开始的时候需要判断最新的用户选择状态
            if (LoginManager.getUserInfo()?.editUser != true) {
                // Runs only while the cached profile is not marked complete. Null data covers a
                // failed request, and the server message or a fallback text is shown. True is
                // cached through changUserInfo, so later starts skip this request.
                val net = RequestRepository.finishUpdate()
                    .toAwait<BaseResponseOrNullBean<Boolean>>()
                    .toBaseWithNull().tryAwait()
                if (net?.data == null) {
                    toastError(net?.msg ?: "网络错误，请重试")
                    return@scopeLife
                } else {
                    if (net.data == true) {
                        //需要更新一下用户为已经完善,不需要每次打开都再次请求了
                        LoginManager.changUserInfo { editUser = true }
                    }
                }
            }
            if (LoginManager.getUserInfo()?.editUser == true) {
                realOpenGame(type)
            } else {
                (requireActivity() as? DanceMainActivity)?.showEditNickNameDia {
                    openGame(type)
                }

            }
        }
    }

    suspend fun realOpenGame(type: String) {
        // In camera mode only the camera permission is requested, and the sensor path is skipped.
        // The game launches in a new scope only when permission is granted, and the method returns
        // right away either way.
        if (LiveConstant.isCamera()) {
            PermissionUtils.requestPermission(
                requireActivity() as AppCompatActivity,
                mutableListOf(Manifest.permission.CAMERA), "相机"
            ) {
                if (it) {
                    scopeLife {
                        doOpenActivity(type)
                    }
                }
            }
            return
        }
        HwHelper.openCheck {
            // Both calls must pass. If the device is not connected, or the refresh fails, the
            // connect dialog is shown on the main thread instead.
            if (HwHelper.isConnect() && HwHelper.refreshConnectedDevice()) {
                showLoad()
                when {
                    // When checkPermission fails, the result of requestPermission decides. A false
                    // result shows the cancel_sensor toast and launches nothing.
                    HwHelper.checkPermission() -> {//有权限就直接开启游戏闯关
                        doOpenActivity(type)
                        hideLoad()
                    }

                    HwHelper.requestPermission() -> {//开始请求权限
                        doOpenActivity(type)
                        hideLoad()
                    }

                    else -> {
                        toast(getString(R.string.cancel_sensor))
                        hideLoad()
                    }
                }
            } else {
                runMain {
                    connectDia.show()
                }.await()
            }
        }
    }

    suspend fun doOpenActivity(type: String) {
        hideLoad()
        if (!NetworkUtils.isConnected()) {
            toast(getString(R.string.poor_network_connection_please_wait))
            return
        }
        //如果设置为横屏就跳横屏的activity
        runMain {
            // A vertical value of 2 opens the landscape screen, and any other value opens the
            // portrait one. Both receive the same gameInfoBean and type extras.
            if (gameInfoBean!!.vertical == 2) {
                startActivity<GameStartLandWebViewAc>(
                    "gameInfoBean" to gameInfoBean,
                    "type" to type
                )
            } else {
                startActivity<GameStartWebViewAc>("gameInfoBean" to gameInfoBean, "type" to type)
            }
        }.await()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(tagId: Int, index: Int) =
            DanceGameListNew().apply {
                // Storing the values in arguments lets onCreate read them back, and Android
                // restores a fragment's arguments when it is recreated.
                arguments = Bundle().apply {
                    putInt("tagId", tagId)
                    putInt("index", index)
                }
            }
    }
}
