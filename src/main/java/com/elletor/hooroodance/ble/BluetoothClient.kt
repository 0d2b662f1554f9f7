/*
 * Sending runs on a private IO scope. Each public send call becomes one coroutine that takes the
 * mutex and then writes its files frame by frame. Every write waits for the peripheral's callback
 * before the next one starts. A failed write drops the rest of that call's files. cancelSend
 * cancels every pending or running send and then tells the band to stop.
 */
package com.elletor.hooroodance.ble

import cn.privonia.ble.exception.BLEException
import cn.privonia.ble.peripheral.callback.WriteCallback
import com.elletor.hooroodance.bean.DanceInfo
import com.elletor.hooroodance.bean.HealthInfo
import com.elletor.watch.ext.concatAll
import com.elletor.watch.ext.toByteBig
import com.elletor.watch.ext.toLongBig
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Pushes local dance packages and health videos to the band, one file after another, and asks the
 * band how many bytes it holds. Frames are command, length, payload as in BleRequestHelper:
 * 0x70 announces a file (type, index, loading flag, 4-byte size, name), 0x71 carries its bytes,
 * 0x72 asks for the received byte count (8 bytes back), 0x73 stops the transfer.
 */
object BluetoothClient {
    private const val CMD_FILE: Byte = 0x70
    private const val CMD_DATA: Byte = 0x71
    private const val CMD_QUERY: Byte = 0x72
    private const val CMD_CANCEL: Byte = 0x73

    // Header, command and length must stay inside the 244-byte MTU asked for on connect.
    private const val CHUNK = 200

    /**
     * With SupervisorJob, a failing send, such as a file read error, does not cancel the scope.
     * cancelChildren also leaves the scope alive, so later calls can still queue.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holding the mutex keeps the frames of one queued call from interleaving with another's.
     */
    private val sendLock = Mutex()

    /** Queues every file of the unpacked package for slot index. */
    fun sendDanceInfo(info: DanceInfo, index: Int) {
        // Sends every regular file under the package folder, in walk order, as type 1 with the
        // slot index. Folders are skipped.
        queue(1, index, false, File(info.getSavePath()).walkTopDown().filter { it.isFile }.toList())
    }

    /** Queues the video; while it is still loading only its announcement goes out. */
    fun sendHealthInfo(info: HealthInfo, isLoading: Boolean) {
        // Health videos always use type 2 and index 0.
        queue(2, 0, isLoading, listOf(File(info.getSavePath(), info.getFileName())))
    }

    /** Bytes the band has received so far, null when it does not answer. */
    suspend fun queryConnectInfo(): Long? = withContext(Dispatchers.IO) {
        // The band is asked for its byte count with a zero-length query frame.
        val reply = BleHelper.requestShHex(byteArrayOf(CMD_QUERY, 0))
        // A missing reply or one shorter than 9 bytes gives null. Byte 0 is skipped and bytes 1 to
        // 8 form the count.
        if (reply == null || reply.size < 9) null else reply.copyOfRange(1, 9).toLongBig()
    }

    fun cancelSend() {
        // Cancelling first makes the send loops stop at their next suspension before the stop
        // frame goes out.
        scope.coroutineContext.cancelChildren()
        BleHelper.requestShHexVoid(byteArrayOf(CMD_CANCEL, 0))
    }

    private fun queue(type: Int, index: Int, isLoading: Boolean, files: List<File>) {
        scope.launch {
            sendLock.withLock {
                for (file in files) {
                    // The name is cut to 248 bytes so the head (3 flag bytes, 4 size bytes, then
                    // the name) stays at most 255 bytes. That keeps its size within the one-byte
                    // length field. For example, a 300-byte name is cut to 248 bytes and the head
                    // is 255.
                    val name = file.name.toByteArray().take(255 - 7).toByteArray()
                    val head = byteArrayOf(type.toByte(), index.toByte(), if (isLoading) 1 else 0)
                        .concatAll(file.length().toByteBig(4), name)
                    // A failed announcement abandons this file and all files after it in the same
                    // call.
                    if (!write(byteArrayOf(CMD_FILE, head.size.toByte()).concatAll(head))) return@withLock
                    // When loading, only the announcement is sent and no data frames follow.
                    if (isLoading) continue
                    file.inputStream().use { input ->
                        val buf = ByteArray(CHUNK)
                        // Data goes out in chunks of up to 200 bytes. For example, a 450-byte file
                        // is sent as 200, 200 and 50. The length 200 is stored in a signed byte
                        // but keeps the bit pattern 0xC8.
                        var n = input.read(buf)
                        while (n > 0) {
                            if (!write(byteArrayOf(CMD_DATA, n.toByte()).concatAll(buf.copyOf(n)))) return@withLock
                            n = input.read(buf)
                        }
                    }
                }
            }
        }
    }

    private suspend fun write(frame: ByteArray): Boolean {
        // With no peripheral the write reports failure, which ends the current call's loop.
        val peripheral = BleHelper.peripheral ?: return false
        return suspendCancellableCoroutine { cont ->
            peripheral.writeSh(frame, object : WriteCallback() {
                override fun onWriteSuccess() {
                    // The isActive checks make a callback that arrives after cancellation do
                    // nothing.
                    if (cont.isActive) cont.resume(true)
                }

                override fun onWriteFailure(exception: BLEException?) {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }
}
