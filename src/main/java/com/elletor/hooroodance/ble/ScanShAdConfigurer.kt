/*
 * Configures a scan to last 35000 and to report only devices advertising service UUID 0000EAED.
 * Results go to a ScanShAdCallback, which shares this caller's callback, resume flag and target
 * address.
 */
package com.elletor.hooroodance.ble

import cn.privonia.ble.scanner.ScanFilterConfig
import cn.privonia.ble.scanner.callback.ScanCallback
import kotlin.jvm.internal.Ref

/**
 * 蓝牙扫描配置
 */
internal class ScanShAdConfigurer(
    private val callback: ScanCallback?,
    private val resume: Ref.BooleanRef,
    private val address: String,
) : (ScanConfig) -> Unit {
    override fun invoke(it: ScanConfig) {
        it.scanDuration = 35000
        val scanFilterConfig = ScanFilterConfig.Builder()
            .setServiceUUID("0000EAED-0000-1000-8000-00805F9B34FB") //设置服务uuid过滤
            .build()
        it.scanFilterConfigs = mutableListOf(scanFilterConfig)
        it.scanCallback = ScanShAdCallback(callback, resume, address)
    }
}
