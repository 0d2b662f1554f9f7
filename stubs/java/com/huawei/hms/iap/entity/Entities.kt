// Stand-in for the HMS IAP request/result entities (Huawei HMS in-app purchases kit).
package com.huawei.hms.iap.entity

import org.json.JSONObject

class OwnedPurchasesReq { var priceType: Int = 0 }

class OwnedPurchasesResult(val inAppPurchaseDataList: List<String>)

class ConsumeOwnedPurchaseReq { var purchaseToken: String? = null }

class PurchaseIntentReq {
    var productId: String? = null
    var priceType: Int = 0
    var developerPayload: String? = null
}

class PurchaseResultInfo(val returnCode: Int, val inAppPurchaseData: String?)

object OrderStatusCode {
    const val ORDER_STATE_SUCCESS = 0
    const val ORDER_STATE_CANCEL = 60000
    const val ORDER_PRODUCT_NOT_OWNED = 60052
}

class InAppPurchaseData(json: String) {
    private val o = JSONObject(json)
    val productId: String = o.optString("productId")
    val purchaseToken: String = o.optString("purchaseToken")
    val purchaseState: Int = o.optInt("purchaseState", PurchaseState.INITIALIZED)
    val developerPayload: String = o.optString("developerPayload")
    val packageName: String = o.optString("packageName")

    object PurchaseState {
        const val INITIALIZED = Int.MIN_VALUE
        const val PURCHASED = 0
    }
}
