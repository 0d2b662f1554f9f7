/*
 * Mutable bundle of scan settings: timing and mode start null, filters start as an empty list, and
 * the callback starts unset.
 */
package com.elletor.hooroodance.ble

import cn.privonia.ble.scanner.ScanFilterConfig
import cn.privonia.ble.scanner.callback.ScanCallback

class ScanConfig {
   var scanInterval: Long? = null
   var scanDuration: Long? = null
   var scanMode: Int? = null
   var isCycled = false
   var scanFilterConfigs: List<ScanFilterConfig> = arrayListOf()
   var scanCallback: ScanCallback? = null
}
