// Stand-in for the HMS scan kit HmsScan result (Huawei HMS scan kit).
package com.huawei.hms.ml.scan

class HmsScan(@JvmField val originalValue: String) {
    companion object { const val QRCODE_SCAN_TYPE = 1 }
}
