/*
 * getProxy lazily builds one shared VideoCacheProxy over the video-cache folder of the app cache
 * directory, and is synchronized so concurrent first calls still create only one. The proxy's
 * getProxyUrl returns the local file path once the file exists, and otherwise returns the remote
 * url and queues one background download for it. Downloads run one at a time on a single thread
 * and copy into a .tmp file that is renamed afterwards, so the exists check never sees the final
 * name before the copy has finished.
 */
package com.elletor.hooroodance.utils

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 视频缓存：已缓存的视频返回本地文件，未缓存的返回原地址并在后台下载，下次播放用本地文件
 */
object ProxyVideoCacheManager {

    private var proxy: VideoCacheProxy? = null

    @Synchronized
    fun getProxy(context: Context): VideoCacheProxy {
        return proxy ?: VideoCacheProxy(File(context.applicationContext.cacheDir, "video-cache")).also {
            proxy = it
        }
    }

    class VideoCacheProxy(private val cacheDir: File) {
        private val client = OkHttpClient()
        private val executor = Executors.newSingleThreadExecutor()
        private val caching = ConcurrentHashMap.newKeySet<String>()

        fun getProxyUrl(url: String?): String {
            // Null comes back as an empty string and a blank url comes back unchanged; neither is
            // cached.
            if (url.isNullOrBlank()) return url ?: ""
            val file = File(cacheDir, MD5.getStringMD5(url) + ".mp4")
            if (file.exists()) return file.absolutePath
            // caching.add is false while the same url is already queued or downloading, so
            // repeated calls schedule it only once.
            if (url.startsWith("http") && caching.add(url)) {
                executor.execute { cache(url, file) }
            }
            return url
        }

        private fun cache(url: String, file: File) {
            val temp = File(file.path + ".tmp")
            try {
                cacheDir.mkdirs()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (response.isSuccessful && body != null) {
                        temp.outputStream().use { body.byteStream().copyTo(it) }
                        temp.renameTo(file)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                temp.delete()
                // Removing the url after every outcome lets a failed or unsuccessful download be
                // tried again on the next getProxyUrl call.
                caching.remove(url)
            }
        }
    }
}
