package com.elletor.hooroodance.ble

/**
 * Called with the notify characteristic uuid and the raw bytes it delivered.
 */
interface DataReceiverCallBack {
    /**

     *  notifyUUID 特征 uuid
     *  data 数据
     *
     */
    fun receiver(notifyUUID: String,data:ByteArray)

}
