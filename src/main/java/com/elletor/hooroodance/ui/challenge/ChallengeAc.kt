/*
 * Hosts two fragment pages in a ViewPager2 that two tab images switch between, and it guards every
 * game launch behind a chain of checks. Fragments call openGame. judgePlayGame applies the VIP or
 * ticket rule, and judgeGame makes sure the one-time nickname edit has been handled. realOpenGame
 * then gets either camera permission or a connected device with sensor permission from HwHelper.
 * doOpenActivity finally checks the network and starts the portrait or landscape web view
 * activity. The three dialogs are created lazily and reused for the life of the activity.
 */
package com.elletor.hooroodance.ui.challenge

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.AcChallengeBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.StoreVipAc
import com.elletor.hooroodance.ui.dia.DanceConnectDia
import com.elletor.hooroodance.ui.dia.FirstEditNickNameDia
import com.elletor.hooroodance.ui.dia.GuideDia
import com.elletor.hooroodance.ui.game.GameStartLandWebViewAc
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.hooroodance.utils.PermissionUtils
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toast
import com.elletor.watch.ext.toastError
import com.elletor.watch.utils.intent.start
import rxhttp.tryAwait

class ChallengeAc : BaseActivity<GameVm, AcChallengeBinding>() {

    /**
     * The list order sets the page indices, 0 for ChallengeNewFm and 1 for OpenFm, which
     * setViewPageIndex relies on. The adapter hands back these same instances instead of building
     * new fragments.
     */
    val mFragments: MutableList<BaseFragment<GameVm, out ViewBinding>> by lazy {
        mutableListOf(ChallengeNewFm(),OpenFm())
    }

    private val viewPager2Adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
    }

    val connectDia by lazy {
        DanceConnectDia(this)
    }

    private val guideDia by lazy {
        GuideDia(this)
    }

    private val firstEditNickNameDia by lazy {
        FirstEditNickNameDia(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideBottomUIMenu()
        initPager()
    }

    private fun initPager() {
        mBind.viewPager2.apply {
            // Swiping is turned off so that only the tab images change the page, which keeps the
            // visible tab groups matched to the page.
            isUserInputEnabled = false
            // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does
            // not recreate them.
            offscreenPageLimit = 2
            adapter = viewPager2Adapter
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.bgBack.onClick {
            finish()
        }

        mBind.ivFreeUnselect.onClick {
            mBind.challengGroup.show(false)
            mBind.freeGroup.show(true)
            setViewPageIndex(1)
        }

        mBind.ivChallengeUnSelect.onClick {
            mBind.challengGroup.show(true)
            mBind.freeGroup.show(false)
            setViewPageIndex(0)
        }
    }

    private fun setViewPageIndex(index: Int) {
        // Any exception thrown by setCurrentItem is swallowed, so a failed switch leaves the
        // current page in place.
        runCatching {
            mBind.viewPager2.setCurrentItem(index, false)
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish so that it replaces the default transition.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    fun openGame(typeStr: String, gameInfoBean: GameBannersItem?) {
        judgePlayGame(typeStr,gameInfoBean)
    }

    private fun judgePlayGame(type: String, gameInfoBean: GameBannersItem?) {
        // A null item ends the launch silently.
        gameInfoBean?:return
        //不是vip 且不是免费玩的打开的话拦截去开通vip
        if (!LoginManager.isVip()) {
            // A non-VIP user gets through only when danceTicketNum is exactly 0. A value of null
            // or 3, for example, sends them to the store instead.
            if (gameInfoBean.danceTicketNum == null || gameInfoBean.danceTicketNum != 0) {
                StoreVipAc::class.start(this)
                return
            }
        }
        UMengUtils.clickPlayGame(this, type, gameInfoBean.gname)
        judgeGame(type,gameInfoBean)
    }

    private fun judgeGame(type: String, gameInfoBean: GameBannersItem) {
        scopeLife {
            //判断是否要编辑昵称 只默认一次
            if (LoginManager.getUserInfo()?.editUser != true) {
                val result =
                RequestRepository.finishUpdate().toBaseWithNull<Boolean>().tryAwait()
                if (result?.data == null) {
                    toastError(result?.msg ?: "Network error, please try again")
                    return@scopeLife
                }
                // The true flag is saved locally so later launches skip this request. A false
                // answer leaves the flag unset, and the nickname dialog then appears below.
                if (result.data == true) {
                    LoginManager.changUserInfo {
                        editUser = true
                    }
                }
            }
            if (LoginManager.getUserInfo()?.editUser == true) {
                realOpenGame(type, gameInfoBean)
            } else {
                // The dialog callback is not a suspend function, so it starts a new lifecycle
                // scope in order to call realOpenGame.
                showEditNickNameDia {
                    scopeLife {
                        realOpenGame(type, gameInfoBean)
                    }
                }
            }
        }
    }

    suspend fun realOpenGame(type: String, gameInfoBean: GameBannersItem) {
        if (LiveConstant.isCamera()) {
            PermissionUtils.requestPermission(
                this,
                mutableListOf(Manifest.permission.CAMERA),
                "相机"
            ) {
                // If camera permission is denied, nothing further happens.
                if (it) {
                    scopeLife {
                        doOpenActivity(type, gameInfoBean)
                    }
                }
            }
        } else {
            HwHelper.openCheck {
                // A missing connection or a failed device refresh shows the connect dialog on the
                // main thread, and await waits for that step to finish.
                if (!HwHelper.isConnect() || !HwHelper.refreshConnectedDevice()) {
                    runMain {
                        connectDia.setConnectDesc()
                        connectDia.show()
                    }.await()
                } else {
                    // The loader covers the permission check and the launch. doOpenActivity hides
                    // it again at its start.
                    showLoad()
                    if (HwHelper.checkPermission()) {
                        doOpenActivity(type, gameInfoBean)
                        hideLoad()
                    } else {
                        if (HwHelper.requestPermission()) {
                            doOpenActivity(type, gameInfoBean)
                        } else {
                            toast(getString(R.string.cancel_sensor))
                        }
                        hideLoad()
                    }
                }
            }
        }

    }

    suspend fun doOpenActivity(
        type: String,
        gameInfoBean: GameBannersItem?
    ) {
        // The loader is hidden first so that every exit path, including the no-network return,
        // leaves it closed.
        hideLoad()
        if (!NetworkUtils.isConnected()) {
            toast(getString(R.string.poor_network_connection_please_wait))
            return
        }
        runMain {
           // A vertical value of 2 selects the landscape activity, and any other value, null
           // included, opens the portrait one. The callers in this class always pass a non-null
           // item.
           if (gameInfoBean!!.vertical != 2) {
                //竖屏
                GameStartWebViewAc::class.start(this, "gameInfoBean" to gameInfoBean,"type" to type)
            } else {
                //横屏
                GameStartLandWebViewAc::class.start(this, "gameInfoBean" to gameInfoBean,"type" to type)
            }
        }.await()
    }

    fun showEditNickNameDia(success: (() -> Unit)? = null) {
        // Each call replaces the callback, so only the most recent success action runs once the
        // nickname is changed.
        firstEditNickNameDia.changeSuccess = {
            success?.invoke()
        }
        firstEditNickNameDia.show()
    }
}
