/*
 * Shows a VIP subscription screen with three images, each loaded from the view model's image data
 * and each starting an in-app purchase when tapped. The private extension at the top attaches a
 * permanent LiveData observer and detaches it once the owner reaches a chosen lifecycle event. A
 * tap maps the image to a product id and price, passes them to payHw, and logs the chosen id. A
 * successful payment shows a toast, logs the purchase and updates the refresh-VIP flag.
 */
package com.elletor.hooroodance.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.AcStoreBinding
import com.elletor.hooroodance.hw.payHw
import com.elletor.hooroodance.ui.dia.dance.ConfirmDia
import com.elletor.hooroodance.utils.HwInitUtils
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.vm.StoreVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.toast
import com.template.image.load

/**
 * Observes forever and removes the observer once [lifecycleOwner] reaches [lifeEvent];
 * exceptions thrown by [block] are swallowed.
 */
private inline fun <T> LiveData<T>.observeForever(
    lifecycleOwner: LifecycleOwner,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    crossinline block: (T?) -> Unit
) {
    // The callback is wrapped in runCatching, so any exception from block is dropped before it
    // reaches LiveData's dispatch.
    val observer = Observer<T> { value ->
        runCatching { block(value) }
    }
    observeForever(observer)
    // The removal hook is added inside runMian, while the LiveData observer above is attached
    // directly. If lifeEvent never fires, the observer stays attached.
    runMian {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (lifeEvent == event) {
                // Only the matching event removes the data observer. The lifecycle observer itself
                // stays registered on the owner.
                removeObserver(observer)
            }
        })
    }
}

class StoreVipAc : BaseActivity<StoreVm, AcStoreBinding>() {
    private val mConfirmDia: ConfirmDia by lazy {
        ConfirmDia(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        HwInitUtils.initHuawei(this)
        hideBottomUIMenu()
        val text = getString(R.string.are_you_sure_you_want_to_subscribe)
        mConfirmDia.setText(text)
        // If findImage returns null, nothing is observed and no image loads. A null emitted value
        // passes null to all three load calls.
        mViewModel.findImage()?.observeForever(this) {
            mBind.ivMonth.load(it?.monthVip)
            mBind.ivQuarter.load(it?.quarterVip)
            mBind.ivYear.load(it?.yearVip)
        }
        mBind.ivMonth.onClick {
            toBuy(1)
        }
        mBind.ivQuarter.onClick {
            toBuy(2)
        }
        mBind.ivYear.onClick {
            toBuy(3)
        }
        LoginManager.userAccount?.observeForever(this) {

        }

    }

    /**
     * A type outside 1 to 3 starts no payment. The analytics call below still logs the vip30 id
     * through its else branch.
     */
    fun toBuy(type: Int) {
        when (type) {
            1 -> {
                toPay("com.10m.dance.en.vip30", 1000)
            }

            2 -> {
                toPay("com.10m.dance.en.vip90", 990)
            }

            3 -> {
                toPay("com.10m.dance.en.vip365", 8000)
            }
        }
        UMengUtils.buyVip(
            this,
            when (type) {
                1 -> {
                    "com.10m.dance.en.vip30"
                }

                2 -> {
                    "com.10m.dance.en.vip90"
                }

                3 -> {
                    "com.10m.dance.en.vip365"
                }

                else -> {
                    "com.10m.dance.en.vip30"
                }
            }
        )
    }

    fun toPay(id: String, price: Int) {
        payHw(id to price) {
            if (it) {
                toast("购买成功")
                UMengUtils.userPay(this)
                // The new value is true only when refreshVip currently holds false. It maps false
                // to true, true to false, and null to false.
                LoginManager.setRefreshVipValue(
                    (LoginManager.refreshVip.value != null && !LoginManager.refreshVip.value!!)
                )
                UMengUtils.buyVipSuccessFul(this, id)
            } else {
                toast("支付失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.bgBack.onClick {
            finish()
        }
    }
}
