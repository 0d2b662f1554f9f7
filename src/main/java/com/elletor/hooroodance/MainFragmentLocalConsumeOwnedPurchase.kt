/*
 * Sends a completed in-app purchase to the server through orderRecharge, then consumes it locally
 * and records analytics when the server accepts it. Network errors become a code-10000 response,
 * which skips consumption and leaves the purchase owned.
 */
package com.elletor.hooroodance

import com.example.ext.logE
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.OrderRechargeBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.utils.UMengUtils
import rxhttp.onErrorReturn
import rxhttp.toAwait

internal suspend fun MainFragmentLocalConsumeOwnedPurchase(
    mainFragment: MainFragment,
    purchase: InAppPurchaseData
) {
    var gaid: String? = null
    var androidId: String? = null
    var callBack = ""
    // developer payload is "callBack&gaid&androidId"
    runCatching {
        // A short payload throws at the first missing index, and runCatching keeps the fields
        // already set, so "cb&g" gives callBack "cb", gaid "g" and androidId null.
        val split = purchase.developerPayload.split("&")
        callBack = split[0]
        gaid = split[1]
        androidId = split[2]
    }
    logE(purchase.developerPayload, "订单号")
    val result = RequestRepository.orderRecharge(
        purchase.packageName,
        callBack,
        purchase.productId,
        purchase.purchaseToken,
        gaid,
        androidId
    ).toAwait<BaseResponseOrNullBean<OrderRechargeBean>>()
        .onErrorReturn { BaseResponseOrNullBean<OrderRechargeBean>(code = 10000, data = null) }
        .await()
    if (result.code == 5004 || result.code == 0) {
        mainFragment.consumeOwnedPurchase(purchase)
        if (result.data!!.result) {
            UMengUtils.userPay(mainFragment.requireContext())
            // Toggles refreshVip: false becomes true, while true or null becomes false.
            LoginManager.setRefreshVipValue(LoginManager.refreshVip.value == false)
        }
        UMengUtils.buyVipSuccessFul(mainFragment.requireContext(), purchase.productId)
    }
    logE(result.msg, "支付信息")
}
