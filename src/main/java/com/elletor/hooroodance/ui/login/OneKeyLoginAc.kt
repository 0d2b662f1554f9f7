/*
 * Login screen that reuses LoginVm and the AcLoginBinding layout. A tap on tvLogin calls
 * startGoogleLogin, which logs the call, shows the loader and runs setSignInClient again after
 * initView has already run it once.
 */
package com.elletor.hooroodance.ui.login

import android.os.Bundle
import android.view.View
import com.example.ext.logE
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcLoginBinding
import com.elletor.hooroodance.vm.LoginVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.toast

class OneKeyLoginAc : BaseActivity<LoginVm, AcLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        setSignInClient()

    }


    override fun onBindViewClick() {
        super.onBindViewClick()

        // Only a tap is bound here, and no long-press listener is set on tvLogin.
        mBind.tvLogin.onClick { startGoogleLogin() }
    }

    private fun onLoginLongClick(view: View): Boolean {
        showLoad("国内手机直接执行本地登陆")
        return true
    }


    private fun setSignInClient() {

    }

    fun startGoogleLogin() {
        logE("startGoogleLogin")

        showLoad()
        setSignInClient()

    }

    private fun loginFail(mess: String?) {

        hideLoad()
        logE(mess.toString())
        toast(mess.toString())
    }
}
