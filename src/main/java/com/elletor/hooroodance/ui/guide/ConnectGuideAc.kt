/*
 * Runs a three-page setup guide inside a ViewPager2 whose pages are fixed fragment instances. Each
 * page change recolors the dot indicators, toggles the next and skip buttons, and on the last page
 * asks Guide3Fm to request. The close and skip buttons finish the activity. openGame forwards the
 * received extras to a game screen. The guide fragments call back into showTipsDia on this host.
 */
package com.elletor.hooroodance.ui.guide

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.AcConnectGuideBinding
import com.elletor.hooroodance.ui.dia.TipsDia
import com.elletor.hooroodance.ui.game.GameStartLandWebViewAc
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.utils.intent.bundle
import com.elletor.watch.utils.intent.startActivity

class ConnectGuideAc : BaseActivity<BaseViewModel, AcConnectGuideBinding>() {
    /**
     * Read from the starting intent's extras and passed on unchanged by openGame.
     */
    private val type: String? by bundle()

    private val gameInfoBean: GameBannersItem? by bundle()

    /**
     * Dot order must match fmList order, because changeIndication indexes both lists with the same
     * page position.
     */
    val indicationIv: MutableList<ImageView> by lazy {
        mutableListOf(mBind.ivDot1, mBind.ivDot2, mBind.ivDot3)
    }

    /**
     * The adapter hands out these exact instances, so each page's fragment is built once per
     * activity.
     */
    val fmList: MutableList<BaseFragment<BaseViewModel, *>> by lazy {
        mutableListOf(Guide1Fm(), Guide2Fm(), Guide3Fm())
    }

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fmList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fmList[position]
            }
        }
    }

    private val tipsDia by lazy {
        TipsDia(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideBottomUIMenu()
        initViewpager()
    }

    /**
     * When gameInfoBean is null, no game screen starts, but the activity still finishes.
     */
    fun openGame() {
        gameInfoBean?.let {
            // vertical == 2 selects the landscape game screen
            if(it.vertical == 2) {
                startActivity<GameStartLandWebViewAc>("gameInfoBean" to gameInfoBean, "type" to type)
            } else {
                startActivity<GameStartWebViewAc>("gameInfoBean" to gameInfoBean, "type" to type)
            }
        }
        finish()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivClose.onClick {
            // Reports the page index the user was on when closing.
            UMengUtils.guideClose(mBind.vpGuide.currentItem)
            finish()
        }
        mBind.btNext.onClick {
            // Jumps without animation. btNext is hidden on the last page, so this never moves past
            // the final index.
            mBind.vpGuide.setCurrentItem(mBind.vpGuide.currentItem + 1, false)
        }
        mBind.tvSkip.onClick {
            // Only skip clears the first-show flag. Closing leaves it set.
            LocalSave.setFirstShowGuide(false)
            finish()
        }
    }

    /**
     * With three pages and index 2, dot 3 is selected, next is hidden, skip is shown, and
     * Guide3Fm.request runs. It runs again on every return to the last page.
     */
    private fun changeIndication(index: Int) {
        indicationIv.indices.forEach {
            indicationIv[it].setImageResource(if (it == index) R.drawable.ic_indicator_select else R.drawable.ic_indicator_unselect)
        }
        mBind.btNext.show(index < fmList.size - 1)
        mBind.tvSkip.show(index == fmList.size - 1)
        if(index == fmList.size - 1) {
            (fmList[index] as? Guide3Fm)?.request()
        }
    }

    fun preStep() {
        // Unlike btNext, going back animates the page change.
        mBind.vpGuide.setCurrentItem(mBind.vpGuide.currentItem - 1, true)
    }

    fun initViewpager() {
        mBind.vpGuide.apply {
            // Saved pager state is not restored. Keeping every page offscreen keeps all three
            // fragments alive while swiping.
            isSaveEnabled = false
            adapter = this@ConnectGuideAc.adapter
            offscreenPageLimit = fmList.size
            this.isUserInputEnabled = true
        }
        mBind.vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                changeIndication(position)
                super.onPageSelected(position)
            }
        })
        mBind.vpGuide.setCurrentItem(0)
    }

    /**
     * One dialog instance is reused, so setData must run before show to replace the previous
     * content.
     */
    fun showTipsDia(type: Int = 1) {
        tipsDia.setData(type)
        tipsDia.show()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
