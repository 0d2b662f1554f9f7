/*
 * Hosts the main navigation screen and its looping background video, and reacts to login, game and
 * user LiveData. It also runs update checks and asks for notification permission. Playback happens
 * in two stages: vvTopBg plays a raw intro clip, and when the intro completes, background music
 * and the looping vvBg video start. When vvBg reports play state 2, the intro layer is hidden.
 * Every observer here is added with observeForever and then removed by a lifecycle observer on
 * ON_DESTROY, registered on the main thread through runMian. The isAnimationForMainBg observer
 * drives navigation: false routes to the login fragment, and true starts loading the dance and
 * health lists through downloadJob.
 */
package com.elletor.hooroodance.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.ext.logE
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.bean.UpdateBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.databinding.AcDanceMainBinding
import com.elletor.hooroodance.ui.dia.DanceUpdateDia
import com.elletor.hooroodance.ui.dia.FirstEditNickNameDia
import com.elletor.hooroodance.ui.dia.NotificationDia
import com.elletor.hooroodance.ui.dia.SetGoalsDia
import com.elletor.hooroodance.ui.dia.dance.DownMusicDia
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.hooroodance.utils.FireBaseUtils
import com.elletor.hooroodance.utils.HwInitUtils
import com.elletor.hooroodance.utils.event.LogEvent
import com.elletor.hooroodance.vm.MainVm
import com.elletor.watch.base.ext.gone
import com.elletor.watch.contants.Constants
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.scope.AndroidScope
import com.elletor.watch.utils.CommonListener
import com.elletor.watch.utils.serialize.deserialize
import com.elletor.watch.utils.serialize.serialize
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Holds the state of the song-download pass (job, counters, progress, pending names) along with
 * the dialogs that pass and the observers drive.
 */
class DanceMainActivity : BaseActivity<MainVm, AcDanceMainBinding>() {
    /**
     * Set through setLoginAction and invoked when a loaded list is empty or a transfer fails;
     * while it is null, those cases do nothing extra.
     */
    var showLoginAction:(() ->Unit) ? = null
    fun setLoginAction(action:(()-> Unit)?){
        this.showLoginAction = action
    }
    /**
     * The dialogs are lazy, so each one is built on its first use and then reused for the life of
     * this activity.
     */
    private val setGoalsDia by lazy { SetGoalsDia(this) }
    private val notificationDia by lazy { NotificationDia(this) }
    private val updateDialog by lazy { DanceUpdateDia(this) }
    val downMusicDia by lazy { DownMusicDia(this) }
    /**
     * Cancelled before each new load is started here, so two passes launched from the
     * isAnimationForMainBg observer never overlap.
     */
    var downloadJob: AndroidScope? = null
    // The transfer-to-watch variant (loadDanceAndHealthList) and its state.
    val danceListTask: suspend () -> List<Any>? = { loadDanceList(this) }
    val healthListTask: suspend () -> List<Any>? = { loadHealthList(this) }
    val forceDownLoadJobs = mutableListOf<Job?>()
    var showLogJob: Job? = null
    val progressFlow = MutableStateFlow(0)
    /**
     * Reset to 0 and to an empty list, together with the dialog progress, at the start of each
     * load pass.
     */
    var downMusicCount: Int = 0
    var unDownloadGameMusics = mutableListOf<String>()
    val gameList = MutableLiveData<List<GameLists>>()

    private val firstEditNickNameDia by lazy { FirstEditNickNameDia(this) }

    /**
     * A single Callback instance is shared by every checkUpdate call and holds this activity only
     * weakly.
     */
    private val callback by lazy { Callback(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取PushAgent实例
        val mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()
        FireBaseUtils.getFireBaseToken()
        // If isAnimationForMainBg is null, no observer is attached. Otherwise false sends the user
        // to login and true starts a fresh download pass.
        LoginManager.isAnimationForMainBg?.run {
            Observer<Any> { it ->
                runCatching {
                    // The cast runs inside runCatching, so a non-Boolean value throws and is
                    // silently dropped.
                    if (!(it as Boolean)) {
                        val currentDestination =
                            Navigation.findNavController(mBind.fragmentContainerView).currentDestination
                        if (currentDestination != null) {
                            val id = currentDestination.id
                            val backRoutes = currentDestination.displayName

                            // This guard avoids navigating to login again, and restarting the
                            // background video, when login is already showing.
                            if (id != R.id.loginFragment) {
                                Navigation.findNavController(mBind.fragmentContainerView)
                                    .navigate(R.id.action_mainFragment_to_loginFragment)
                                // Any type other than 1 takes the playBgVideo branch of
                                // bgAnimator.
                                bgAnimator(2)
                            }
                        }
                    } else {
                        showLoad()
                        downMusicCount = 0
                        unDownloadGameMusics.clear()
                        downMusicDia.setProcess(0)
                        // The previous pass is cancelled before the field is replaced, so its
                        // results cannot race the new one.
                        downloadJob?.cancel()

                        downloadJob = scopeLife {
                            // Both lists are loaded one after the other, dance first, inside the
                            // same scope.
                            val danceList = loadDanceList(this@DanceMainActivity)
                            val healthList = loadHealthList(this@DanceMainActivity)
                            // If, for example, the dance list has 3 items and the health list has
                            // 0, loading hides and the login action runs with no download; only
                            // when both are non-empty is the combined list passed on with each
                            // part.
                            if (danceList.isNullOrEmpty() || healthList.isNullOrEmpty()) {
                                hideLoad()
                                showLoginAction?.invoke()
                            } else initViewDownload(this@DanceMainActivity, danceList + healthList, danceList, healthList)
                        }
                    }
                }
            }.run {
                // observeForever is not bound to a lifecycle, so the removal below is needed to
                // stop this observer outliving the activity.
                observeForever(this)
                // Stop observing once the activity is destroyed
                runMian {
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) removeObserver(this)
                    })
                }
            }
        }

        hideBottomUIMenu()
        initViewPager()

        // The listener gets false when the app goes to the background and true when it returns to
        // the foreground.
        App.getInstance().addActiviceListener(this, object : CommonListener<Boolean> {
            override fun result(t: Boolean) {
                if (!t) {
                    //进入后台
                    mBind.vvBg.pause()
                } else {
                    mBind.vvBg.start()
                    //检测版本
                    checkUpdate()
                }
            }
        })
        // Runs once at start; the listener above runs it again on each return to the foreground,
        // so both update sources can be queried several times.
        checkUpdate()
        requestNotify()

    }

    /**
     * Asks again while the permission is only partly granted or denied without "don't ask again".
     * A permanent denial shows NotificationDia instead, gated by a stored flag.
     */
    fun requestNotify() {
        XXPermissions.with(this).permission(Permission.POST_NOTIFICATIONS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        requestNotify()
                        return
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    logE(doNotAskAgain, "requestNotify++++++++++++++")
                    if (doNotAskAgain) {
                        // The flag is stored under Constants.NOTIFICATION_SHOW, so once it is set
                        // the dialog is not shown again in later calls.
                        if (!getNotificationShow()) {
                            setNotificationShow()
                            notificationDia.show()
                        }
                    } else {
                        requestNotify()
                    }
                }
            })
    }


    /**
     * Type 1 stops the background music and releases vvBg; every other value restarts the looping
     * video.
     */
    fun bgAnimator(type: Int) {
        if (type == 1) {
            App.getInstance().playingMusic(BgMusicManager.STOP_MUSIC)
            mBind.vvBg.release()
        } else {
            playBgVideo()
        }
    }


    private fun getNotificationShow(): Boolean {
        return deserialize(Constants.NOTIFICATION_SHOW, false)
    }

    private fun setNotificationShow() {
        Pair(Constants.NOTIFICATION_SHOW, true).serialize()
    }

    // A failed transfer offers the login action again so the user can retry.
    fun showDowningTips() {
        downMusicDia.dismiss()
        showLoginAction?.invoke()
    }

    /**
     * Forwards transfer progress straight to the download dialog.
     */
    fun initWatchState(progress: Int) {
        downMusicDia.setProcess(progress)
    }

    fun updateWatchResult() {
        downMusicDia.dismiss()
    }

    fun showTarget() {
        setGoalsDia.show()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun initObserver() {
        super.initObserver()
        // Each Int posted to gameId triggers a gameStar request, and the LiveData it returns gets
        // its own forever observer, removed on ON_DESTROY like the others.
        LiveConstant.gameId?.run {
            Observer<Any> { it ->
                runCatching {
                    val type = it as Int
                    // When gameStar returns null, ?.run skips registering the result observer.
                    mViewModel.gameStar(type) {
                        logE(it, "getQuestionGameStarInit")
                    }?.run {
                        Observer<Any> {
                            runCatching {
                                logE(it == null, "getQuestionGameStar-------------->")
                                logE(it == null, "getQuestionGameStar-------------->$type")
                                if (it is Boolean) {
                                    logE(
                                        TAG,
                                        true.toString() + "getQuestionGameStarInit----->" + it
                                    )
                                }
                            }
                        }.run {
                            observeForever(this)
                            runMian {
                                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                    if (event == Lifecycle.Event.ON_DESTROY) removeObserver(this)
                                })
                            }
                        }
                    }
                }
            }.run {
                observeForever(this)
                runMian {
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) removeObserver(this)
                    })
                }
            }
        }
        //第一次关联
        LoginManager.userInfoLive?.run {
            // A null user leads to setMainAnimationValue(false), the same call onNewIntent makes
            // for a logout extra.
            Observer<Any> { it ->
                runCatching {
                    val user = it as UserInfo?
                    logE("MainActivity====LoginManager.userInfoLive")
                    runCatching {
                        // setUserId has its own runCatching so a failure there does not skip the
                        // first-register and null-user handling below.
                        runCatching {
                            LogEvent.setUserId(user?.uid)
                        }
                        if (user != null) {
                            if (user.firstRegister == true) {
                                // Re-posting a copy for first-time registrations re-triggers every
                                // observer of userInfoLive once; the copy has the flag cleared, so
                                // this one does not post again.
                                LoginManager.userInfoLive?.value = user.copy(firstRegister = false)
                            }
                        }else{
                            LoginManager.setMainAnimationValue(false)
                        }
                    }
                }
            }.run {
                observeForever(this)
                runMian {
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) removeObserver(this)
                    })
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra both count as false, so only an explicit true triggers
        // the logout path.
        val logout = intent?.getBooleanExtra("logout", false) == true
        if (logout) {
            LoginManager.setMainAnimationValue(false)
        }
    }


    /**
     * The dialog is a lazy singleton, so each call replaces the success callback from the previous
     * call.
     */
    fun showEditNickNameDia(success: (() -> Unit)? = null) {
        firstEditNickNameDia.changeSuccess = { success?.invoke() }
        firstEditNickNameDia.show()
    }


    private fun initViewPager() {
        val layoutParams =
            (mBind.vvBg.layoutParams as ConstraintLayout.LayoutParams)
        // Multiplying before dividing keeps precision: a 1566 px wide screen gives 1080, and a
        // 1080 px screen gives 1166400 / 1566 = 744 after integer division.
        layoutParams.height = ScreenUtils.getScreenWidth() * 1080 / 1566
        mBind.vvBg.layoutParams = layoutParams


        val layoutParams1 =
            (mBind.vvTopBg.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams1.height = ScreenUtils.getScreenWidth() * 1080 / 1566
        mBind.vvTopBg.layoutParams = layoutParams1


        // The intro is played from a raw resource URI built from the package name and resource id.
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.smily_story)
        mBind.vvTopBg.playVideo(uri, false)

        mBind.vvBg.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }


            override fun onPlayStateChanged(playState: Int) {
                // On play state 2 the intro layer turns transparent at once, its playback stops,
                // and it becomes GONE 100 ms later.
                if (playState == 2) {
                    mBind.vvBg.setBackgroundColor(Color.TRANSPARENT)
                    mBind.vvTopBg.alpha = 0F
                    mBind.vvTopBg.postDelayed({
                        mBind.vvTopBg.gone()
                    }, 100)
                    mBind.vvTopBg.stopPlayback()
                }
            }
        })
        // The end of the intro is the point where background music and the looping vvBg video
        // start.
        mBind.vvTopBg.setOnCompletionListener {
            App.getInstance().playingMusic(BgMusicManager.PLAY_MUSIC)
            playBgVideo()
        }
        setTabLayoutClick()
    }

    override fun onPause() {
        super.onPause()
        mBind.vvBg.pause()
    }

    /**
     * Returns 0 when the nav controller has no current destination.
     */
    fun currentFragmentId() :Int{
        val currentDestination =
            Navigation.findNavController(mBind.fragmentContainerView).currentDestination
        if (currentDestination != null) {
            val id = currentDestination.id
            val backRoutes = currentDestination.displayName
            return id
        }
        return 0
    }


    override fun onResume() {
        HwInitUtils.initHuawei(this@DanceMainActivity)
        //判断应用进来后台，如果在登录页
        if (App.getInstance().isBgCome && currentFragmentId() == R.id.loginFragment) {
            App.getInstance().playingMusic(BgMusicManager.PLAY_MUSIC)
            App.getInstance().isBgCome = false
        }
        super.onResume()
        // vvBg is only resumed after the intro layer is GONE; a play state of -1 forces a full
        // release and restart instead of a resume.
        if (mBind.vvTopBg.visibility == View.GONE) {
            if (mBind.vvBg.currentPlayState == -1) {
                mBind.vvBg.release()
                playBgVideo()
            } else {
                mBind.vvBg.resume()
            }
        }
    }


    /**
     * Queries two sources in turn: the Huawei update client with the shared callback, then the
     * server version through getAppVersion.
     */
    private fun checkUpdate() {
        // Check update, activity provides a context object for the current activity, Callback is the update monitoring callback for an application, and does not accept or block other notifications
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, callback)
        getAppVersion()
    }


    /**
     * Being a nested class rather than an inner one, it has no implicit reference to the activity,
     * only the weak one below.
     */
    private class Callback(context: Context) : CheckUpdateCallBack {
        // Create a weak reference to context to avoid memory leaks in context
        private val mContextWeakReference = WeakReference(context)

        override fun onUpdateInfo(intent: Intent) {
            // Access the update parsing results
            logE("check update status is:" + intent.getIntExtra("status", -99))
            // -99 is the value used when the extra is absent.
            val failCause = intent.getIntExtra("failcause", -99)
            val failReason = intent.getStringExtra("failreason")
            val isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false)
            val apkUpgradeInfo =
                intent.getSerializableExtra("updatesdk_update_info")
            // The update dialog is shown only when the extra really is an ApkUpgradeInfo and the
            // context has not been collected.
            if (apkUpgradeInfo is ApkUpgradeInfo) {
                val context = mContextWeakReference.get()
                if (context != null) {
                    JosApps.getAppUpdateClient(context)
                        .showUpdateDialog(context, apkUpgradeInfo, true)
                }
                logE("check update success and there is a new update")
            }
            logE("check update isExit=$isExit")
            // When compulsoryUpdateCancel is true, the whole process exits with status 0.
            if (isExit) {
                exitProcess(0)
            }
        }

        override fun onMarketInstallInfo(intent: Intent) {}

        override fun onMarketStoreError(responseCode: Int) {}

        override fun onUpdateStoreError(responseCode: Int) {}
    }


    /**
     * Releasing first makes every call start from a clean player; checkPlay then schedules a check
     * on the result.
     */
    private fun playBgVideo() {
        mBind.vvBg.release()
        mBind.vvBg.setUrl("android.resource://" + packageName + "/" + R.raw.child_background)
        mBind.vvBg.setLooping(true)
        mBind.vvBg.start()
        checkPlay()
    }

    /**
     * After 1500 ms, if vvBg is not playing or its state is -1, playBgVideo runs again and
     * schedules another check, so retries repeat every 1.5 s until playback is seen.
     */
    private fun checkPlay() {
        mBind.vvBg.postDelayed({
            if (!mBind.vvBg.isPlaying || mBind.vvBg
                    .currentPlayState == -1
            ) {
                playBgVideo()
            }
        }, 1500)
    }


    /**
     * Limits a non-forced update dialog to once per activity instance, while a result with
     * forcibly == 1 shows it every time.
     */
    private var isShowUpdate = false
    private fun getAppVersion() {
        mViewModel.getAppVersion {
            logE(it, "getUpdateHints")
        }?.run {
            Observer<Any> { it ->
                runCatching {
                    val result = it as BaseResponseOrNullBean<UpdateBean>?
                    if (result != null) {
                        // The dialog needs a successful response with data and vscode above 39: 40
                        // shows it, 39 does not.
                        if (result.isSuccess() && result.data != null && result.data!!.vscode > 39) {
                            updateDialog.setDate(result.data!!)
                            //判断强更类型
                            if (result.data!!.forcibly == 1) {
                                updateDialog.show()
                            } else {
                                if (!isShowUpdate) {
                                    isShowUpdate = true
                                    updateDialog.show()
                                }
                            }
                        }
                    }
                }
            }.run {
                observeForever(this)
                runMian {
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) removeObserver(this)
                    })
                }

            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // If BleHelper.destroy throws, onKillProcess is skipped, but the exception does not escape
        // onDestroy.
        runCatching {
            BleHelper.destroy()
            MobclickAgent.onKillProcess(this)
        }
    }

    /**
     * super is not called, so back sends the user to the launcher home screen instead of finishing
     * this activity.
     */
    override fun onBackPressed() {
        //拦截原生返回
        toHome()
    }


    fun toHome() {
        ActivityUtils.startHomeActivity()
    }




    companion object {
        private const val TAG = "MainActivity"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun setTabLayoutClick() {
    }

    /**
     * Returns false to BaseActivity's showTitleView hook.
     */
    override fun showTitleView(): Boolean {
        return false
    }
}
