/*
 * The second guide page: its "click here" text opens the host's tips dialog with type 2. Its lazy
 * load logs the QR-code page event.
 */
package com.elletor.hooroodance.ui.guide

import android.os.Bundle
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.databinding.FmGuide2Binding
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel

class Guide2Fm : BaseFragment<BaseViewModel, FmGuide2Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Type 2 distinguishes this page's tips from Guide1Fm's.
        mBind.tvClickHere.onClick {
            (requireActivity() as? ConnectGuideAc)?.showTipsDia(2)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        UMengUtils.qRCodePage()
    }
}
