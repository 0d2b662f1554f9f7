/*
 * Drives the home screen, which switches between two game categories, dance and health. Each
 * category has a tab list in rvTab and pages in vpData. currentTab decides which category's list
 * setSwitchAda turns into page fragments, and playRealVideo uses the same value to pick the page
 * whose banner video goes to the single shared ExoPlayer. Tab taps and gameVm.updateCurrent start
 * playback and a repeating replay check. onPause pauses the player and arms a timer that pauses it
 * again, onResume restarts it, and onDestroy releases it. At startup, observers on LoginManager
 * and LiveConstant streams keep the avatar, nickname and VIP icon current. For a logged-in user,
 * owned consumable purchases are also queried.
 */
package com.elletor.hooroodance

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import anet.channel.util.Utils
import com.example.ext.logE
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.elletor.hooroodance.adapter.MainTabAda
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.databinding.FragmentMainBinding
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.SettingAc
import com.elletor.hooroodance.ui.StoreVipAc
import com.elletor.hooroodance.ui.challenge.ChallengeAc
import com.elletor.hooroodance.ui.dia.DanceMainConnectDia
import com.elletor.hooroodance.ui.dia.SelectGameModeDia
import com.elletor.hooroodance.ui.dia.dance.HealthDataDia
import com.elletor.hooroodance.ui.dia.dance.SettingDia
import com.elletor.hooroodance.ui.dia.dance.StoreVipDia
import com.elletor.hooroodance.ui.game.DanceGameListNew
import com.elletor.hooroodance.ui.game.HealthGameListNew
import com.elletor.hooroodance.ui.health.HealthAc
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.observeForever
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toFastJson
import com.elletor.watch.utils.timer.Interval
import com.template.image.loadRoundBorderImage
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MainFragment : BaseFragment<GameVm,FragmentMainBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(param1: ArrayList<GameLists>) = MainFragment()
    }

    /**
     * Tag lists for each category, replaced whole by the LoginManager observers in initView; each
     * entry becomes one tab and one page.
     */
    private var gameListsDance = listOf<GameLists>()
    private var gameListsHealth = listOf<GameLists>()

    /**
     * Page fragments rebuilt in setSwitchAda. Position i here matches page i of vpData, and
     * playRealVideo relies on that to find the current page's game.
     */
    private val mFragmentsDance : MutableList<DanceGameListNew> = mutableListOf()
    private val mFragmentsHealth : MutableList<HealthGameListNew> = mutableListOf()

    private val mAdapterDance: ViewPagerAdapter by lazy { ViewPagerAdapter(requireActivity(), mFragmentsDance) }
    private val mAdapterHealth: ViewPagerAdapter by lazy { ViewPagerAdapter(requireActivity(), mFragmentsHealth) }

    private val selectGameModeDia : SelectGameModeDia by lazy { SelectGameModeDia(requireContext()) }

    val gameVm by activityViewModels<GameVm>()

    // vip dia
    private val mStoreVipDia : StoreVipDia by lazy { StoreVipDia(this) }
    private val mSettingDia : SettingDia by lazy { SettingDia(requireContext()) }
    private val mHealthDataDia : HealthDataDia by lazy { HealthDataDia(requireContext()) }
    // dialog
    val connectDia: DanceMainConnectDia by lazy { DanceMainConnectDia(requireContext()) }
    /**
     * Cleared by stopTimer before initTimer creates a new one, so at most one connect timer runs.
     */
    private var connectTimer: Interval? = null
    // 1 = dance, 2 = health
    private var currentTab = 2


    /**
     * One player is shared by every page. Because playWhenReady is set, prepare alone starts
     * playback, and REPEAT_MODE_ALL loops the single media item.
     */
    val mPlayer: ExoPlayer by lazy {  ExoPlayer.Builder(requireContext()).build().apply {
        playWhenReady = true
        repeatMode = Player.REPEAT_MODE_ALL
    } }

    private var isSetSwitch = false
    private var timer: Interval? = null

    /**
     * Armed in onPause by startPauseTimer and cleared by destroyPauseTimer, including in
     * onDestroy.
     */
    private var timerPause: Interval? = null
    /**
     * Each category has its own tab adapter so each keeps its own select index; setSwitchAda swaps
     * the right one onto rvTab.
     */
    private val mainTabAdaDance by lazy { MainTabAda() }
    private val mainHealthTabAda by lazy { MainTabAda() }

    private val iapClient: IapClient by lazy { Iap.getIapClient(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "onCreate".logE()
    }

    /**
     * Runs on every initView. It initialises UMeng with the application instance and registers for
     * push; both register callbacks ignore their result.
     */
    private fun initUm(){
        UMConfigure.init(App.instance, "YOUR_UMENG_APP_KEY", "舞动时刻", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")

        PushAgent.getInstance(App.instance).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
            }
        })
    }

    /**
     * Rebuilds tabs and pages for currentTab. The pager is first reset to page 0. If the chosen
     * list is empty, nothing is rebuilt and the old adapter stays. Example: three dance tags give
     * fragments at indices 0, 1 and 2, tab select 0, and an offscreen limit of 4, so every page
     * stays alive. A null tagId throws.
     */
    private fun setSwitchAda(){
        isSetSwitch = true
        mBind.vpData.setCurrentItem(0,false)
        if (currentTab == 1) {
            if (gameListsDance.isNotEmpty()) {
                mFragmentsDance.clear()
                gameListsDance.forEachIndexed { index, gameLists ->
                    mFragmentsDance.add(DanceGameListNew.newInstance(gameLists.tagId!!,index))
                }
                // Reset the highlighted tab so it matches page 0 of the new adapter.
                mainTabAdaDance.select = 0
                mBind.rvTab.adapter = mainTabAdaDance
                mainTabAdaDance.setList(gameListsDance)
                // A new adapter instance is set on each rebuild, so the pager drops the pages of
                // the previous list.
                mBind.vpData.adapter = ViewPagerAdapter(requireActivity(), mFragmentsDance)
                mBind.vpData.offscreenPageLimit = gameListsDance.size + 1
            }
        } else {
            // show health data
            if (gameListsHealth.isNotEmpty()) {
                mFragmentsHealth.clear()
                gameListsHealth.forEachIndexed { index, gameLists ->
                    mFragmentsHealth.add(HealthGameListNew.newInstance(gameLists.tagId!!,index))
                }
                mainHealthTabAda.select = 0
                mBind.rvTab.adapter = mainHealthTabAda
                mainHealthTabAda.setList(gameListsHealth)
                mBind.vpData.adapter = ViewPagerAdapter(requireActivity(), mFragmentsHealth)
                mBind.vpData.offscreenPageLimit = gameListsHealth.size + 1
                // Only the health branch moves to page 0 again after the adapter swap; the dance
                // branch relies on the reset at the top.
                mBind.vpData.setCurrentItem(0,false)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initGameType()
        initUm()
        initSwitchIcon()

        HwHelper.initDevice()
        // Attach the shared player so the video view renders whatever playVideo loads.
        mBind.videoView.player = mPlayer

        // Tapping a tab moves the pager without animation, restarts the replay check, and plays
        // the newly current page's video.
        mainTabAdaDance.selectListener = {
            mBind.vpData.setCurrentItem(it,false)
            checkPlayStatus()
            playRealVideo()
        }
        mainHealthTabAda.selectListener = {
            mBind.vpData.setCurrentItem(it,false)
            checkPlayStatus()
            playRealVideo()
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED){ } }
        // 解锁头像
        LiveConstant.needRequestAvatar?.observeForever(this) {
            getUnlockAvatar()
        }
        mViewModel.userDetails { }?.observeForever(this) { }
        // finish update launch
        mViewModel.finishUpdate { }?.observeForever(this) {
            // A null value is ignored. The flag is saved into the user info, and false asks the
            // host activity for a nickname, but only when that host is DanceMainActivity.
            it?.let { finish ->
                LoginManager.changUserInfo { editUser = finish }
                if (!finish) {
                    (requireActivity() as? DanceMainActivity)?.showEditNickNameDia()
                }
            }
        }
        // Swiping is disabled, so pages change only through tab taps. This keeps the tab select
        // index and vpData.currentItem in step.
        mBind.vpData.isUserInputEnabled = false
        // 获取游戏列表  舞动游戏
        LoginManager.gameList?.observeForever(this){
            // Null or empty lists are skipped, so an empty update keeps the pages already shown.
            if (!it.isNullOrEmpty()) {
                gameListsDance = it
                setSwitchAda()
            }
        }
        // 获取游戏列表  健身游戏
        LoginManager.healthList?.observeForever(this){
            if (!it.isNullOrEmpty()) {
                gameListsHealth = it
                setSwitchAda()
            }
        }
        // Toggles currentTab between 1 and 2, then updates the icon and rebuilds. In camera mode
        // initGameType disables this button.
        mBind.ivSwitch.onClick {
            isSetSwitch = false
            currentTab = if (currentTab == 1) {
                2
            } else {
                1
            }
            initSwitchIcon()
            setSwitchAda()
        }
        mBind.ivHeadIcon.onClick { }
        // 获取用户详情信息
        LoginManager.userInfoLive?.observeForever(this){info ->
            mBind.ivHeadIcon.loadRoundBorderImage(info?.imageurl, 1.dp, 5.dp, Color.parseColor("#FF0BCEFC"), 0, R.drawable.ic_gray_default_avatar)
            // With null info the avatar still loads with a null URL, while the nickname and push
            // alias are left unchanged.
            if (info != null) {
                // 设置友盟别名
                mBind.tvAccount.text = info.nickname
                // The user's uid is bound as the push alias under the type "UserID"; the alias
                // callback ignores its result.
                PushAgent.getInstance(Utils.context).setAlias(info.uid, "UserID", UPushAliasCallback { _, _ -> })
            }
        }
        // refresh vip
        LoginManager.refreshVip?.observeForever(this) {
            // On a VIP refresh, the account is fetched again with argument 1 and the unlockable
            // avatars are checked again.
            mViewModel.getDanceUserAccount(1)
            getUnlockAvatar()
        }

        // get vip info
        LoginManager.userAccount?.observeForever(this) {
            if (it != null) {
                // A vipTime above zero shows the VIP icon and anything else shows the non-VIP
                // icon. A null account leaves the icon as it is.
                mBind.ivVipIcon.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(),
                    if (it.vipTime > 0) R.drawable.main_vip_icon else R.drawable.main_not_vip_icon
                ))
            }
        }
        mBind.ivSettingIcon.onClick {
            // If the fragment has no context, an empty Intent is started instead.
            startActivity(context?.let { ctx -> Intent(ctx, SettingAc::class.java) } ?: Intent())
        }
        mBind.ivVipIcon.onClick {
            UMengUtils.vipClick(requireContext())
            startActivity(context?.let { ctx -> Intent(ctx, StoreVipAc::class.java) } ?: Intent())
        }
        mBind.ivStoreIcon.onClick {
            UMengUtils.storeClick(requireContext())
            startActivity(context?.let { ctx -> Intent(ctx, StoreVipAc::class.java) } ?: Intent())
        }
        mBind.ivWatchIcon.onClick {
            UMengUtils.wearOpen()
            scopeLife { connectDia.show() }
        }
        mBind.ivSecond.onClick {
            val intent = Intent(requireContext(), ChallengeAc::class.java)
            // The challenge screen opens with bottom_in as its enter animation and bottom_silent
            // as the exit animation of this screen.
            val options  = ActivityOptions.makeCustomAnimation(
                requireContext(),
                R.anim.bottom_in,
                R.anim.bottom_silent).toBundle()
            startActivity(intent, options)
        }
        mBind.ivHealthIcon.onClick {
            UMengUtils.healthDataClick(requireContext())
            startActivity(context?.let { ctx -> Intent(ctx, HealthAc::class.java) } ?: Intent())
        }
        // The account fetch and purchase query run only if the user is logged in when initView
        // runs.
        if (LoginManager.isLogin) {
            scopeLife {
                mViewModel.getDanceUserAccount(1)
                // query unconsumed purchases
                val obtainOwnedPurchasesReq = OwnedPurchasesReq()
                // Only consumable in-app items are queried. Every returned purchase in the
                // PURCHASED state is reported to the server and consumed once it acknowledges. Others are left
                // alone. The queries run only when the IAP environment reports ready.
                obtainOwnedPurchasesReq.priceType = IapClient.PriceType.IN_APP_CONSUMABLE
                iapClient.isEnvReady
                    .addOnSuccessListener(OnSuccessListener { result ->
                        "ConsumeOwnedPurchaseReq start".logE()
                        iapClient.obtainOwnedPurchases(obtainOwnedPurchasesReq)
                            .addOnSuccessListener {
                                it.inAppPurchaseDataList.toFastJson().logE("未消费订单")
                                // A null or empty list means there is nothing to consume.
                                if (!it.inAppPurchaseDataList.isNullOrEmpty()) {
                                    it.inAppPurchaseDataList.forEach { purchaseJson ->
                                        InAppPurchaseData(purchaseJson).apply { if(this.purchaseState == InAppPurchaseData.PurchaseState.PURCHASED) localConsumeOwnedPurchase(this) }
                                    }
                                }
                            }
                            .addOnFailureListener { "ConsumeOwnedPurchaseReq ${it.message}".logE() }
                    }
                    ).addOnFailureListener {
                        "isEnvReady flase".logE()
                    }
            }
        }
    }

    /**
     * Camera mode forces the dance tab and disables the category switch. Watch mode only
     * re-enables the switch and keeps the current tab. Both paths refresh the icon and rebuild the
     * pages.
     */
    private fun initGameType() {
        // change tips game hint
        LiveConstant.isCameraMode?.observeForever(this) {
            mBind.ivGameType.setImageResource(if(it){ R.drawable.ic_type_mode_camera}else {R.drawable.ic_type_mode_watch})
            if (it) {
                currentTab = 1
            }
            mBind.ivSwitch.isEnabled = !it
            initSwitchIcon()
            setSwitchAda()
        }
        mBind.ivGameType.onClick {
            showGameTypeDia(it,true)
        }
    }

    /**
     * Passes the anchor's on-screen bounds to the dialog. Example: a 48×48 view at (40, 100) gives
     * Rect(40, 100, 88, 148). When needAni is false, no rect is set and the dialog keeps whatever
     * rect it already had.
     */
    private fun showGameTypeDia(view: View, needAni: Boolean = true) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val rect = Rect(x, location[1], x + view.width, location[1] + view.height)
        if (needAni) {
            selectGameModeDia.setRect(rect)
        }
        selectGameModeDia.show()
    }

    private fun initSwitchIcon() {
        mBind.ivSwitch.setImageResource(if (currentTab == 2) { R.drawable.ic_main_health_select} else R.drawable.ic_main_dance_select)
    }

    /**
     * On lazy load the mode dialog is shown without updating its anchor rect.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        showGameTypeDia(mBind.ivGameType,false)
    }

    /**
     * stopTimer runs first, so a running connect timer is stopped before a new one is created and
     * started.
     */
    fun initTimer(){
        stopTimer()
        connectTimer = Interval(-1L, 7L, TimeUnit.SECONDS, 0L, 4L).subscribe {
        }
        connectTimer?.start()
        timer?.start()
    }

    fun stopTimer() {
        timer?.stop()
        timer = null
        connectTimer?.stop()
        connectTimer = null
    }

    /**
     * Hands the purchase, together with this fragment, to MainFragmentLocalConsumeOwnedPurchase
     * inside scopeLife.
     */
    private fun localConsumeOwnedPurchase(purchase: InAppPurchaseData) {
        scopeLife {
            MainFragmentLocalConsumeOwnedPurchase(this@MainFragment, purchase)
        }
    }

    /**
     * The request carries only the purchase token. Success is only logged. A failure is logged
     * only when it is an IapApiException, and other failures pass silently.
     */
    fun consumeOwnedPurchase(inAppPurchaseData: InAppPurchaseData) {
        "call consumeOwnedPurchase".logE()
        val consumeOwnedPurchaseReq = ConsumeOwnedPurchaseReq()
        consumeOwnedPurchaseReq.purchaseToken = inAppPurchaseData.purchaseToken
        iapClient.consumeOwnedPurchase(consumeOwnedPurchaseReq).addOnSuccessListener {
            // Called in case of success.
            "consumeOwnedPurchase success".logE()
        }.addOnFailureListener { // Called in case of exception.
            if (it is IapApiException) {
                val apiException: IapApiException = it
                (
                    "consumeOwnedPurchase fail, returnCode: " + apiException.statusCode
                ).logE()
            }
        }
    }


    /**
     * Replaces any previous pause timer. Each tick cancels the replay check; if the player is
     * playing, it pauses it and stops this timer. Otherwise the timer keeps ticking, so playback
     * that starts after onPause is still caught.
     */
    private fun startPauseTimer(){
        destroyPauseTimer()
        timerPause = Interval(2L, TimeUnit.SECONDS, 1L).subscribe {
            destroyCheckPlayStatus()
            if (mPlayer.isPlaying) {
                destroyCheckPlayStatus()
                mPlayer.pause()
                destroyPauseTimer()
            }
        }
        timerPause?.start()
    }

    fun destroyPauseTimer(){
        timerPause?.stop()
        timerPause = null
    }

    /**
     * Replaces any previous check. Each tick replays the current page when the player is idle or
     * has an error, but only while the fragment is RESUMED, so a paused screen is never restarted.
     */
    fun checkPlayStatus(){
        //checkPlay status
        destroyCheckPlayStatus()
        timerStart = Interval(4L, TimeUnit.SECONDS, 4L).subscribe {
            if (!mPlayer.isPlaying || mPlayer.playerError != null) {
                "播放失败,重播".logE()
                if (Lifecycle.State.RESUMED == lifecycle.currentState) {
                    playRealVideo()
                }
            }
        }
        timerStart ?.start()
    }

    private fun destroyCheckPlayStatus() {
        timerStart?.stop()
        timerStart = null
    }

    /**
     * Shared by checkPlayStatus, destroyCheckPlayStatus and the pause timer, which all replace or
     * clear the same reference.
     */
    private var timerStart : Interval? = null

    /**
     * The watch icon follows the device connection state. A page index from gameVm triggers
     * playback only if that index is the visible page. Example: if 2 arrives while currentItem is
     * 2, playback starts; if 1 arrives, it is ignored.
     */
    override fun initObserver() {
        super.initObserver()

        HwHelper.connectLive?.observeForever(this) {
            it.logE("MainFragment======设备发生了变化")
            "MainFragment======设备发生了变化".logE()
            mBind.ivWatchIcon.setImageResource(if (it) R.drawable.watch_connected_icon else R.drawable.watch_unconnected_icon)
        }

        gameVm.updateCurrent?.observeForever(this) {
            if (it != null && it == mBind.vpData.currentItem) {
                checkPlayStatus()
                playRealVideo()
            }
        }
    }
    /**
     * After a player error, the current page's video is reloaded from scratch; otherwise playback
     * of the already loaded item resumes.
     */
    override fun onResume() {
        super.onResume()
        if (mPlayer.playerError != null) {
            playRealVideo()
        } else {
            mPlayer.play()
        }
    }

    /**
     * Each call registers a new observer on the unlock request, and any non-null result is passed
     * to ShowUnlockAvatar for this fragment.
     */
    fun getUnlockAvatar(){
        scopeLife {
            mViewModel.unlockAvatar { }.observeForever(Observer { it?.let(ShowUnlockAvatar(this@MainFragment)) })
        }
    }

    /**
     * Returns a callback for the avatar dialog. It saves the chosen avatar and then closes the
     * dialog.
     */
    fun changAvatar(dia: Dialog): (HeadListBean) -> Unit = { heanListBean: HeadListBean ->
        scopeLife {
            // A null avatar id throws. The dialog is dismissed right after the change call, inside
            // the same scopeLife block.
            mViewModel.changeAvatar(heanListBean.id!!, heanListBean.url)
            dia.dismiss()
        }
    }

    /**
     * Chooses the fragment list by currentTab and indexes it by the pager's current item.
     * runCatching swallows the index error when the list is empty, and a null game bean plays
     * nothing.
     */
    private fun playRealVideo() {
        runCatching {
            if (currentTab == 1) {
                mFragmentsDance[mBind.vpData.currentItem].getGameBean()?.apply {
                    playVideo(this)
                }
            } else {
                mFragmentsHealth[mBind.vpData.currentItem].getGameBean()?.apply {
                    playVideo(this)
                }
            }
        }
    }

    // play game video
    fun playVideo(gameInfoBean : GameBannersItem) {
        // The player is stopped before the new item is set, prepared and played. Any failure along
        // the way leaves the player paused instead of throwing.
        scopeLife {
            runCatching {
                mPlayer.stop()
                gameInfoBean.apply {
                    val mediaItem = MediaItem.fromUri(Uri.parse(downloadUrl))
                    mPlayer.setMediaItem(mediaItem)
                    mPlayer.prepare()
                    mPlayer.play()
                }
            }.onFailure { mPlayer.pause() }
        }
    }

    /**
     * Timers are stopped before super.onPause. The player is then paused, the pause timer is
     * armed, and the replay check is cancelled so it cannot restart playback.
     */
    override fun onPause() {
        stopTimer()
        super.onPause()
        runCatching {
            mPlayer.pause()
            startPauseTimer()
            destroyCheckPlayStatus()
        }
    }

    /**
     * mPlayer is lazy, so if nothing used it earlier, this release builds the player first and
     * then frees it.
     */
    override fun onDestroy() {
        destroyPauseTimer()
        super.onDestroy()
        "onDestory".logE()
        runCatching {
            mPlayer.release()
        }
    }



    /**
     * Returns the stored fragment instances as they are. The list passed in is the same mutable
     * list that setSwitchAda clears and refills. A null activity throws.
     */
    inner class ViewPagerAdapter(activity: FragmentActivity? ,val mFragments: List<Fragment>) : FragmentStateAdapter(activity!!) {
        override fun getItemCount(): Int {
            return mFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
