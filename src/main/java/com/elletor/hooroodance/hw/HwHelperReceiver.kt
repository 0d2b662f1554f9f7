/*
 * Lazily builds one wear-engine Receiver that decodes the data of type-1 messages as text and
 * passes it to HwHelper.handleReceiver.
 */
package com.elletor.hooroodance.hw

import com.huawei.wearengine.p2p.Receiver

internal val HwHelperReceiver by lazy {
    Receiver{ message ->
        when(message.type){
            //数据类型消息
            1->{
                HwHelper.handleReceiver(message.data.decodeToString())
            }
        }
    }
}
