/*
 * Shows one VIP reward entry and lets the user claim it. newInstance packs the item and its
 * position into arguments, initView unpacks them and draws the button and lock overlay through
 * setVipUi, and setNewDate redraws for a new item. A tap claims only when this page's index equals
 * the current index in the activity-shared ChallengeShareVm and the item is neither received nor
 * locked. A true exchange result sets the item's state to 3, redraws it, and posts true to
 * LoginManager.refreshVip.
 */
package com.elletor.hooroodance.ui.challenge

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.VipReceiveBean
import com.elletor.hooroodance.databinding.FmChallengeVipBinding
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.runMian

class ChallengeVipFm : BaseFragment<GameVm, FmChallengeVipBinding>() {
    private lateinit var dateBean: VipReceiveBean
    private var index: Int = 0

    val challengeShareVm: ChallengeShareVm by activityViewModels()
    val mCurrentIndex: Int
        get() = challengeShareVm.currentIndex

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Throws if the argument is missing, but newInstance always supplies it.
            dateBean = it.getParcelable("dateBean")!!
            index = it.getInt("index")
        }
        setVipUi(dateBean)

    }

    fun setNewDate(item: VipReceiveBean) {
        dateBean = item
        setVipUi(item)
    }


    private fun getChallengeExchange(index: Int) {
        mViewModel.getChallengeExchange { }?.let { ld ->
            val observer = Observer<Boolean> {
                // Any exception thrown while updating the item or view is caught and dropped.
                runCatching {
                    if (it) {
                        // 兑换成功
                        dateBean.state = 3
                        setVipUi(dateBean)
                        LoginManager.refreshVip.postValue(true)
                    }
                }
            }
            // observeForever is not tied to this fragment's lifecycle, so the ON_DESTROY observer
            // below removes it.
            ld.observeForever(observer)

            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event -> if (Lifecycle.Event.ON_DESTROY == event) ld.removeObserver(observer) })
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.tvReceiveVip.onClick {
            // Ignores taps from pages other than the current one, for example index 2 while
            // currentIndex is 0.
            if (mCurrentIndex != index) return@onClick

            if (dateBean.receiveVip.not()) {
                if (!dateBean.locked) {
                    getChallengeExchange(index)
                }
            }
        }

    }

    private fun setVipUi(item: VipReceiveBean) {
        // The drawable and label depend only on receiveVip, not on state.
        mBind.tvReceiveVip.setBackgroundResource(if (item.receiveVip) R.drawable.bg_vip_unreceive else R.drawable.bg_vip_receive)
        mBind.tvReceiveVip.setItalicText(if (item.receiveVip) "已领取" else "领取")

        mBind.gpUnlock.show(item.locked)
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int, dateBean: VipReceiveBean) = ChallengeVipFm().apply {
            arguments = Bundle().apply {
                putParcelable("dateBean", dateBean)
                putInt("index", index)
            }
        }
    }
}
