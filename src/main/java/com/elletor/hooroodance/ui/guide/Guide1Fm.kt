/*
 * The first guide page: tapping its "click here" text opens the host's tips dialog with type 1.
 * Its lazy load logs an analytics event.
 */
package com.elletor.hooroodance.ui.guide

import android.os.Bundle
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.databinding.FmGuide1Binding
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel

class Guide1Fm : BaseFragment<BaseViewModel, FmGuide1Binding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The safe cast means nothing opens if this fragment is hosted by another activity.
        mBind.tvClickHere.onClick {
            (requireActivity() as? ConnectGuideAc)?.showTipsDia(1)
        }
    }

    /**
     * Logs the event when the page's data first lazily loads.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        UMengUtils.watchAppDetected()
    }
}
