/*
 * Test screen whose only live behaviour is a tap on the addStar view, which plays an animation on
 * starView. The title bar text is set, but showTitleView returns false to the base class.
 */
package com.elletor.hooroodance.ui.t

import android.os.Bundle
import com.elletor.hooroodance.adapter.DanceItemListAda
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcTestBinding
import com.elletor.hooroodance.widgets.pathlayoutmanager.PathLayoutManager2
import com.elletor.watch.base.ext.onClick

class TestAc : BaseActivity<TestVm, AcTestBinding>() {


    private val danceItemListAda by lazy {
        DanceItemListAda(this)
    }

    private val pathLayoutManager2 by lazy { PathLayoutManager2() }


    fun initAda() {
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.addStar.onClick {
            // The range 0..5 is inclusive, so the second argument is one of six values, 0 through
            // 5.
            mBind.starView.playAnim(0, (0..5).random())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }


    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.setTitleText("测试页面")
    }

    override fun showTitleView(): Boolean {
        return false
    }

}
