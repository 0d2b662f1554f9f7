/*
 * A dialog that offers VIP subscription plans and shows the current VIP expiry. It is created with
 * a hosting Fragment, and `loadView` sets up everything: the confirm text, the expiry line, the
 * three buy buttons, and an observer on the user account LiveData. That observer is registered
 * with `observeForever` and removed when the fragment reaches ON_DESTROY. `toPay` creates a VIP
 * order inside a coroutine scope while a loading state is shown.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.bean.OrderRechargeBean
import com.elletor.hooroodance.databinding.DiaStoreVipBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.secondToDayHour
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Dispatchers
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class StoreVipDia(context: Fragment, themeResId: Int = 0) :
    BaseDia<DiaStoreVipBinding>(context.requireContext(), themeResId) {

    /**
     * Uses the Unconfined dispatcher, so launched jobs start on the calling thread until their
     * first suspension.
     */
    private val androidScope: AndroidScope by lazy {
        AndroidScope(dispatcher = Dispatchers.Unconfined)
    }

    private val mConfirmDia: ConfirmDia by lazy { ConfirmDia(context.requireContext()) }

    /**
     * Kept nullable; `loadView` registers the account observer only when this is non-null.
     */
    private var fragment: Fragment? = context

    /**
     * 初始化View
     */
    override fun initView() {
        // With back press and outside touches disabled, the close icon is the only way to dismiss
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
    }

    override fun loadView() {
        super.loadView()
        val confirmContent =
            context.getString(R.string.are_you_sure_you_want_to_subscribe)

        mConfirmDia.setText(confirmContent)

        mBind.tvVip.visibility =
            if (LoginManager.isVip()) View.VISIBLE else View.GONE
        // `vipTime` is divided by 1000 before formatting, e.g. 90000000 becomes 90000 seconds; the
        // `!!` assumes the account value is set whenever `isVip` is true.
        if (LoginManager.isVip()) {
            mBind.tvVip.text =
                context.getString(R.string.vip_membership_valid_until) +
                (LoginManager.getUserAccount().value!!.vipTime / 1000).secondToDayHour()
        }

        // Each plan button passes its own code to `toBuy`: 1 for month, 2 for quarter and 3 for
        // year.
        mBind.ivMonthBuy.onClick {
            toBuy(1)
        }
        mBind.ivQuarterBuy.onClick {
            toBuy(2)
        }
        mBind.ivYearBuy.onClick {
            toBuy(3)
        }
        fragment?.apply {
            val aliveData = LoginManager.getUserAccount()
            val eventFinish = Lifecycle.Event.ON_DESTROY
            val observeVip = Observer<DanceUserAccountBean?> {
                // Null accounts are skipped, and the text is only refreshed while the user is
                // still VIP, so a lapse leaves the earlier text showing; any exception raised in
                // the update is swallowed.
                try {
                    if (it == null) return@Observer
                    if (LoginManager.isVip()) {
                        mBind.tvVip.visibility =
                            if (LoginManager.isVip()) View.VISIBLE else View.GONE
                        mBind.tvVip.text =
                            this@StoreVipDia.context.getString(R.string.vip_membership_valid_until) +
                                    (it.vipTime / 1000).secondToDayHour()
                    }
                } catch (_: Throwable) {

                }
            }
            // `observeForever` is not tied to any lifecycle, so without the ON_DESTROY removal
            // below the observer would outlive the dialog.
            aliveData.observeForever(observeVip)
            // Stop observing once the hosting fragment is destroyed
            runMian {
                // Lifecycle observers must be added on the main thread, hence the `runMian`
                // wrapper.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (eventFinish == event) {
                        aliveData.removeObserver(observeVip)
                    }
                })
            }
        }

    }

    fun toBuy(type: Int) {

    }

    fun toPay(id: String,price:Int) {
        androidScope.launchJob {
            showLoad()
            // Request errors are mapped to a response with code 10000 and null data instead of
            // throwing.
            val order =
                RequestRepository.createVipOrder(id,price)
                    .toAwait<BaseResponseOrNullBean<OrderRechargeBean>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                    .tryAwait {
                        it.printStackTrace()
                    }
            runMain{
                order?.data!!
            }.await()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun width(): Int {
        // The dialog is 90% of the screen width, e.g. 1080 px gives 972.
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }

}
