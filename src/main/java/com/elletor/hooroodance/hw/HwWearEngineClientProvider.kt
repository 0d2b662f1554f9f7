package com.elletor.hooroodance.hw

import com.huawei.wearengine.HiWear
import com.huawei.wearengine.client.WearEngineClient
import com.elletor.hooroodance.base.App

/**
 * Creates the WearEngine client with the helper's service connection listener.
 *
 * @return returns [WearEngineClient].
 */
internal object HwWearEngineClientProvider : () -> WearEngineClient {
    /**
     * Every client created shares the single connection listener held by HwHelper.
     */
    override fun invoke(): WearEngineClient =
        HiWear.getWearEngineClient(App.mInstance, HwHelper.serviceConnectionListener)
}
