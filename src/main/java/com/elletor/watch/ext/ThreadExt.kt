/*
 * Runs lambdas away from the caller in three ways: posting them to an object built lazily on the
 * main looper, posting them to one HandlerThread that starts on first use, or submitting
 * ThreadUtils tasks to its IO pool with optional callbacks for completion and failure.
 */
package com.elletor.watch.ext

import android.os.HandlerThread
import android.os.Looper
import com.blankj.utilcode.util.ThreadUtils

private val mainHandler by lazy {
    MainHandler(Looper.getMainLooper())
}


/*线程助手*/
private val threadHandler by lazy {
    val handlerThread = HandlerThread("threadHandler")
    handlerThread.start()
    AppThreadHandler(handlerThread.looper)
}

fun runMian(mainAction: () -> Unit) = mainHandler.post {
    mainAction()
}

fun runMianDelay(delay: Long, mainAction: () -> Unit) = mainHandler.postDelayed({
    mainAction()
}, delay)


/**
 * All actions share one HandlerThread looper, so they run one at a time in the order they were
 * posted.
 */
fun runSingleIo(ioAction: () -> Unit) = threadHandler.post {
    ioAction()
}


fun runIoThread(
    throwable: (Throwable) -> Unit = {},
    onSuccess: () -> Unit = {},
    ioAction: () -> Unit
) {
    ThreadUtils.executeByIo(object : ThreadUtils.Task<Any>() {
        override fun doInBackground(): Any? {
            ioAction()
            return null
        }

        override fun onSuccess(result: Any?) {
            onSuccess()
        }

        // A cancelled task calls neither onSuccess nor throwable; cancelAllIo cancels tasks from
        // the shared IO pool used here and by runIoWithData.
        override fun onCancel() {}

        override fun onFail(t: Throwable?) {
            throwable(t!!)
        }
    })
}


fun cancelAllIo() {
    ThreadUtils.cancel(ThreadUtils.getIoPool())
}

fun <T> runIoWithData(
    throwable: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {},
    ioAction: () -> T
) {
    ThreadUtils.executeByIo(object : ThreadUtils.Task<T>() {
        override fun doInBackground(): T {
            return ioAction()
        }

        override fun onSuccess(result: T) {
            onSuccess(result)
        }

        override fun onCancel() {}

        override fun onFail(t: Throwable?) {
            throwable(t!!)
        }

    })
}
