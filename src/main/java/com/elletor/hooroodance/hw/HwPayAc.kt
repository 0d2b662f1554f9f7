/*
 * Runs one HMS in-app purchase as a chain of callbacks. initView creates the server order and
 * starts the payment screen. onActivityResult checks the purchase, reports it to the server and
 * consumes it when the server accepts it. Every path ends in payEnd, which sets the result and
 * closes the screen.
 */
package com.elletor.hooroodance.hw

import android.content.Intent
import android.os.Bundle
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.OrderRechargeBean
import com.elletor.hooroodance.databinding.AcHwPayBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.scopeLife
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.PurchaseIntentReq
import rxhttp.onErrorReturn
import rxhttp.toAwait

/**
 * Transparent screen that buys "productId" for "price" through HMS IAP: order on the server, pay,
 * report the purchase (recharge), consume it. RESULT_OK only when the server credits a paid purchase.
 */
class HwPayAc : BaseActivity<BaseViewModel, AcHwPayBinding>() {
    /**
     * Defaults to "" when the extra is missing. price defaults to 0.
     */
    private val productId by lazy { intent.getStringExtra("productId").orEmpty() }
    private val price by lazy { intent.getIntExtra("price", 0) }
    /**
     * Set by the order step and read back when reporting the purchase.
     */
    private var tradeNo = ""

    override fun showTitleView() = false

    override fun initView(savedInstanceState: Bundle?) {
        scopeLife {
            // A failed request turns into code 10000 instead of an exception, so it falls through
            // to the check below.
            val order = RequestRepository.createVipOrder(productId, price)
                .toAwait<BaseResponseOrNullBean<OrderRechargeBean>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .await()
            tradeNo = order.data?.tradeNo.orEmpty()
            // Both a failed order and an order without a tradeNo end with RESULT_CANCELED.
            if (!order.isSuccess || tradeNo.isEmpty()) return@scopeLife payEnd(false)
            val req = PurchaseIntentReq().apply {
                productId = this@HwPayAc.productId
                priceType = IapClient.PriceType.IN_APP_CONSUMABLE
                // read back by MainFragmentLocalConsumeOwnedPurchase as "callBack&userId&token"
                developerPayload = "$tradeNo&${LoginManager.uid}&${LoginManager.token}"
            }
            // On success the payment screen opens under REQ_PAY. A failure to create the intent
            // ends the flow at once.
            Iap.getIapClient(this@HwPayAc).createPurchaseIntent(req)
                .addOnSuccessListener { it.status.startResolutionForResult(this@HwPayAc, REQ_PAY) }
                .addOnFailureListener { payEnd(false) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for this screen's own payment request are handled.
        if (requestCode != REQ_PAY) return
        val iapClient = Iap.getIapClient(this)
        val info = iapClient.parsePurchaseResultInfoFromIntent(data)
        val json = info.inAppPurchaseData
        // A non-success return code or missing purchase data ends the flow as cancelled.
        if (info.returnCode != OrderStatusCode.ORDER_STATE_SUCCESS || json == null) return payEnd(false)
        val purchase = InAppPurchaseData(json)
        // Only a completed purchase is reported to the server.
        if (purchase.purchaseState != InAppPurchaseData.PurchaseState.PURCHASED) return payEnd(false)
        scopeLife {
            val result = RequestRepository.orderRecharge(
                purchase.packageName, tradeNo, purchase.productId, purchase.purchaseToken
            ).toAwait<BaseResponseOrNullBean<OrderRechargeBean>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .await()
            // Same acknowledgement codes as the pending-purchase path: only then is it consumed.
            if (result.code == 0 || result.code == 5004) {
                iapClient.consumeOwnedPurchase(ConsumeOwnedPurchaseReq().apply {
                    purchaseToken = purchase.purchaseToken
                })
            }
            // RESULT_OK needs code 0 and a true result. A 5004 reply is consumed but still
            // reported as not paid.
            payEnd(result.code == 0 && result.data?.result == true)
        }
    }

    private fun payEnd(paid: Boolean) {
        // Every path ends here, so the screen never stays open after the flow.
        setResult(if (paid) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    private companion object {
        /**
         * The value only has to tell this screen's request apart in onActivityResult.
         */
        const val REQ_PAY = 4001
    }
}
