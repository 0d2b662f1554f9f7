/*
 * Requests permission through HwHelper as soon as the view is set up. It returns RESULT_OK if
 * permission is granted, or RESULT_CANCELED otherwise, then finishes so the caller receives that
 * result.
 */
package com.elletor.hooroodance.ui

import android.os.Bundle
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcHwRequestBinding
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.watch.base.viewmodel.BaseViewModel

class HwRequestAc : BaseActivity<BaseViewModel, AcHwRequestBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val ac = this
        HwHelper.requestPermission {
            if (it){
                 ac.setResult(RESULT_OK)
            }else
                ac.setResult(RESULT_CANCELED)
            ac.finish()
        }
    }
}
