/*
 * Request listener that logs error codes and puts each received message into the shared blocking
 * queue.
 */
package com.elletor.hooroodance.hw

import com.example.ext.logE
import java.util.concurrent.LinkedBlockingQueue

/**
 * 硬件请求信息的接口方法
 *
 */
class HwSeedMsgCallListener(private val linkBlock: LinkedBlockingQueue<String>) : OnHwRequestListener {

	override fun onError(errorCode: Int?) {
		// A null code is not logged.
		if (errorCode != null) {
			errorCode.logE("错误码")
		}
	}

	override fun onSuccess(msg: String) {
		msg.logE("收到的数据")
		linkBlock.put(msg)
	}
}
