/*
 * Fragment with two button handlers: one logs out by passing null to LoginManager.setLogin, the
 * other opens TestHostAc.
 */
package com.elletor.hooroodance.ui.mine

import android.os.Bundle
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.FmBuyHistroryBinding
import com.elletor.hooroodance.ui.TestHostAc
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.utils.intent.startActivity

class BuyHistoryFm : BaseFragment<BaseViewModel, FmBuyHistroryBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        mBind.btLogout.onClick {
            // A null login is the only value this screen passes, and no navigation follows it
            // here.
            LoginManager.setLogin(null)
        }
        mBind.btHost.onClick {
            startActivity<TestHostAc>()
        }

    }
}
