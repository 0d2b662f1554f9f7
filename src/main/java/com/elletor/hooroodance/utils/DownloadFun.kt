/*
 * Queues download items and works through them one at a time, reporting each step through an
 * internal listener. getDataFromDataBase fills the queue and starts work only when idle.
 * startDownLoad peeks at the head, and downloadFun reports that item, removes it on success and
 * calls startDownLoad again, so the queue drains recursively on the calling thread. Of the
 * internal listener's callbacks, only onDownloadStart is passed on to listeners added with
 * addDownloadLis.
 */
package com.elletor.hooroodance.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.ConcurrentLinkedQueue

object DownloadFun {


    /**
     * Stops a second pass from starting while one is running. It is set true for each item and
     * false when the queue empties or an item fails.
     */
    private var isDownloading = false
    private val downloadQueue = ConcurrentLinkedQueue<DownloadBean>()
    private val downloadListeners = mutableListOf<DownloadListener>()
    private var downloadListener = object : DownloadListener {
        override fun onDownloadStart(downloadBean: DownloadBean) {
            downloadListeners.forEach {
                it.onDownloadStart(downloadBean)
            }
        }

        override fun onDownloadProgress(
            downloadBean: DownloadBean,
            progress: Int
        ) {

        }

        override fun onDownloadSuccess(downloadBean: DownloadBean) {

        }

        override fun onDownloadAllSuccess() {

        }

        override fun onDownloadFailed(downloadBean: DownloadBean) {

        }
    }

    fun addDownloadLis(downloadListener: DownloadListener) {
        if (downloadListeners.contains(downloadListener).not()) {
            downloadListeners.add(downloadListener)
        }
    }

    fun removeDownloadLis(downloadListener: DownloadListener) {
        if (downloadListeners.contains(downloadListener)) {
            downloadListeners.remove(downloadListener)
        }
    }


    fun getDataFromDataBase() {
        for (i in 0..10) {
            // An item is added only if no queued item has the same url, so calling again while
            // url0 to url10 are still queued adds nothing.
            if (downloadQueue.none { it.url == "url$i" }) {
                downloadQueue.add(DownloadBean("url$i", i))
            }
        }
        if (isDownloading.not()) {
            startDownLoad()
        }
    }


    private fun startDownLoad() {
        val downloadBean = downloadQueue.peek()
        if (downloadBean == null) {
            downloadQueue.clear()
            isDownloading = false
            downloadListener?.onDownloadAllSuccess()
        } else {
            isDownloading = true
            downloadFun(downloadBean)
        }
    }


    private val handler by lazy {
        val handlerThread = HandlerThread("download file")
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    private val handlerMain by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun downloadFun(downloadBean: DownloadBean) {
        downloadListener?.onDownloadStart(downloadBean)
        kotlin.runCatching {
            downloadListener?.onDownloadProgress(
                downloadBean, (0..100).random()
            )
        }.onSuccess {
            handlerMain.post {
                downloadListener?.onDownloadSuccess(downloadBean)
            }
            // The head is removed only after success, so a failed item stays at the front of the
            // queue.
            downloadQueue.poll()
            startDownLoad()
        }.onFailure {
            isDownloading = false
            downloadListener?.onDownloadFailed(downloadBean)
        }
    }

}
