/*
 * Hosts the main tab pager and ties several app-wide helpers to this screen's lifecycle. After the
 * view is built, a repeating Interval switches the G-sensor off while the screen is resumed, and
 * onPause stops it. The login state and the app-version LiveData are watched with
 * forever-observers, each removed again on ON_DESTROY. Resuming re-requests the app version, which
 * may show an update dialog, and destroying the activity tears down BleHelper.
 */
package com.elletor.hooroodance.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.elletor.hooroodance.adapter.MainTabAdapter
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UpdateBean
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.databinding.AcMainBinding
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.dia.SetGoalsDia
import com.elletor.hooroodance.ui.dia.UpdateDia
import com.elletor.hooroodance.utils.FireBaseUtils
import com.elletor.hooroodance.utils.OpenAcUtils
import com.elletor.hooroodance.vm.MainVm
import com.elletor.watch.ext.runMian
import com.elletor.watch.utils.timer.Interval
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MobileMainActivity:BaseActivity<MainVm, AcMainBinding>() {
    /**
     * Both dialogs are built lazily on first use; the goals dialog opens on the first-launch flag
     * or through showTarget.
     */
    private val setGoalsDia by lazy { SetGoalsDia(this) }
    private val updateDialog by lazy { UpdateDia(this) }
    private val mainTabAdapter by lazy { MainTabAdapter(this) }

    companion object {
        private const val TAG = "MainActivity"
    }

    override fun showTitleView(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
        FireBaseUtils.getFireBaseToken()
        if(LocalSave.firstShowSetTarget){
            setGoalsDia.show()
        }
        // repeatOnLifecycle runs the block each time the activity reaches RESUMED, and initTimer
        // returns right after starting, so a fresh Interval is built on every resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initTimer()
            }
        }
    }


    private var timer: Interval? = null

    // Periodically switches the G-sensor off while the screen is resumed
    fun initTimer() {
        // Stopping any earlier Interval first means only one subscription fires, even if initTimer
        // runs twice without a pause in between.
        timer?.stop()
        timer = null
        timer = Interval(-1, 15, TimeUnit.SECONDS, 0L,5).subscribe {
            HwHelper.openAccGsensor(false)
        }.apply {
            start()
        }
    }

    fun stopTimer(){
        timer?.stop()
        timer = null
    }

    override fun onPause() {
        // The timer stops before super.onPause, so it never fires while paused; the resumed block
        // above starts it again.
        stopTimer()
        super.onPause()
    }

    fun showTarget() {
        setGoalsDia.show()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun initObserver() {
        super.initObserver()
        // When isLoginLive is null, no login watch is set up at all.
        LoginManager.isLoginLive?.let { loginLive ->
            val observer = Observer<Boolean> {
                // runCatching drops any exception thrown while opening the login screen or
                // finishing.
                runCatching {
                    // Only false sends the user to login and closes this activity; true leaves it
                    // open.
                    if (!it) {
                        OpenAcUtils.openLogin(this)
                        finish()
                    }
                }
            }
            loginLive.observeForever(observer)
            // Detach the forever-observer once the activity is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        loginLive.removeObserver(observer)
                    }
                })
            }
        }
    }

    private fun initViewPager() {
        setTabLayoutClick()
        mainTabAdapter.bindView(mBind.mainViewPager, mBind.tabLayout)
    }

    /**
     * Stays true for the life of this instance once the optional update dialog has been shown.
     */
    private var isShowUpdate = false

    override fun onResume() {
        // This runs on every resume, so each resume asks the view model again and attaches another
        // observer whenever it returns a LiveData.
        getAppVersion()
        super.onResume()
    }

    // Shows the update dialog for a newer version code; forced updates show every time, others once
    private fun getAppVersion() {
        mViewModel.getAppVersion() { }?.let { appVersion ->
            val observer = Observer<BaseResponseOrNullBean<UpdateBean>?> {
                runCatching {
                    if (it != null && it.isSuccess) {
                        val bean = it.data
                        // Example: vscode 40 with forcibly 1 shows the dialog on every emission;
                        // with forcibly 0 it shows only the first time. A vscode of 39 or less
                        // shows nothing.
                        if (bean != null && bean.vscode > 39) {
                            // The bean is set before any show, so the dialog holds the latest data
                            // even when it stays hidden.
                            updateDialog.setDate(bean)
                            if (bean.forcibly == 1) {
                                updateDialog.show()
                            } else if (!isShowUpdate) {
                                isShowUpdate = true
                                updateDialog.show()
                            }
                        }
                    }
                }
            }
            appVersion.observeForever(observer)
            // Detach the forever-observer once the activity is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        appVersion.removeObserver(observer)
                    }
                })
            }
        }
    }

    private fun setTabLayoutClick() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // BLE teardown runs after the base class has finished its own destroy work.
        BleHelper.destroy()
    }

    override fun onBackPressed() {
        // Back press opens the launcher home screen instead of finishing this activity.
        toHome()
    }

    fun toHome(){
        ActivityUtils.startHomeActivity()
    }

}
