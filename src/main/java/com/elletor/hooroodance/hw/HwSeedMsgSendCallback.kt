/*
 * Send callback for request messages: a result other than 207 reports error 100, queues an empty
 * string and removes the request callback.
 */
package com.elletor.hooroodance.hw

import com.example.ext.logE
import com.huawei.wearengine.p2p.SendCallback
import java.util.concurrent.LinkedBlockingQueue

class HwSeedMsgSendCallback(
	private val callLis: HwSeedMsgCallListener,
	private val callBackCmd: Int?,
	private val linkBlock: LinkedBlockingQueue<String>
) :
	SendCallback {
	override fun onSendResult(resultCode: Int) {
		resultCode.logE("成功状态")
		// 结果码不是 207 时：回调错误、解除队列阻塞并移除请求回调
		if (resultCode != 207) {
			callLis.onError(100)
			// If put fails, for example through interruption, the error is only printed and the
			// callback is still removed.
			runCatching { linkBlock.put("") }.exceptionOrNull()?.printStackTrace()
			HwHelper.removeRequestCallback(callBackCmd)
		}
	}

	override fun onSendProgress(progress: Long) {
		progress.logE("进度")
	}
}
