/*
 * Stateless success listener that does nothing, because requestPermission gets its result from the
 * auth callback.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnSuccessListener

internal object RequestPermissionSuccessListener:OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
    }
}
