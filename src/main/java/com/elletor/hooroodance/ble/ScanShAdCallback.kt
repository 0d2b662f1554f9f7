/*
 * Forwards only the device whose advertised address matches the target. For each result, it parses
 * the scan record, takes the first element of type 0xff, and compares a 12-character slice of its
 * string form with the address. The shared resume flag is set on the first match or failure. After
 * that, later results and failures are ignored, and a match also stops the scan.
 */
package com.elletor.hooroodance.ble

import cn.privonia.ble.scanner.ScanDevice
import cn.privonia.ble.scanner.callback.ScanCallback
import cn.privonia.ble.utils.BeaconParser
import cn.privonia.ble.utils.ByteUtils
import com.example.ext.logE
import com.example.ext.logI
import kotlin.jvm.internal.Ref

/**
 * 扫描回调：从广播的 0xff 数据中取出 mac 地址，与目标地址一致时回调并停止扫描
 */
internal class ScanShAdCallback(
    private val callback: ScanCallback?,
    private val resume: Ref.BooleanRef,
    private val address: String,
) : ScanCallback() {
    override fun onScanStarted() {
        callback?.onScanStarted()
    }

    override fun onScanning(result: ScanDevice?) {
        if (!resume.element && result != null) {
            BeaconParser.parseBeacon(ByteUtils.trimLast(result.scanRecordRaw)).onEach {
                it.toString().logI("每一项")
            }.firstOrNull { it.type == 0xff }?.let {
                // runCatching swallows exceptions such as a string shorter than 22 characters, so
                // a malformed record just skips that device.
                kotlin.runCatching {
                    val str = ScannerManager.getByteToString(it.type, it.bytes)
                    val substring = str.substring(10, 22)
                    substring.logI("mac地址")
                    // Colons are stripped before comparing, so "AA:BB:CC:DD:EE:FF" must equal the
                    // slice "AABBCCDDEEFF" exactly, including letter case.
                    if (substring == address.replace(":", "")) {
                        resume.element = true
                        callback?.onScanning(result)
                        ScannerManager.stopScan()
                    }
                }
            }
        }
    }

    override fun onScanFinished(scanResultList: MutableList<ScanDevice>?) {
        callback?.onScanFinished(scanResultList)
    }

    override fun onScanFailed(errorCode: Int) {
        errorCode.logE("失败")
        // Reports only the first failure, and only if no device has matched yet.
        if (!resume.element) {
            resume.element = true
            callback?.onScanFailed(errorCode)
        }
    }

}
