/*
 * Runs the login screen: phone number plus SMS code login, WeChat and Huawei third-party login,
 * logout, and the two agreement checkboxes that gate the login buttons. Third-party callbacks
 * first store the identity in userCache, then localLogin sends it through LoginVm and watches the
 * LiveData it returns, while phone login calls RequestRepository directly. A successful login is
 * handed to LoginManager, and initObserver watches LoginManager.userInfoLive to switch between the
 * logged-in and logged-out view groups. isChecked is the shared agreement flag that
 * checkedAgreement reads before each action, and interval holds the running resend-code timer.
 */
package com.elletor.hooroodance

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.example.ext.logE
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.databinding.FragmentLoginBinding
import com.elletor.hooroodance.http.NetConstants
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.WebAc
import com.elletor.hooroodance.ui.dia.EmailLoginDia
import com.elletor.hooroodance.utils.OnWeChatLoginListener
import com.elletor.hooroodance.utils.WxLoginUtils
import com.elletor.hooroodance.utils.hwLogin
import com.elletor.hooroodance.vm.LoginVm
import com.elletor.hooroodance.wxapi.WeChatUserInfo
import com.elletor.watch.base.ext.clickNoRepeat
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.base.ext.visible
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toast
import com.elletor.watch.scope.AndroidScope
import com.elletor.watch.utils.timer.Interval
import com.elletor.watch.widgets.spanner.OnTextClickListener
import com.elletor.watch.widgets.spanner.Spanner
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class LoginFragment : BaseFragment<LoginVm, FragmentLoginBinding>() {
    /**
     * Holds the resend-code timer started by timerRun, so that a successful phone login can stop
     * it and drop the reference.
     */
    var interval: Interval? = null
    /**
     * A single flag serves both agreement icons, so tapping either one flips the state shown by
     * both; initView seeds it from the login status.
     */
    private var isChecked = false
    /**
     * Lazy, so requireContext runs only on the first use, after the fragment is attached.
     */
    private val emailDia by lazy {
        EmailLoginDia(requireContext())
    }

    /**
     * Filled in onCreate from the arguments written by newInstance; stays null when the fragment
     * is created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Written by the WeChat and Huawei callbacks just before they call localLogin, which reads
     * only userId from it and does nothing while it is null.
     */
    internal var userCache: UserCache? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Redraws both agreement icons from isChecked; with no context the drawable is null and the
     * icon is cleared.
     */
    fun changeAgreementStatus() {
        mBind.ivAgreement.setImageDrawable(
            context?.let {
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        if (!isChecked) R.drawable.login_unchecked_icon else R.drawable.login_checked_icon
                    )
                }
            }
        )
        mBind.ivTopAgreement.setImageDrawable(
            context?.let {
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        if (!isChecked) R.drawable.login_unchecked_icon else R.drawable.login_checked_icon
                    )
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFacebook()
        // A logged-in user starts with the agreement already accepted, so the buttons work without
        // ticking the box again.
        isChecked = LoginManager.isLogin
        changeAgreementStatus()
        mBind.gLoginView.visibility = if (isChecked) View.VISIBLE else View.GONE
        mBind.gNotLoginView.visibility = if (!isChecked) View.VISIBLE else View.GONE
        // The third-party row is shown only while logged out, the opposite of gLoginView.
        setOtherView(!isChecked)
        mBind.ivAgreement.onClick {
            isChecked = !isChecked
            changeAgreementStatus()
        }
        mBind.ivTopAgreement.onClick {
            isChecked = !isChecked
            changeAgreementStatus()
        }
        // Colors the user-service and privacy-policy phrases inside the full agreement sentence,
        // and makes each one open its page in WebAc with the phrase as the title.
        mBind.tvAgreement.text = Spanner.from(getString(R.string.dance_privacy_all))
            .all(getString(R.string.user_service))
            .textColor(Color.parseColor("#00D8FF"))
            .onClick(mBind.tvAgreement, OnTextClickListener { text, range, tag ->
                WebAc.open(requireContext(), NetConstants.USER_SERVICES_AGREEMENT, getString(R.string.user_service))
            })
            .all(getString(R.string.dance_privacy_policy))
            .textColor(Color.parseColor("#00D8FF"))
            .onClick(mBind.tvAgreement, OnTextClickListener { text, range, tag ->
                WebAc.open(requireContext(), NetConstants.PRIVACY_POLICY, getString(R.string.dance_privacy_policy))
            })
        mBind.tvTopAgreement.text = Spanner.from(getString(R.string.dance_login_privacy_all))
            .all(getString(R.string.dance_login_user_service))
            .textColor(Color.parseColor("#5EF9FF"))
            .onClick(mBind.tvTopAgreement, OnTextClickListener { text, range, tag ->
                WebAc.open(requireContext(), NetConstants.USER_SERVICES_AGREEMENT, getString(R.string.user_service))
            })
            .all(getString(R.string.dance_privacy_policy))
            .textColor(Color.parseColor("#5EF9FF"))
            .onClick(mBind.tvTopAgreement, OnTextClickListener { text, range, tag ->
                WebAc.open(requireContext(), NetConstants.PRIVACY_POLICY, getString(R.string.dance_privacy_policy))
            })
        mBind.ivFacebook.onClick {
            checkedAgreement()
        }
        mBind.ivGoogle.onClick {
            checkedAgreement()
        }
        mBind.ivWechat.onClick {
            if (!checkedAgreement()) return@onClick
            WxLoginUtils.wechatLogin(this@LoginFragment, listener = object : OnWeChatLoginListener{
                override fun success(weChatUserInfo: WeChatUserInfo) {
                    // WeChat supplies unionid, nickname and avatar URL; the email slot is left
                    // empty, and unionid becomes the id sent to the server.
                    userCache = UserCache(weChatUserInfo.unionid,weChatUserInfo.nickname,weChatUserInfo.headimgurl,"")
                    // Type 4 marks a WeChat login; huaweiLogin passes 6.
                    localLogin(4)
                }

                override fun error(errorCode: Int) {
                    toast("登录失败")
                }
            })
        }
        mBind.ivHuawei.onClick {
            if (!checkedAgreement()) return@onClick
            var mAuthParam = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams()
            var mAuthManager = AccountAuthManager.getService(requireActivity(), mAuthParam)
            // Signs out first, and both success and failure continue to huaweiLogin, so a failed
            // sign-out never blocks a new sign-in.
            mAuthManager.signOut()
                .addOnSuccessListener {
                    huaweiLogin(mAuthManager)
                }
                .addOnFailureListener {
                    huaweiLogin(mAuthManager)
                }
        }
        mBind.ivLetGo.clickNoRepeat(1000) {
            if (!checkedAgreement()) return@clickNoRepeat
            // An account with no mobile number on record gets the email dialog in third-party mode
            // instead of entering the main screen.
            if (LoginManager.userInfo?.mobile.isNullOrEmpty()) {
                emailDia.isThird = true
                emailDia.show()
            } else {
                mBind.gLoginView.show(false)
                (requireActivity() as? DanceMainActivity)?.setLoginAction {
                    mBind.gLoginView.show(true)
                }
                LoginManager.setMainAnimationValue(true)
            }
        }
        mBind.ivLogOut.onClick {
            // Logging out also clears the agreement, so the user must accept it again before the
            // next login.
            isChecked = false
            LoginManager.setLogin(null)
            LoginManager.setUserAccount(DanceUserAccountBean())
            mBind.ivAgreement.setImageDrawable(
                context?.let {
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            if (!isChecked) R.drawable.login_unchecked_icon else R.drawable.login_checked_icon
                        )
                    }
                }
            )
            mBind.gLoginView.visibility = if (isChecked) View.VISIBLE else View.GONE
            mBind.gNotLoginView.visibility = if (isChecked) View.GONE else View.VISIBLE
            setOtherView(!isChecked)
        }
        mBind.tvSend.onClick {
            if (!checkedAgreement()) return@onClick
            // While the countdown shows numbers, the label differs from the send-code text, so
            // taps are ignored until timerRun's finish step restores it.
            if (mBind.tvSend.text.toString() != "发送验证码") return@onClick
            if (mBind.etEmail.text.toString().isEmpty()) {
                toast("请输入手机号")
                return@onClick
            }
            // Accepts 11 digits that start with 1 and then a digit from 3 to 9: 13812345678
            // passes, while 12812345678 fails on its second digit.
            if (!Regex("^1[3-9]\\d{9}$").matches(mBind.etEmail.text.toString())) {
                toast("无效手机号，请重新输入")
            } else {
                scopeLife {
                    showLoad()
                    val body = RequestRepository.phoneVerifySend(mBind.etEmail.text.toString())
                        .toAwait<BaseResponseOrNullBean<SuccessResult>>()
                        // a failed request becomes an error response with code 10000
                        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                        .tryAwait { hideLoad();toast(it.message) }
                    hideLoad()
                    // A code counts as sent only when the response succeeds and data.result is
                    // true; only then does the 60-second countdown start.
                    if (body!!.isSuccess()) {
                        if (body.data!!.result) {
                            timerRun(60)
                            toast("验证码发送成功")
                        } else {
                            toast(body.msg)
                        }
                    } else {
                        toast(body.msg)
                    }
                }
            }
        }
        mBind.ivLogin.onClick {
            if (!checkedAgreement()) return@onClick
            if (mBind.etEmail.text.toString().isBlank()) {
                toast("请输入手机号")
                return@onClick
            }
            if (mBind.etVerify.text.toString().isBlank()) {
                toast("请输入验证码")
                return@onClick
            }
            // This format check uses RegexUtils.isMobileSimple rather than the regex applied when
            // sending the code.
            if (!RegexUtils.isMobileSimple(mBind.etEmail.text.toString())) {
                toast("请输入正确的手机号")
                return@onClick
            }
            // Runs the login request in a fresh AndroidScope rather than the fragment's scopeLife.
            AndroidScope().launchJob {
                showLoad()
                val body = RequestRepository.phoneVerifyLogin(mBind.etEmail.text.toString(), mBind.etVerify.text.toString().trim())
                    .toAwait<BaseResponseOrNullBean<UserInfo>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                    .tryAwait { hideLoad();toast(it.message) }
                hideLoad()
                if (body!!.isSuccess()) {
                    LoginManager.setLogin(body.data)
                    // The app-start report is sent at most once per process: isAppStart is set
                    // afterwards whatever the response was.
                    if (!LoginManager.isAppStart) {
                        RequestRepository.appStart()
                            .toAwait<BaseResponseOrNullBean<SuccessResult>>()
                            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                            .tryAwait { }
                        LoginManager.isAppStart = true
                    }
                    mBind.etEmail.setText("")
                    mBind.etVerify.setText("")
                    // Stops any running countdown and resets the label, so the send button works
                    // again after a later logout.
                    interval?.let {
                        it.stop()
                        interval = null
                    }
                    mBind.tvSend.text = "发送验证码"
                    mBind.gLoginView.show(false)
                    (requireActivity() as? DanceMainActivity)?.setLoginAction {
                        mBind.gLoginView.show(true)
                    }
                    LoginManager.setMainAnimationValue(true)
                } else {
                    toast(body.msg)
                }
            }
        }
    }

    /**
     * Shows the starting value at once, then writes each tick value into tvSend; when the timer
     * finishes, the send-code label comes back, which re-enables sending.
     */
    internal fun timerRun(time: Long) {
        mBind.tvSend.text = "$time"
        interval = Interval(0, 1, TimeUnit.SECONDS, time)
            .subscribe {
                mBind.tvSend.text = "$it"
            }
            .finish {
                mBind.tvSend.visible()
                mBind.tvSend.text = "发送验证码"
            }
        interval?.start()
    }

    /**
     * Cancels the current authorization, then opens the Huawei sign-in intent whether the cancel
     * succeeded or failed.
     */
    private fun huaweiLogin(mAuthManager: AccountAuthService) {
        mAuthManager.cancelAuthorization()
            .addOnSuccessListener {
                hwLogin(mAuthManager.signInIntent) {
                    // A null or empty result from hwLogin is treated as a cancelled sign-in and
                    // ignored.
                    if (!it.isNullOrEmpty()) {
                        userCache = UserCache(it, "", "", "")
                        localLogin(6)
                    }
                }
            }
            .addOnFailureListener {
                hwLogin(mAuthManager.signInIntent) {
                    if (!it.isNullOrEmpty()) {
                        userCache = UserCache(it, "", "", "")
                        localLogin(6)
                    }
                }
            }
    }

    /**
     * Clears the restore action so that the activity no longer keeps a callback that touches this
     * fragment's views.
     */
    override fun onDestroy() {
        (requireActivity() as? DanceMainActivity)?.setLoginAction(null)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    fun CharSequence?.isEmail(): Boolean {
        return isMatch("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", this)
    }

    fun isMatch(regex: String, input: CharSequence?): Boolean {
        // Null or empty input returns false before any regex runs; Pattern.matches must match the
        // whole input, not just part of it.
        return input != null && input.isNotEmpty() && Pattern.matches(regex, input)
    }

    /**
     * Shows the agreement toast when it is not accepted and returns the flag, so callers can
     * return early on false.
     */
    fun checkedAgreement(): Boolean {
        if (!isChecked) {
            toast("请先同意用户隐私协议")
        }
        return isChecked
    }

    private fun initFacebook() {
    }

    internal fun localLogin(loginType: Int = 4) {
        userCache?.let {
            // When the view model returns null, nothing is observed and the loading state is left
            // as it is.
            mViewModel.danceThirdPartLogin(loginType, null, null, it.userId, null)?.apply {
                val observer = Observer<BaseResponseOrNullBean<UserInfo>?> {
                    // Any exception inside, such as requireActivity throwing once the fragment is
                    // detached, is caught and dropped.
                    kotlin.runCatching {
                        hideLoad()
                        if (it?.isSuccess() == true) {
                            LoginManager.setLogin(it.data)
                            if (LoginManager.userInfo?.mobile.isNullOrEmpty()) {
                                emailDia.isThird = true
                                emailDia.show()
                            } else {
                                mBind.gLoginView.show(false)
                                (requireActivity() as? DanceMainActivity)?.setLoginAction {
                                    mBind.gLoginView.show(true)
                                }
                                LoginManager.setMainAnimationValue(true)
                            }
                        } else {
                            toast("登录失败")
                        }
                    }
                }
                // observeForever delivers results even while the fragment is stopped; every call
                // adds another observer, and each one is removed only when the lifecycle reaches
                // ON_DESTROY.
                observeForever(observer)
                // Lifecycle.addObserver must run on the main thread, so the registration is posted
                // through runMian.
                runMian {
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            removeObserver(observer)
                        }
                    })
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        "LoginFragment-initObserver====LoginManager.userInfoLive".logE()
        // When userInfoLive is null, no observer is attached and the views keep the state initView
        // gave them.
        LoginManager.userInfoLive?.apply {
            val observer = Observer<UserInfo?> { info ->
                kotlin.runCatching {
                    "LoginFragment====LoginManager.userInfoLive".logE()
                    mBind.gLoginView.visibility = if (info != null) View.VISIBLE else View.GONE
                    mBind.gNotLoginView.visibility = if (info == null) View.VISIBLE else View.GONE
                    setOtherView(info == null)
                    // Only the icons follow the login state here; isChecked keeps its value, so
                    // checkedAgreement can still report the agreement as not accepted.
                    mBind.ivAgreement.setImageDrawable(
                        context?.let {
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    if (info != null) R.drawable.login_checked_icon else R.drawable.login_unchecked_icon
                                )
                            }
                        }
                    )
                    mBind.ivTopAgreement.setImageDrawable(
                        context?.let {
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    if (info == null) R.drawable.login_unchecked_icon else R.drawable.login_checked_icon
                                )
                            }
                        }
                    )
                }
            }
            observeForever(observer)
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeObserver(observer)
                    }
                })
            }
        }
    }

    /**
     * Shows or hides the Huawei button, the two divider views and the other-login label together.
     */
    fun setOtherView(show: Boolean) {
        with(mBind) {
            ivHuawei.show(show)
            viewLeft.show(show)
            viewRight.show(show)
            tvOtherLogin.show(show)
        }
    }

    /**
     * An inner class, so each instance keeps a reference to its LoginFragment; it carries the
     * identity from a third-party login, and only userId is sent on.
     */
    inner class UserCache(var userId: String, var userName: String, var userPic: String, var userEmail: String)  {
        override fun toString(): String {
            return "UserCache(userId='$userId', userName='$userName', userPic='$userPic', userEmail='$userEmail')"
        }
    }
}
