/*
 * Runs a non-cancelable dialog that logs a user in with a phone number and a code sent to it. The
 * send button checks the number, requests a code and, if the server reports a result, starts a
 * timer through timerRun that writes each tick into the send button's text. The login button posts
 * the number and code, stores the returned user in LoginManager, and then resets the fields and
 * the timer before dismissing. The dialog shares interval and isThird between these paths and
 * dismiss, which always stops the timer.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.databinding.DiaEmailLoginBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.visible
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toast
import com.elletor.watch.scope.AndroidScope
import com.elletor.watch.utils.timer.Interval
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

open class EmailLoginDia(context: Context, themeResId: Int = 0) : BaseDia<DiaEmailLoginBinding>(context, themeResId) {

    /**
     * Holds the running timer from timerRun. It is stopped and nulled on a successful login and in
     * dismiss.
     */
    var interval: Interval? = null
    /**
     * When true, dismiss clears LoginManager.login. The login path sets it false first, so a fresh
     * login survives its own dismiss.
     */
    var isThird = false
    override fun initView() {
        // The back key and outside taps cannot close the dialog, so only the close icon or a
        // successful login dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
        mBind.tvSend.onClick {
            if (mBind.etEmail.text.toString().isEmpty()) {
                toast("请输入手机号")
            } else if (!RegexUtils.isMobileSimple(mBind.etEmail.text.toString())) {
                toast("请输入正确的手机号")
            } else {
                AndroidScope().launchJob {
                    showLoad()
                    RequestRepository.phoneVerifySend(mBind.etEmail.text.toString())
                        .toBaseWithNull<SuccessResult>()
                        .tryAwait { e ->
                            hideLoad()
                            toast(e.message)
                        }.let {
                            hideLoad()
                            // The timer starts only when both isSuccess and data.result are true;
                            // any other reply just shows its msg.
                            if (it!!.isSuccess){
                                if (it.data!!.result) {
                                    // A value of 60 shows "60" on the button at once, before the
                                    // first tick.
                                    timerRun(60)
                                    toast("验证码发送成功")
                                }else {
                                    toast(it.msg)
                                }
                            }else{
                                toast(it.msg)
                            }
                        }
                }
            }
        }
        mBind.ivLogin.onClick {
            if (mBind.etEmail.text.toString().isBlank()){
                toast("请输入手机号")
            }else if (mBind.etVerify.text.toString().isBlank()){
                toast("请输入验证码")
            }else if (!RegexUtils.isMobileSimple(mBind.etEmail.text.toString())){
                toast("请输入正确的手机号")
            }else {
                AndroidScope().launchJob {
                    showLoad()
                    RequestRepository.phoneVerifyLogin(mBind.etEmail.text.toString(),mBind.etVerify.text.toString().trim())
                        .toBaseWithNull<UserInfo>()
                        .tryAwait { e ->
                            hideLoad()
                            toast(e.message)
                        }.let {
                            hideLoad()
                            if (it!!.isSuccess){
                                isThird = false
                                LoginManager.login = it.data
                                // appStart is sent once per process because of the
                                // LoginManager.isAppStart flag. Its reply is ignored.
                                if (!LoginManager.isAppStart) {
                                    RequestRepository.appStart().toBaseWithNull<SuccessResult>().tryAwait { }
                                    LoginManager.isAppStart = true
                                }
                                mBind.etEmail.setText("")
                                mBind.etVerify.setText("")
                                // Stopping the timer here keeps its finish block from later
                                // rewriting the button text that the next line resets.
                                interval?.stop()
                                interval = null
                                isThird = false
                                mBind.tvSend.text = "发送验证码"
                                LoginManager.setMainAnimationValue(true)
                                dismiss()
                            }else{
                                toast(it.msg)
                            }
                        }
                }
            }
        }
    }

    /**
     * Each tick's value replaces tvSend's text, and finish puts back the default label.
     */
    fun timerRun(time: Long) {
        mBind.tvSend.text = time.toString()
        interval  = Interval(0, 1, TimeUnit.SECONDS, time).subscribe{

            mBind.tvSend.text = it.toString()
        }.finish {
            mBind.tvSend.visible()
            mBind.tvSend.text = "发送验证码"
        }
        // start runs only after subscribe and finish are attached, so the first tick already has
        // its handler.
        interval?.start()
    }

    /**
     * Matches the whole input against an address pattern. Null or empty input returns false
     * through isMatch.
     */
    fun isEmail(s: CharSequence?): Boolean {
        val regex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
        return isMatch(regex, s)
    }

    /**
     * The timer is stopped on every dismiss, including the close icon, so no tick writes to the
     * view afterward.
     */
    override fun dismiss() {
        super.dismiss()
        if (isThird){
            LoginManager.login = null
        }
        interval?.stop()
        interval = null
    }

    fun isMatch(regex: String?, input: CharSequence?): Boolean {
        // The null and empty checks short-circuit before Pattern.matches, which needs the entire
        // input to match.
        return input != null && input.isNotEmpty() && Pattern.matches(regex, input)
    }

    override fun loadView() {
        // Both fields are cleared each time the view loads, so earlier input is not shown again.
        mBind.etEmail.setText("")
        mBind.etVerify.setText("")
        super.loadView()
    }



    override fun width(): Int {
        // The width is 80% of the screen, for example 864 px on a 1080 px screen.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun dimAmount(): Float {
        return 0.85f
    }

}

// Parses the response and falls back to a code-10000 bean when the request fails.
private inline fun <reified T> CallFactory.toBaseWithNull(): Await<BaseResponseOrNullBean<T>> =
    toAwait<BaseResponseOrNullBean<T>>().onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
