// Stand-in for WearEngine p2p (Huawei WearEngine SDK): talks only to the watch handed in through WearStandIn; callbacks run on background threads.
package com.huawei.wearengine.p2p

import com.huawei.hmf.tasks.Task
import com.huawei.wearengine.WearStandIn
import com.huawei.wearengine.device.Device

class Message internal constructor(val type: Int, val data: ByteArray) {
    class Builder {
        private var data = ByteArray(0)
        fun setPayload(bytes: ByteArray) = apply { data = bytes }
        fun build() = Message(1, data)
    }
}

fun interface Receiver { fun onReceiveMessage(message: Message) }

interface PingCallback { fun onPingResult(code: Int) }

interface SendCallback {
    fun onSendResult(resultCode: Int)
    fun onSendProgress(progress: Long)
}

class P2pClient internal constructor() {
    /**
     * The peer package name and fingerprint are ignored in this stub, whereas WearEngine uses them
     * to address the app on the watch.
     */
    fun setPeerPkgName(name: String?) = this
    fun setPeerFingerPrint(fingerPrint: String?) = this

    fun ping(device: Device?, callback: PingCallback): Task<Void> = toWatch(device) {
        callback.onPingResult(if (device!!.isConnected) WearStandIn.pingCode else 200)
    }

    fun send(device: Device?, message: Message, callback: SendCallback): Task<Void> = toWatch(device) {
        val text = message.data.decodeToString()
        WearStandIn.sent += text
        WearStandIn.onPhoneMessage?.invoke(text)
        callback.onSendProgress(100)
        callback.onSendResult(if (device!!.isConnected) 207 else 206)
    }

    fun registerReceiver(device: Device?, receiver: Receiver): Task<Void> = toWatch(device) { WearStandIn.receivers.addIfAbsent(receiver) }
    fun unregisterReceiver(receiver: Receiver): Task<Void> = Task.ok<Void>(null).also { WearStandIn.receivers.remove(receiver) }

    private fun toWatch(device: Device?, work: () -> Unit): Task<Void> {
        if (!WearStandIn.isWatch(device)) return Task.fail(IllegalStateException("device not found"))
        WearStandIn.callbacks.execute(work)
        return Task.ok(null)
    }
}
