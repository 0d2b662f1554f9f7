// Stand-in for HMS IAP Iap/IapClient (Huawei HMS in-app purchases kit): answers unpaid; only a test's IapStandIn.paidProductForTest / addOwnedForTest makes a purchase paid.
package com.huawei.hms.iap

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseResultInfo
import org.json.JSONObject
import java.util.UUID

class IapApiException(statusCode: Int) : ApiException(statusCode)

object IapStandIn {
    @JvmStatic var paidProductForTest: String? = null
    @JvmStatic val owned: MutableList<String> = mutableListOf()

    @JvmStatic fun addOwnedForTest(productId: String, developerPayload: String = "", packageName: String = ""): String =
        purchaseJson(productId, developerPayload, packageName).also { owned += it }

    internal fun purchaseJson(productId: String, payload: String?, pkg: String): String = JSONObject()
        .put("productId", productId).put("purchaseToken", "token-" + UUID.randomUUID())
        .put("purchaseState", InAppPurchaseData.PurchaseState.PURCHASED)
        .put("developerPayload", payload.orEmpty()).put("packageName", pkg).toString()
}

class PurchaseIntentResult internal constructor(val status: Status)

class Status internal constructor(private val purchaseJson: String) {
    /**
     * Adds the purchase to the owned list and then calls the activity's onActivityResult directly
     * with RESULT_OK, without showing any screen; HMS IAP instead starts its checkout page and
     * reports the result only after the user pays or cancels.
     */
    fun startResolutionForResult(activity: Activity, requestCode: Int) = Handler(Looper.getMainLooper()).post {
        IapStandIn.owned += purchaseJson
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(activity, requestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA, purchaseJson))
    }

    internal companion object { const val EXTRA = "inAppPurchaseData" }
}

class IapClient internal constructor(private val activity: Activity?) {
    object PriceType { const val IN_APP_CONSUMABLE = 0 }

    /**
     * Always ready in this stub, whereas HMS IAP checks that a HUAWEI ID is signed in and that IAP
     * is offered where the user is.
     */
    val isEnvReady: Task<Boolean> get() = Task.ok(true)

    /**
     * The request's price type is ignored, so every owned purchase comes back; HMS IAP returns
     * only purchases of the requested type.
     */
    fun obtainOwnedPurchases(req: OwnedPurchasesReq): Task<OwnedPurchasesResult> =
        Task.ok(OwnedPurchasesResult(IapStandIn.owned.toList()))

    fun consumeOwnedPurchase(req: ConsumeOwnedPurchaseReq): Task<Boolean> =
        if (IapStandIn.owned.removeAll { InAppPurchaseData(it).purchaseToken == req.purchaseToken }) Task.ok(true)
        else Task.fail(IapApiException(OrderStatusCode.ORDER_PRODUCT_NOT_OWNED))

    fun createPurchaseIntent(req: PurchaseIntentReq): Task<PurchaseIntentResult> {
        val product = req.productId
        if (product == null || product != IapStandIn.paidProductForTest) return Task.fail(IapApiException(OrderStatusCode.ORDER_STATE_CANCEL))
        return Task.ok(PurchaseIntentResult(Status(IapStandIn.purchaseJson(product, req.developerPayload, activity?.packageName.orEmpty()))))
    }

    fun parsePurchaseResultInfoFromIntent(data: Intent?): PurchaseResultInfo {
        val json = data?.getStringExtra(Status.EXTRA)
        return PurchaseResultInfo(if (json == null) OrderStatusCode.ORDER_STATE_CANCEL else OrderStatusCode.ORDER_STATE_SUCCESS, json)
    }
}

object Iap { @JvmStatic fun getIapClient(activity: Activity?) = IapClient(activity) }
