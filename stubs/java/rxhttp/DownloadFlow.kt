// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.entity.Progress
import java.io.File
import java.io.IOException

fun CallFactory.toDownloadFlow(destPath: String): DownloadFlow = DownloadFlow(this, destPath)

/** A download of the request's body to destPath; see onProgress. */
class DownloadFlow internal constructor(private val factory: CallFactory, private val destPath: String) {

    /**
     * Flow that downloads when collected (on Dispatchers.IO), calls progress in the collector's context
     * each time the percentage moves, and then emits destPath. A failed download deletes the file and throws.
     */
    fun onProgress(progress: suspend (Progress) -> Unit): Flow<String> = flow {
        channelFlow {
            send(factory.execute { download(it) { p -> send(p) } })
        }.collect { if (it is Progress) progress(it) else emit(it as String) }
    }

    private suspend fun download(response: Response, onProgress: suspend (Progress) -> Unit): String {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message} for ${response.request.url}")
        val body = response.body ?: throw IOException("no body")
        val total = body.contentLength()
        val file = File(destPath)
        file.parentFile?.mkdirs()
        var done = 0L
        var last = -1
        try {
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(16 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        currentCoroutineContext().ensureActive()
                        if (total > 0) {
                            val p = (done * 100 / total).toInt()
                            if (p != last) onProgress(Progress(p, total)).also { last = p }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
        if (total <= 0) onProgress(Progress(100, done))
        return destPath
    }
}
