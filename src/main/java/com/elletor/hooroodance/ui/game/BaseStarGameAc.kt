/*
 * Runs an HTML5 game inside a WebView. On start it compares a stored marker with the current
 * download URL, then either downloads and unpacks the game zip or reuses the unpacked copy; either
 * way it points the local H5GameServer at that directory and loads the page over loopback. Sensor,
 * key and calorie values from LiveConstant live data, and accelerometer samples from HwHelper, are
 * pushed into the page as WebviewBridge JavaScript calls. The page calls back through the
 * @JavascriptInterface methods to read player and game info, switch the sensor, vibrate, report
 * calories or close. The flags doSend, isLoad, needReportData and needPlayBgMusic are shared
 * between these callbacks, finish() and onDestroy(). Subclasses supply the views through
 * addWebView, the progress and text hooks, and gameLoadEnd.
 */
package com.elletor.hooroodance.ui.game

import android.Manifest
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import cn.privonia.ble.exception.BLEException
import cn.privonia.ble.peripheral.Peripheral
import cn.privonia.ble.peripheral.callback.ConnectStateCallback

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.drake.statusbar.setFullscreen
import com.example.ext.logE
import com.example.ext.logI
import com.example.lib_webview.core.BaseWebChromeClient
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.hooroodance.base.BaseWebActivity
import com.elletor.hooroodance.base.HwConstants
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseHwBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.HwSportBean
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.ble.ShDataReceiver
import com.elletor.hooroodance.http.H5GameServer
import com.elletor.hooroodance.http.NetConstants
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.save.GameSave
import com.elletor.hooroodance.utils.PermissionUtils
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.utils.zip.ZipUt
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.bean.NewGsensorBean
import com.elletor.watch.contants.Constants
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scope
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toFastJson
import com.elletor.watch.utils.CommonListener
import com.elletor.watch.utils.lazyField
import com.elletor.watch.utils.serialize.deserialize
import com.elletor.watch.utils.serialize.serialize

import java.io.File

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

@Suppress("unused")
abstract class BaseStarGameAc<VM : BaseViewModel, VB : ViewBinding> :
    BaseWebActivity<VM, VB>() {
    /**
     * Created in initView and stopped and cleared in onDestroy; the server's root directory comes
     * from the static H5GameServer.WEB_ROOT, not from this field.
     */
    var h5gameServer: H5GameServer? = null


    /**
     * getData passes true when the stored marker differs from the current URL and a download
     * starts, and false when the unpacked copy is loaded directly.
     */
    abstract fun setDownText(fromDownEnd: Boolean)

    /**
     * A lazily built red TextView; nothing in this class attaches it to a layout.
     */
    val mGensonData: TextView by lazy {
        TextView(this).apply {
            setTextColor(Color.RED)
        }
    }


    override fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        val params = window.attributes
        // These flags replace any earlier system UI flags in the window attributes. Immersive mode
        // keeps the navigation bar hidden until the user swipes it back in.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Cleared when the BLE link drops or the app reports it is no longer active, just before
     * finish() runs.
     */
    private var needReportData = true
    /**
     * Read in onDestroy; only the inactive-app path clears it, so the background music is not
     * restarted when the app has gone inactive.
     */
    private var needPlayBgMusic = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Background music is paused for the whole game; onDestroy resumes it unless
        // needPlayBgMusic was cleared.
        App.getInstance().playingMusic(BgMusicManager.PAUSE_MUSIC)
    }


    /**
     * gamePathName and webPathDir read gid and gameVersion from this bean once, on first access,
     * so changing the bean later does not move the game directory.
     */
    var gameInfoBean by lazyField<GameBannersItem>()
    var type by lazyField<String>()

    abstract fun addWebView()

    /**
     * Chrome client installed on mWebView in initView; it decides when loading counts as finished
     * and turns page permission prompts into runtime permission requests.
     */
    private val chromeClient = object : BaseWebChromeClient(this) {
        override fun getVideoLoadingProgressView(): View {
            return FrameLayout(this@BaseStarGameAc).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // If showLoad is not 1, any progress event counts as loaded. Otherwise, once progress
            // reaches 100, a 5-second fallback calls jsloadingFinish only if the page has not
            // already set isLoad by calling it.
            if (gameInfoBean.showLoad != 1) {
                jsloadingFinish()
            } else if (newProgress == 100) {
                mWebView.postDelayed({
                    if (!isLoad) {
                        jsloadingFinish()
                    }
                }, 5000)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {

        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // After the runtime request the result goes back to the page with retain set to false,
            // so WebView does not remember the choice.
            PermissionUtils.requestPermission(
                this@BaseStarGameAc,
                mutableListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), "位置"
            ) {
                if (it) {
                    callback?.invoke(origin, true, false)
                } else {
                    callback?.invoke(origin, false, false)
                }
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // A null request returns without any answer.
            val resourceArray = request?.resources ?: return
            val permissionList = mutableListOf<String>()
            // Maps page resources to Android permissions: video capture needs the camera, and
            // audio capture needs record-audio plus modify-audio-settings. Other resources add
            // nothing, so a request for only those is denied at once.
            resourceArray.forEach {
                if (it == android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    permissionList += "android.permission.CAMERA"
                } else if (it == android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                    permissionList += "android.permission.RECORD_AUDIO"
                    permissionList += "android.permission.MODIFY_AUDIO_SETTINGS"
                }
            }

            if (permissionList.isEmpty()) {
                request.deny()
                return
            }
            // The prompt label is the camera one when the camera is in the list, otherwise the
            // microphone one.
            PermissionUtils.requestPermission(
                this@BaseStarGameAc,
                permissionList,
                if (permissionList.contains(Manifest.permission.CAMERA)) "相机" else "麦克风"
            ) {
                if (it) {
                    // Grants every resource the page asked for, including ones that were not
                    // mapped to a permission.
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }
    }

    /**
     * Only a disconnect has an effect: it closes the game without marking data for reporting.
     */
    private val connectStateCallback = object : ConnectStateCallback() {
        override fun onStartConnect() {

        }

        override fun onConnectFail(exception: BLEException?) {

        }

        override fun onConnectSuccess(peripheral: Peripheral?, status: Int) {

        }

        override fun onDisConnected(isActiveDisConnected: Boolean, address: String?, status: Int) {
            needReportData = false
            finish()
        }
    }

    private var endSportTime = 0L
    private var startSportTime = 0L
    private var isLoad = false

    /**
     * Runs at construction, before onCreate, so each game starts with ShDataReceiver's key timing,
     * first-key flag and protocol text reset.
     */
    init {
        ShDataReceiver.onKeyDownTime = 0
        ShDataReceiver.isFirstGetKey = true
        ShDataReceiver.oldProtocolTools = ""
    }
    /**
     * Chooses between the appleMove and moveP1Game bridge calls, and between the two device names
     * reported in jsGetGameInfo.
     */
    private var imitationIos = false

    /**
     * While downloading, progress runs from 0 to 100 with isFromDown true; loadUrl passes 101 to
     * signal that the page itself is now loading.
     */
    abstract fun setLoadingProgress(progress: Int, isFromDown: Boolean = false)

    abstract fun setLoadingShow(show: Boolean)


    private fun isCamera(): Boolean {
        return LiveConstant.isCameraMode.value == true
    }

    /**
     * The mode segment keeps camera and watch copies of the same game apart, both in the directory
     * name and in the marker key.
     */
    private fun getPathStr(): String {
        return if (isCamera()) {
            "camera"
        } else {
            "watch"
        }
    }

    /**
     * Camera mode downloads liveResource, otherwise resourceUrl; a null URL becomes an empty
     * string.
     */
    private fun getDownloadUrl(): String {
        return if (isCamera()) {
            gameInfoBean.liveResource ?: ""
        } else {
            gameInfoBean.resourceUrl ?: ""
        }
    }

    /**
     * For example, gid 12, gameVersion 3 in watch mode gives "h5_game_12_3_watch".
     */
    val gamePathName by lazy {
        "h5_game_${gameInfoBean.gid}_${gameInfoBean.gameVersion}_${getPathStr()}"
    }

    val webPathDir by lazy {
        Constants.h5_game_dir + File.separator + gamePathName
    }

    /**
     * The order matters: gameInfoBean must already be set, addWebView must create mWebView before
     * the chrome client and getData use it, and the server object exists before any page is
     * loaded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hideBottomUIMenu()
        UMengUtils.playingGame(this, type, gameInfoBean.gname)

        h5gameServer = H5GameServer(this)
        GameSave.gameBannersItem = gameInfoBean
        val attributes = window.attributes
        // Short-edges cutout mode lets the full-screen page draw into the display cutout area.
        attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = attributes
        setFullscreen(true)
        addWebView()
        // A false result clears both flags, so onDestroy neither reports nor resumes the music,
        // and then the game closes.
        App.getInstance().addActiviceListener(this, object : CommonListener<Boolean> {
            override fun result(t: Boolean) {
                if (!t) {
                    needReportData = false
                    needPlayBgMusic = false
                    logE("Onpause", "走了")
                    finish()
                }
            }
        })
        mWebView.setCustomWebChromeClient(chromeClient)
        BleHelper.addConnectCallback(connectStateCallback)
        getData()

        // Each sample must hold at least three values. The last three become x, y and z (y
        // negated), each multiplied by the factor and truncated toward zero; for example, 1000
        // gives 24. The other fields are zero.
        HwHelper.asyncReadAcc {
            runOnUiThread {
                val bean = NewGsensorBean(
                    (it[it.lastIndex - 2] * 0.024414062f).toInt(),
                    (-it[it.lastIndex - 1] * 0.024414062f).toInt(),
                    (it.last() * 0.024414062f).toInt(),
                    0,
                    0,
                    0,
                    0
                )
                // The converted bean's nine fields are passed to moveP1Game by position, in the
                // order shown.
                val backBean = bean.getGsensorBean()
                mWebView.evaluateJavascript(
                    "javascript:WebviewBridge.moveP1Game(${backBean.x},${backBean.y},${backBean.speed},${backBean.x_Throw},${backBean.y_Throw},${backBean.z_Gravity},${backBean.count_Throw},${backBean.x_Gravity},${backBean.y_Gravity})"
                ) {}
            }
        }
    }


    /**
     * The stored value is the URL of the last unpacked copy, not a version number. Any change of
     * URL, or of camera mode, therefore triggers a new download.
     */
    private fun getData() {
        if (getLocalVersion() != getDownloadUrl()) {
            setDownText(true)
            downloadGame()
        } else {
            setDownText(false)
            loadUrl()
        }
    }

    /**
     * The key is LOCAL_GAME_PER + gid + "_" + mode, so each game and mode has its own marker.
     */
    private fun getLocalVersion(): String {
        return deserialize(
            Constants.LOCAL_GAME_PER + gameInfoBean.gid + "_" + getPathStr(),
            String::class.java,
            ""
        )
    }

    /**
     * Called only after unzipping, so a failed or interrupted download keeps the old marker and is
     * retried next time.
     */
    internal fun setLocalVersion() {
        serialize(Constants.LOCAL_GAME_PER + gameInfoBean.gid + "_" + getPathStr() to getDownloadUrl())
    }

    private fun downloadGame() {
        scopeLife {
            setLoadingProgress(0, true)
            // The zip goes under sdFilePath as gamePathName.zip; any old file is deleted on the IO
            // thread, and the code waits for that before the download starts.
            val filePath = Constants.sdFilePath + File.separator + "/" + gamePathName + ".zip"
            runIo {
                FileUtils.delete(filePath)
            }.await()
            val flow = RxHttp.get(getDownloadUrl())
                .toDownloadFlow(filePath)
                .onProgress {
                    setLoadingProgress(it.progress, true)
                }.catch {
                    it.printStackTrace()
                    emit("")
                }
            flow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    setLoadingShow(false)
                    // On success the value is the path of the downloaded zip; a blank value means
                    // the download failed.
                    if (value.isBlank()) {
                        finish()
                        return
                    }
                    logE(value, "输出地址")
                    runIo {
                        // The old directory is deleted before unzipping so no files from another
                        // version remain. The marker is written only after the unzip returns, and
                        // the page loads on the main thread once that IO work is done.
                        FileUtils.delete(webPathDir)
                        ZipUt.zipUncompress(value, webPathDir)
                        setLocalVersion()
                    }.await()
                    runMain {
                        loadUrl(true)
                    }.await()
                }
            })
        }
    }

    fun loadUrl(isFromDown: Boolean = false) {
        // 101 is past the download range and tells the subclass that the page is now loading.
        setLoadingProgress(101, isFromDown)
        // WEB_ROOT must be set before loadUrl, because the local server serves files from it at
        // the loopback address below.
        H5GameServer.WEB_ROOT = webPathDir
        logE("本地路径:$webPathDir\nurl:http://127.0.0.1:9418/index.html")
        mWebView.loadUrl("http://127.0.0.1:9418/index.html")
    }

    /**
     * Each of the three live-data sources is observed with observeForever, which is not tied to
     * the activity lifecycle, so each observer is removed explicitly on ON_DESTROY.
     */
    override fun initObserver() {
        super.initObserver()
        (LiveConstant.newGsensorBean)?.let { live ->
            val observer = Observer<Any> {
                // runCatching drops any value that fails the cast, so one bad value does not reach
                // the page or crash the observer.
                runCatching {
                    val sensorBean = it as NewGsensorBean
                    if (imitationIos) {
                        mWebView.evaluateJavascript(
                            "javascript:WebviewBridge.appleMove(${sensorBean.userX},${sensorBean.userY},${sensorBean.userZ},${sensorBean.rowX},${sensorBean.rowY},${sensorBean.rowZ},${sensorBean.roll},${sensorBean.pitch},${sensorBean.yaw})",
                            ValueCallback { })
                    } else {
                        // Without imitationIos, the raw sensor bean is converted first and sent as
                        // moveP1Game, as in the accelerometer path in initView.
                        val backBean = sensorBean.getGsensorBean()
                        mWebView.evaluateJavascript(
                            "javascript:WebviewBridge.moveP1Game(${backBean.x},${backBean.y},${backBean.speed},${backBean.x_Throw},${backBean.y_Throw},${backBean.z_Gravity},${backBean.count_Throw},${backBean.x_Gravity},${backBean.y_Gravity})",
                            ValueCallback { })
                    }
                }
            }
            live.observeForever(observer)

            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        live.removeObserver(observer)
                    }
                })
            }
        }

        LiveConstant.key_board?.let { live ->
            val observer = Observer<Any> {
                runCatching {
                    // The key value is passed to the page as a plain number.
                    val sensorBean = it as Int
                    logE("收到的key$sensorBean", "shoudao ")
                    mWebView.evaluateJavascript(
                        "javascript:WebviewBridge.getVKeyboardNum($sensorBean)",
                        ValueCallback { })
                }
            }
            live.observeForever(observer)
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        live.removeObserver(observer)
                    }
                })
            }
        }


        LiveConstant.currentCalorieCost?.let { live ->
            val observer = Observer<Any> {
                runCatching {
                    // The calorie value is forwarded unchanged to sendCalorieBurned.
                    val sensorBean = it as Int
                    logE("收到的cal$sensorBean", "shoudao ")
                    mWebView.evaluateJavascript(
                        "javascript:WebviewBridge.sendCalorieBurned($sensorBean)",
                        ValueCallback { })
                }
            }
            live.observeForever(observer)
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        live.removeObserver(observer)
                    }
                })
            }
        }
    }


    @JavascriptInterface
    fun enterH5Game(gameInfo: String) {

    }

    @JavascriptInterface
    fun toExchange() {
        // Both exits go through finish(), which records the end time if no settlement has happened
        // yet.
        finish()
    }

    @JavascriptInterface
    fun jsCloseGame() {
        finish()
    }

    @JavascriptInterface
    fun jsOpenGSensor(roleId: Int) {
        // roleId is only logged; the call just turns the accelerometer on.
        logI(roleId, "jsOpenGSensor")
        openOrCloseTuoluoyi(true)
    }

    @JavascriptInterface
    fun jsCloseGSensor(roleId: Int) {
        logI(roleId, "jsCloseGSensor")
        openOrCloseTuoluoyi(false)
    }

    @JavascriptInterface
    fun jsVirtualKeys(type: Int) {
        logI(type, "jsVirtualKeys")

    }

    private fun openOrCloseTuoluoyi(openOrClose: Boolean) {
        HwHelper.openAccGsensor(openOrClose)
    }

    @JavascriptInterface
    fun reqVibrate(empty: JSONObject?) {
        HwHelper.reqVibrate()
    }

    @JavascriptInterface
    fun reqCalorieBurned() {
        logE("结算")
        // doSend makes sure only the first of reqCalorieBurned or finish() records the end time.
        // Only this path uses op 2, the one op that doStartSport reports, paired with the start
        // time set by jsloadingFinish or reqGameAgain.
        if (!doSend) {
            doSend = true
            endSportTime = System.currentTimeMillis()
            runCatching {
                logE("需要上报")
                doStartSport(2, endSportTime)
            }
        }
    }

    private var doSend = false

    @JavascriptInterface
    fun reqGameAgain() {
        // Resetting doSend lets the next round settle again; op 1 sends nothing, so only the start
        // time changes.
        doSend = false
        openOrCloseTuoluoyi(true)
        startSportTime = System.currentTimeMillis()
        doStartSport(1, startSportTime)
    }

    @JavascriptInterface
    fun jsGetP1Data(): String {
        logI("jsGetP1Data")

        // The JSON is built by hand with an empty mac field; user values are inserted into the
        // string as they are.
        val p1Data =
            "{\"userId\":${LoginManager.uid},\"name\":\"${LoginManager.nickName}\", \"head\":\"${LoginManager.imageUrl}\", \"mac\":\"\"}"
        logE(p1Data, "jsGetP1Data")
        return p1Data
    }

    @JavascriptInterface
    fun jsGetGameInfo(): String {
        logI("jsGetGameInfo")
        val jsonObj = JSONObject()
        try {
            jsonObj.apply {
                put("token", LoginManager.token)
                put("uid", "${LoginManager.uid}")
                put("level", gameInfoBean.hardLevel)
                put("gid", gameInfoBean.gid.toString())
                put("name", LoginManager.nickName)
                put("head", LoginManager.imageUrl)
                if (imitationIos) {
                    put("deviceName", "applewatch")
                } else {
                    put("deviceName", "Samsung")
                }
                // Drops the last character of API_GAME_HOST; for example, "host/" becomes "host".
                put(
                    "serverUrl",
                    NetConstants.API_GAME_HOST.substring(0, NetConstants.API_GAME_HOST.length - 1)
                )
                put("joinRaceId", "")
                put("otpToken", "")
                put("roomId", "")
                put("gameMode", type)
            }
        } catch (e: JSONException) {
        }

        // If put throws, the exception is swallowed and the fields added so far are still
        // returned.
        val gameInfo = jsonObj.toString()
        logE(gameInfo, "jsGetGameInfo")
        return gameInfo
    }


    override fun showTitleView(): Boolean {
        return false
    }

    @JavascriptInterface
    fun jsloadingFinish() {
        // JavaScript interface calls arrive on a WebView background thread, so isLoad and
        // gameLoadEnd are posted to the UI thread. startSportTime is set at once on the calling
        // thread.
        runOnUiThread {
            isLoad = true
            gameLoadEnd()
            logE("Js调用加载结束")
        }
        startSportTime = System.currentTimeMillis()
    }

    abstract fun gameLoadEnd()

    private fun doStartSport(op: Int, startSportTime: Long) {
        // Only op 2 reports anything. It builds a HwSportBean from the startSportTime and
        // endSportTime fields and hands it to HwHelper as SPORT_DATA JSON on the IO thread; ops 1
        // and 3 send nothing.
        if (op != 1 && op != 3) {
            scope {
                val itemBean =
                    HwSportBean(0, this@BaseStarGameAc.startSportTime, endSportTime, 0)
                runIo {
                    HwHelper.handleReceiver(
                        BaseHwBean(HwConstants.SPORT_DATA, itemBean).toFastJson()
                    )
                }.await()
            }
        }
    }

    override fun finish() {
        logE("这里输出了多少次")
        // If the game closes without a settlement, this sets doSend and the end time. op 3 reports
        // nothing, and any later finish() call skips this block.
        if (!doSend) {
            doSend = true
            endSportTime = System.currentTimeMillis()
            runCatching {
                logE("不需要上报")
                doStartSport(3, endSportTime)
            }
        }
        super.finish()
    }

    override fun onDestroy() {
        // Publishes the game's gid through LiveConstant.gameId before tearing down.
        LiveConstant.gameId.postValue(gameInfoBean.gid)
        // Teardown turns the accelerometer off, restores the music unless the app went inactive,
        // stops the sensor, removes the BLE callback, clears the web root, and finally stops and
        // drops the local server.
        openOrCloseTuoluoyi(false)
        if (needPlayBgMusic)
            App.getInstance().playingMusic(BgMusicManager.PLAY_MUSIC)

        HwHelper.stopSensor()
        BleHelper.removeConnectCallback(connectStateCallback)
        H5GameServer.WEB_ROOT = ""
        h5gameServer?.run {
            closeAllConnections()
            stop()
            h5gameServer = null
        }
        super.onDestroy()
    }





    /**
     * A WebViewClient whose URL, HTTP-error and error callbacks forward to the default handling.
     */
    class webViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }
    }
}
