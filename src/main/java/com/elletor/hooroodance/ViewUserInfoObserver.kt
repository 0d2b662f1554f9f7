/*
 * Observer that treats each emitted value as a UserInfo, logs it as JSON and stores it through
 * LoginManager.setLogin.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Observer
import com.example.ext.logE
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.watch.ext.toFastJson

class ViewUserInfoObserver<T> : Observer<Any> {
    override fun onChanged(it: Any?) {
        // runCatching swallows the ClassCastException from a value that is not a UserInfo, so such
        // values are skipped.
        runCatching {
            val result: UserInfo? = it as UserInfo?
            result.toFastJson().logE("用户详情")
            // A null value passes the nullable cast but skips setLogin here.
            result?.apply {
                LoginManager.setLogin(this)
            }
        }
    }
}
