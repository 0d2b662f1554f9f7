/*
 * Pass-through activity: during setup it starts MobileMainActivity and finishes itself, so it does
 * not stay in the back stack.
 */
package com.elletor.hooroodance.ui

import android.os.Bundle
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcIntentBinding
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.utils.intent.startActivity

class IntentActivity : BaseActivity<BaseViewModel, AcIntentBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        startActivity<MobileMainActivity>()
        finish()
    }
}
