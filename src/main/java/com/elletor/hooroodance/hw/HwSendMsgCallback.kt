/*
 * Send callback that only logs the result code and the progress, with no further handling.
 */
package com.elletor.hooroodance.hw

import com.example.ext.logE
import com.huawei.wearengine.p2p.SendCallback

class HwSendMsgCallback : SendCallback {
	override fun onSendResult(resultCode: Int) {
		resultCode.logE("成功状态")
	}

	override fun onSendProgress(progress: Long) {
		progress.logE("进度")
	}

}
