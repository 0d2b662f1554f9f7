/*
 * Login screen that shows the terms-and-privacy line with two tappable links and offers two login
 * paths on tvLogin: a tap goes to startGoogleLogin, a long press goes to localLogin with the
 * device's Udid.onlyId. localLogin asks LoginVm for LiveData and observes it outside the
 * lifecycle. Each result stores the user through ViewUserInfoObserver. If LoginManager then
 * reports a login, the main screen opens and this activity finishes.
 */
package com.elletor.hooroodance.ui.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.example.ext.logE
import com.elletor.hooroodance.R
import com.elletor.hooroodance.ViewUserInfoObserver
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.databinding.AcLoginBinding
import com.elletor.hooroodance.http.NetConstants
import com.elletor.hooroodance.ui.MobileMainActivity
import com.elletor.hooroodance.ui.WebAc
import com.elletor.hooroodance.vm.LoginVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.runMian
import com.elletor.watch.utils.Udid
import com.elletor.watch.utils.intent.startActivity
import com.elletor.watch.widgets.spanner.OnTextClickListener
import com.elletor.watch.widgets.spanner.Range
import com.elletor.watch.widgets.spanner.Spanner

class LoginAc : BaseActivity<LoginVm, AcLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        initPo()

        setSignInClient()

    }

    private fun initPo() {
        // Spanner styles the text matched by each all() call in orange and makes it clickable on
        // tvPo. The tear_privacy link opens USER_SERVICES_AGREEMENT in WebAc, and the
        // privacy_policy link opens PRIVACY_POLICY; each uses its matched string as the title.
        mBind.tvPo.text = Spanner.from(getString(R.string.privacy_all))
            .all(getString(R.string.tear_privacy))
            .textColor(Color.parseColor("#FFFB6A3A"))
            .onClick(mBind.tvPo, object : OnTextClickListener {
                override fun onClicked(text: CharSequence, range: Range, tag: Any?) {
                    WebAc.open(this@LoginAc, NetConstants.USER_SERVICES_AGREEMENT, getString(R.string.tear_privacy))
                }

            })
            .all(getString(R.string.privacy_policy))
            .textColor(Color.parseColor("#FFFB6A3A"))
            .onClick(mBind.tvPo, object : OnTextClickListener {
                override fun onClicked(text: CharSequence, range: Range, tag: Any?) {
                    WebAc.open(this@LoginAc, NetConstants.PRIVACY_POLICY, getString(R.string.privacy_policy))
                }

            })
    }


    override fun showTitleView(): Boolean {
        return false
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        // A tap starts the Google path, and a long press runs the local login.
        mBind.tvLogin.onClick { startGoogleLogin() }
        mBind.tvLogin.setOnLongClickListener(::onLoginLongClick)
    }

    /**
     * Returning true consumes the long press, so the normal click does not fire after it.
     */
    private fun onLoginLongClick(view: View): Boolean {
        showLoad("国内手机直接执行本地登陆")
        localLogin(Udid.onlyId)
        return true
    }


    private fun setSignInClient() {

    }

    fun startGoogleLogin() {
        logE("startGoogleLogin")
        showLoad()

    }

    private fun localLogin(onlyId: String) {
        // The lambda hides the loader. If login returns null, no observer is attached.
        mViewModel.login(onlyId) {
            hideLoad()
        }?.let { data ->
            val observer = Observer<Any?> {
                // If the cast fails, runCatching swallows the ClassCastException, so the loader
                // stays and nothing navigates.
                kotlin.runCatching {
                    it as BaseResponseOrNullBean<*>
                    hideLoad()
                    // The user is stored as the home stores it, and a login opens the tabs again.
                    ViewUserInfoObserver<UserInfo>().onChanged(it.data)
                    // The screen is left only when storing the user has made LoginManager.isLogin
                    // true.
                    if (LoginManager.isLogin) {
                        startActivity<MobileMainActivity>()
                        finish()
                    }
                }
            }
            // observeForever is not bound to a lifecycle, so the ON_DESTROY hook below is the only
            // thing that removes this observer.
            data.observeForever(observer)
            // Detach the observer once the activity is destroyed
            runMian {
                // LifecycleRegistry requires addObserver to be called on the main thread.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        data.removeObserver(observer)
                    }
                })
            }
        }


    }

}
