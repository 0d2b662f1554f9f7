/*
 * Wraps the BLE library's central manager for scanning. The first use initialises it with the
 * application. startScanShAd lets ScanShAdConfigurer fill a config and then starts the scan with
 * fallbacks for any setting the config leaves unset. getByteToString renders advertisement fields
 * for display or matching.
 */
package com.elletor.hooroodance.ble

import android.bluetooth.le.ScanSettings
import cn.privonia.ble.central.CentralManager
import cn.privonia.ble.scanner.callback.ScanCallback
import com.elletor.hooroodance.base.App
import kotlin.jvm.internal.Ref

/**
 * 扫描：对库扫描器的封装，一次只有一个扫描
 */
object ScannerManager {

    /**
     * Runs on the first access to ScannerManager, so the central manager is always initialised
     * before startScan or stopScan.
     */
    init {
        CentralManager.getInstance().init(App.mInstance)
    }

    /**
     * 扫描目标设备：config 为空时新建，扫描参数由 ScanShAdConfigurer 设置
     */
    fun startScanShAd(config: ScanConfig?, mac: String, callback: ScanCallback) {
        val scanConfig = config ?: ScanConfig()
        // Each scan gets a fresh BooleanRef, so no flag carries over from an earlier scan.
        ScanShAdConfigurer(callback, Ref.BooleanRef(), mac).invoke(scanConfig)
        // Fallbacks: duration 0, low-latency mode, and the given callback when the config holds
        // none.
        CentralManager.getInstance().startScan(
            scanConfig.scanFilterConfigs,
            scanConfig.scanDuration ?: 0L,
            scanConfig.scanMode ?: ScanSettings.SCAN_MODE_LOW_LATENCY,
            scanConfig.scanCallback ?: callback
        )
    }

    fun stopScan() {
        CentralManager.getInstance().stopScan()
    }

    /**
     * 广播数据转字符串：名称类型(0x08/0x09)按文本，其余按大写十六进制
     */
    fun getByteToString(type: Int, bytes: ByteArray): String {
        return when (type) {
            // Example: type 0x09 with the bytes of "Band" gives "Band", while type 0xFF with bytes
            // 0x01 and 0xAB gives "01AB". Negative bytes still format as two unsigned hex digits.
            0x08, 0x09 -> String(bytes, Charsets.UTF_8)
            else -> bytes.joinToString("") { "%02X".format(it) }
        }
    }
}
