// Stand-in for the HMS scan kit RemoteView camera view (Huawei HMS scan kit): no camera; a code exists only when a test or the start run calls RemoteView.handInCode.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.huawei.hms.ml.scan.HmsScan

class RemoteView private constructor(context: Activity) : FrameLayout(context) {
    private var callback: OnResultCallback? = null
    private var resumed = true
    private var scanning = true

    init { setBackgroundColor(Color.DKGRAY) }

    fun setOnResultCallback(callback: OnResultCallback?) { this.callback = callback }
    fun onCreate(savedInstanceState: Bundle?) { live += this; deliver() }
    fun onStart() { resumed = true; deliver() }
    fun onResume() { resumed = true; deliver() }
    fun onPause() { resumed = false }
    fun onStop() { resumed = false }
    fun onDestroy() { live -= this; callback = null }
    fun pauseContinuouslyScan() { scanning = false }
    fun resumeContinuouslyScan() { scanning = true; deliver() }

    private fun deliver() {
        val code = pendingCode ?: return
        val cb = callback ?: return
        if (!resumed || !scanning) return
        pendingCode = null
        main.post { cb.onResult(arrayOf(HmsScan(code))) }
    }

    class Builder {
        private var context: Activity? = null
        fun setContext(context: Activity?) = apply { this.context = context }
        /**
         * The bounding box here and the formats on the next line are ignored in this stub, whereas
         * the HMS scan kit limits scanning to that area and to those barcode formats.
         */
        fun setBoundingBox(rect: Rect?) = this
        fun setFormat(format: Int, vararg more: Int) = this
        fun build() = RemoteView(checkNotNull(context) { "RemoteView needs an activity" })
    }

    companion object {
        private val live = mutableListOf<RemoteView>()
        private var pendingCode: String? = null

        private val main = Handler(Looper.getMainLooper())

        @JvmStatic fun handInCode(code: String) = main.post {
            pendingCode = code
            live.toList().forEach { it.deliver() }
        }
    }
}
